/*
 * Assembles a ChatLingualService for Dagger from five dependencies: an HTTP client factory, an
 * authentication observable provider, a network error listener, secure preferences and a settings
 * repository. The constructor keeps one provider per dependency alongside the module. get()
 * resolves all five in that order and passes them to the static providesChatLingualService, which
 * forwards them unchanged to the module method and null-checks the service it returns. create is a
 * static route to the same constructor, and the static helper can also be called directly with
 * values that are already built.
 */
package com.ixvoza.smartlife.dagger;

import com.ixvoza.smartlife.configuration.SettingsRepository;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.chatlingual.ChatLingualService;
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider;
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener;
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and nothing here caches the service, so every get() resolves all five
 * providers and asks the module for a fresh service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProvidesModule_ProvidesChatLingualServiceFactory implements Factory<ChatLingualService> {
    private final ProvidesModule module;

    private final Provider<HttpClientFactory> httpClientFactoryProvider;

    // This field is a javax.inject Provider whose get() yields an
    // IAuthenticationObservableProvider, so it adds one level of indirection on top of that
    // dependency.
    private final Provider<IAuthenticationObservableProvider> authenticationObservableProvider;

    private final Provider<INetworkErrorListener> errorListenerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    // Every argument is stored exactly as given. No provider is resolved here, so dependencies are
    // looked up only when get() runs.
    public ProvidesModule_ProvidesChatLingualServiceFactory(ProvidesModule module,
                                                            Provider<HttpClientFactory> httpClientFactoryProvider,
                                                            Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
                                                            Provider<INetworkErrorListener> errorListenerProvider,
                                                            Provider<SecurePreferences> securePreferencesProvider,
                                                            Provider<SettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.httpClientFactoryProvider = httpClientFactoryProvider;
        this.authenticationObservableProvider = authenticationObservableProvider;
        this.errorListenerProvider = errorListenerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public ChatLingualService get() {
        // Providers are resolved left to right, so the HTTP client factory is obtained first and
        // the settings repository last. A provider that throws stops the call before the module is
        // reached.
        return providesChatLingualService(module, httpClientFactoryProvider.get(), authenticationObservableProvider.get(), errorListenerProvider.get(), securePreferencesProvider.get(), settingsRepositoryProvider.get());
    }

    public static ProvidesModule_ProvidesChatLingualServiceFactory create(ProvidesModule module,
                                                                          Provider<HttpClientFactory> httpClientFactoryProvider,
                                                                          Provider<IAuthenticationObservableProvider> authenticationObservableProvider,
                                                                          Provider<INetworkErrorListener> errorListenerProvider,
                                                                          Provider<SecurePreferences> securePreferencesProvider,
                                                                          Provider<SettingsRepository> settingsRepositoryProvider) {
        return new ProvidesModule_ProvidesChatLingualServiceFactory(module, httpClientFactoryProvider, authenticationObservableProvider, errorListenerProvider, securePreferencesProvider, settingsRepositoryProvider);
    }

    public static ChatLingualService providesChatLingualService(ProvidesModule instance,
                                                                HttpClientFactory httpClientFactory,
                                                                IAuthenticationObservableProvider authenticationObservableProvider,
                                                                INetworkErrorListener errorListener,
                                                                SecurePreferences securePreferences,
                                                                SettingsRepository settingsRepository) {
        // Arguments pass through unchanged, in the order of this method's parameters. A null
        // return becomes a NullPointerException here rather than a null handed to consumers.
        return Preconditions.checkNotNullFromProvides(instance.providesChatLingualService(httpClientFactory, authenticationObservableProvider, errorListener, securePreferences, settingsRepository));
    }
}
