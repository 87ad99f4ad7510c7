/*
 * Provides MqttService.MqttManagerFactory from the static MqttModule.provideMqttManagerFactory.
 * With no inputs, one factory object serves every create() call, and get() simply forwards to the
 * static method each time.
 */
package com.ixvoza.smartlife.mqtt.di;

import com.ixvoza.smartlife.mqtt.MqttService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MqttModule_ProvideMqttManagerFactoryFactory implements Factory<MqttService.MqttManagerFactory> {
    @Override
    public MqttService.MqttManagerFactory get() {
        return provideMqttManagerFactory();
    }

    public static MqttModule_ProvideMqttManagerFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MqttService.MqttManagerFactory provideMqttManagerFactory() {
        // A null from the module method becomes a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(MqttModule.provideMqttManagerFactory());
    }

    // The holder class defers construction of the shared factory until create() is first called.
    private static final class InstanceHolder {
        private static final MqttModule_ProvideMqttManagerFactoryFactory INSTANCE = new MqttModule_ProvideMqttManagerFactoryFactory();
    }
}
