/*
 * Assembles MqttCertificateBrokerService from seven injected dependencies: an HTTP client factory,
 * network configuration, an authentication observable source, a network error listener, secure and
 * MQTT preferences, and a coroutine dispatcher provider. The graph calls create() with a Provider
 * for each of them. Every get() then pulls a value from all seven providers in constructor order
 * and passes them to newInstance, which calls the service constructor. Nothing is cached here, so
 * each get() builds a separate service.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.localstorage.MQTTPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.NetworkConfiguration;
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;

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
public final class MqttCertificateBrokerService_Factory implements Factory<MqttCertificateBrokerService> {
    // Providers are stored instead of resolved values, so each dependency is fetched only when
    // get() runs, and a provider that returns new objects yields fresh ones for each service.
    private final Provider<HttpClientFactory> httpClientFactoryProvider;

    private final Provider<NetworkConfiguration> networkConfigurationProvider;

    private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

    private final Provider<INetworkErrorListener> errorListenerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<MQTTPreferences> mqttPreferencesProvider;

    // Holds a Provider of DispatcherProvider; its get() yields the DispatcherProvider that is
    // passed on as the dispatcher argument.
    private final Provider<DispatcherProvider> dispatcherProvider;

    public MqttCertificateBrokerService_Factory(
            Provider<HttpClientFactory> httpClientFactoryProvider,
            Provider<NetworkConfiguration> networkConfigurationProvider,
            Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
            Provider<INetworkErrorListener> errorListenerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<MQTTPreferences> mqttPreferencesProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.httpClientFactoryProvider = httpClientFactoryProvider;
        this.networkConfigurationProvider = networkConfigurationProvider;
        this.authenticationObservableProvider = authenticationObservableProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.mqttPreferencesProvider = mqttPreferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public MqttCertificateBrokerService get() {
        // The providers are queried left to right in this order. Any failure in an earlier
        // provider's get() therefore happens before later ones are touched, and a throwing
        // provider aborts construction of the service.
        return newInstance(httpClientFactoryProvider.get(), networkConfigurationProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), mqttPreferencesProvider.get(), dispatcherProvider.get());
    }

    // This static entry point only wraps the providers and resolves none of them.
    public static MqttCertificateBrokerService_Factory create(
            Provider<HttpClientFactory> httpClientFactoryProvider,
            Provider<NetworkConfiguration> networkConfigurationProvider,
            Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
            Provider<INetworkErrorListener> errorListenerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<MQTTPreferences> mqttPreferencesProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new MqttCertificateBrokerService_Factory(httpClientFactoryProvider, networkConfigurationProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, mqttPreferencesProvider, dispatcherProvider);
    }

    // Builds the service directly from values that are already resolved, bypassing the providers.
    // Parameter order must match the service constructor, which takes the same seven types in this
    // sequence.
    public static MqttCertificateBrokerService newInstance(HttpClientFactory httpClientFactory,
                                                           NetworkConfiguration networkConfiguration, IAuthenticationObservableProvider authenticationObservableProvider,
                                                           INetworkErrorListener errorListener, SecurePreferences securePreferences,
                                                           MQTTPreferences mqttPreferences, DispatcherProvider dispatcher) {
        return new MqttCertificateBrokerService(httpClientFactory, networkConfiguration, authenticationObservableProvider, errorListener, securePreferences, mqttPreferences, dispatcher);
    }
}
