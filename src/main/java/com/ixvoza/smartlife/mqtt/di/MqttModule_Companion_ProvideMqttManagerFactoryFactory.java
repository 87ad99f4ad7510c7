/*
 * Provides MqttService.MqttManagerFactory by calling
 * MqttModule.Companion.provideMqttManagerFactory. The factory has no inputs, so create() returns a
 * single shared instance from a holder class, and get() delegates straight to the static provider
 * method on every call.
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
public final class MqttModule_Companion_ProvideMqttManagerFactoryFactory implements Factory<MqttService.MqttManagerFactory> {
    @Override
    public MqttService.MqttManagerFactory get() {
        return provideMqttManagerFactory();
    }

    public static MqttModule_Companion_ProvideMqttManagerFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MqttService.MqttManagerFactory provideMqttManagerFactory() {
        // checkNotNullFromProvides turns a null result into a NullPointerException at the
        // injection point.
        return Preconditions.checkNotNullFromProvides(MqttModule.Companion.provideMqttManagerFactory());
    }

    // Class initialization defers building INSTANCE until create() first touches this holder.
    private static final class InstanceHolder {
        private static final MqttModule_Companion_ProvideMqttManagerFactoryFactory INSTANCE = new MqttModule_Companion_ProvideMqttManagerFactoryFactory();
    }
}
