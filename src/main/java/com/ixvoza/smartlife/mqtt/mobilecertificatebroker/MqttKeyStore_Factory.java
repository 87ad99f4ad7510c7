/*
 * Constructs MqttKeyStore through its constructor from a keystore path string and a dispatcher
 * provider, independently of the MqttModule bind methods that also return MqttKeyStore. create()
 * stores both providers, and each get() resolves the path and the dispatcher and builds a new key
 * store.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MqttKeyStore_Factory implements Factory<MqttKeyStore> {
    // Typed as a plain String, so the path is whatever String binding the graph supplies to this
    // factory, and an empty or wrong path is passed through unchecked.
    private final Provider<String> keystorePathProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public MqttKeyStore_Factory(Provider<String> keystorePathProvider,
                                Provider<DispatcherProvider> dispatcherProvider) {
        this.keystorePathProvider = keystorePathProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public MqttKeyStore get() {
        return newInstance(keystorePathProvider.get(), dispatcherProvider.get());
    }

    public static MqttKeyStore_Factory create(Provider<String> keystorePathProvider,
                                              Provider<DispatcherProvider> dispatcherProvider) {
        return new MqttKeyStore_Factory(keystorePathProvider, dispatcherProvider);
    }

    public static MqttKeyStore newInstance(String keystorePath, DispatcherProvider dispatcher) {
        return new MqttKeyStore(keystorePath, dispatcher);
    }
}
