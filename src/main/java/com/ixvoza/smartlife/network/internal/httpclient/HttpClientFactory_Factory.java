/*
 * Supplies HttpClientFactory instances to a Dagger object graph. It stores six providers: an
 * Android Context, secure preferences, an OkHttpClient, a refresh-token authenticator and two Json
 * serializers. get resolves all six in constructor order and forwards them to newInstance, which
 * calls the HttpClientFactory constructor. No result is cached, so each get call produces a new
 * HttpClientFactory. Because two of the inputs are Json, their position in every argument list is
 * what keeps them apart.
 */
package com.ixvoza.smartlife.network.internal.httpclient;

import android.content.Context;

import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.RefreshTokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HttpClientFactory_Factory implements Factory<HttpClientFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  /**
   * This provider and the next one have the same type, so only their position tells them apart.
   * The fifth argument must always be the null-serializing Json and the sixth the non-null one.
   * Swapping them anywhere in this class would still compile.
   */
  private final Provider<Json> jsonWithNullSerializationProvider;

  private final Provider<Json> jsonWithoutNullSerializationProvider;

  public HttpClientFactory_Factory(Provider<Context> contextProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<Json> jsonWithNullSerializationProvider,
      Provider<Json> jsonWithoutNullSerializationProvider) {
    this.contextProvider = contextProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.httpClientProvider = httpClientProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.jsonWithNullSerializationProvider = jsonWithNullSerializationProvider;
    this.jsonWithoutNullSerializationProvider = jsonWithoutNullSerializationProvider;
  }

  @Override
  public HttpClientFactory get() {
    // Each provider's get runs once per call, in parameter order. The two Json results land in
    // newInstance by position alone.
    return newInstance(contextProvider.get(), securePreferencesProvider.get(), httpClientProvider.get(), refreshTokenAuthenticatorProvider.get(), jsonWithNullSerializationProvider.get(), jsonWithoutNullSerializationProvider.get());
  }

  public static HttpClientFactory_Factory create(Provider<Context> contextProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<Json> jsonWithNullSerializationProvider,
      Provider<Json> jsonWithoutNullSerializationProvider) {
    // Passes the providers through in the same order the constructor expects. This order includes
    // the two Json providers, which the type checker cannot guard.
    return new HttpClientFactory_Factory(contextProvider, securePreferencesProvider, httpClientProvider, refreshTokenAuthenticatorProvider, jsonWithNullSerializationProvider, jsonWithoutNullSerializationProvider);
  }

  public static HttpClientFactory newInstance(Context context,
      SecurePreferences securePreferences, OkHttpClient httpClient,
      RefreshTokenAuthenticator refreshTokenAuthenticator, Json jsonWithNullSerialization,
      Json jsonWithoutNullSerialization) {
    // Calls the HttpClientFactory constructor directly with already-resolved values, skipping the
    // providers entirely.
    return new HttpClientFactory(context, securePreferences, httpClient, refreshTokenAuthenticator, jsonWithNullSerialization, jsonWithoutNullSerialization);
  }
}
