/*
 * Supplies MqttKeyStore to the dependency graph from a Context by delegating to
 * MqttModule.bindMqttKeyStore. Each get() asks the Context provider again and calls the module
 * method again, so nothing is cached at this level.
 */
package com.ixvoza.smartlife.mqtt.di;

import android.content.Context;

import com.ixvoza.smartlife.mqtt.mobilecertificatebroker.MqttKeyStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MqttModule_BindMqttKeyStoreFactory implements Factory<MqttKeyStore> {
    // Holds a Provider rather than a Context, so the Context is resolved on every get() and not at
    // construction.
    private final Provider<Context> contextProvider;

    public MqttModule_BindMqttKeyStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MqttKeyStore get() {
        return bindMqttKeyStore(contextProvider.get());
    }

    public static MqttModule_BindMqttKeyStoreFactory create(Provider<Context> contextProvider) {
        return new MqttModule_BindMqttKeyStoreFactory(contextProvider);
    }

    public static MqttKeyStore bindMqttKeyStore(Context context) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so get() never hands null to consumers.
        return Preconditions.checkNotNullFromProvides(MqttModule.bindMqttKeyStore(context));
    }
}
