/*
 * Builds MqttCertificateRepository from the broker service, the MQTT key store, a CSR creator, a
 * key pair generator, a dispatcher provider and secure preferences. create() captures one Provider
 * for each of them. get() resolves all six in order and hands them to newInstance, which calls the
 * repository constructor, so every get() produces a new repository at this level.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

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
public final class MqttCertificateRepository_Factory implements Factory<MqttCertificateRepository> {
    // Resolved only inside get(), so any cost of producing the broker service is paid when a
    // repository is requested, not when this factory is created.
    private final Provider<MqttCertificateBrokerService> mqttBrokerServiceProvider;

    private final Provider<MqttKeyStore> mqttKeyStoreProvider;

    private final Provider<CertificateSigningRequestCreator> csrCreatorProvider;

    private final Provider<KeyPairGenerator> keyPairGeneratorProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public MqttCertificateRepository_Factory(
            Provider<MqttCertificateBrokerService> mqttBrokerServiceProvider,
            Provider<MqttKeyStore> mqttKeyStoreProvider,
            Provider<CertificateSigningRequestCreator> csrCreatorProvider,
            Provider<KeyPairGenerator> keyPairGeneratorProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        this.mqttBrokerServiceProvider = mqttBrokerServiceProvider;
        this.mqttKeyStoreProvider = mqttKeyStoreProvider;
        this.csrCreatorProvider = csrCreatorProvider;
        this.keyPairGeneratorProvider = keyPairGeneratorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @Override
    public MqttCertificateRepository get() {
        // Each provider's get() runs in declaration order, and an exception from any of them stops
        // the repository from being constructed.
        return newInstance(mqttBrokerServiceProvider.get(), mqttKeyStoreProvider.get(), csrCreatorProvider.get(), keyPairGeneratorProvider.get(), dispatcherProvider.get(), securePreferencesProvider.get());
    }

    // Only stores the providers; none of them is resolved until get().
    public static MqttCertificateRepository_Factory create(
            Provider<MqttCertificateBrokerService> mqttBrokerServiceProvider,
            Provider<MqttKeyStore> mqttKeyStoreProvider,
            Provider<CertificateSigningRequestCreator> csrCreatorProvider,
            Provider<KeyPairGenerator> keyPairGeneratorProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        return new MqttCertificateRepository_Factory(mqttBrokerServiceProvider, mqttKeyStoreProvider, csrCreatorProvider, keyPairGeneratorProvider, dispatcherProvider, securePreferencesProvider);
    }

    // Direct construction path for callers that already hold resolved values; argument order
    // follows the repository constructor exactly.
    public static MqttCertificateRepository newInstance(
            MqttCertificateBrokerService mqttBrokerService, MqttKeyStore mqttKeyStore,
            CertificateSigningRequestCreator csrCreator, KeyPairGenerator keyPairGenerator,
            DispatcherProvider dispatcher, SecurePreferences securePreferences) {
        return new MqttCertificateRepository(mqttBrokerService, mqttKeyStore, csrCreator, keyPairGenerator, dispatcher, securePreferences);
    }
}
