/*
 * Exposes the AWSMobileClient returned by MqttModule.Companion.provideAWSMobileClient as a factory
 * that takes no arguments. It holds no dependencies, so one shared factory instance is reused for
 * every create() call, while each get() invokes the companion method again.
 */
package com.ixvoza.smartlife.mqtt.di;

import com.amazonaws.mobile.client.AWSMobileClient;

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
public final class MqttModule_Companion_ProvideAWSMobileClientFactory implements Factory<AWSMobileClient> {
    @Override
    public AWSMobileClient get() {
        return provideAWSMobileClient();
    }

    public static MqttModule_Companion_ProvideAWSMobileClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AWSMobileClient provideAWSMobileClient() {
        // Throws NullPointerException if the companion method yields null.
        return Preconditions.checkNotNullFromProvides(MqttModule.Companion.provideAWSMobileClient());
    }

    // The JVM initializes this holder class once, on the first call to create(), so INSTANCE is
    // built only then.
    private static final class InstanceHolder {
        private static final MqttModule_Companion_ProvideAWSMobileClientFactory INSTANCE = new MqttModule_Companion_ProvideAWSMobileClientFactory();
    }
}
