/*
 * Provides AWSMobileClient from the static MqttModule.provideAWSMobileClient rather than the
 * companion variant. No dependencies are needed, so create() hands back one factory owned by the
 * holder, and each get() reruns the module method.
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
public final class MqttModule_ProvideAWSMobileClientFactory implements Factory<AWSMobileClient> {
    @Override
    public AWSMobileClient get() {
        return provideAWSMobileClient();
    }

    public static MqttModule_ProvideAWSMobileClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AWSMobileClient provideAWSMobileClient() {
        // A null from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(MqttModule.provideAWSMobileClient());
    }

    // Built once, when the JVM first initializes this holder class.
    private static final class InstanceHolder {
        private static final MqttModule_ProvideAWSMobileClientFactory INSTANCE = new MqttModule_ProvideAWSMobileClientFactory();
    }
}
