/*
 * Builds AuthenticationObservableProvider objects for Dagger from four javax.inject providers: an
 * authentication manager, a localisation manager and two WebRtcSessionDetailsProvider sources. The
 * constructor, or the static create method, only stores the providers. Each call to get() then
 * asks every provider for a value in constructor order and passes the results to newInstance,
 * which calls the target constructor, so every get() yields a new object.
 */
package com.ixvoza.smartlife.dagger.bindings;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.translations.LocalisationManager;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.ixvoza.smartlife.wrg.di.Chat", "com.ixvoza.smartlife.voip.di.VoIP"})
@DaggerGenerated
public final class AuthenticationObservableProvider_Factory implements Factory<AuthenticationObservableProvider> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  // Both session-details providers have the same type, so only argument position keeps the chat
  // one apart from the VoIP one; swapping them still compiles and silently crosses the two.
  private final Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider;

  private final Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider;

  public AuthenticationObservableProvider_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.webRtcChatDetailsProvider = webRtcChatDetailsProvider;
    this.webRtcVoIPDetailsProvider = webRtcVoIPDetailsProvider;
  }

  @Override
  public AuthenticationObservableProvider get() {
    // Dependencies are resolved here, not at construction, so a null provider fails with a
    // NullPointerException only when get() runs.
    return newInstance(authenticationManagerProvider.get(), localisationManagerProvider.get(), webRtcChatDetailsProvider.get(), webRtcVoIPDetailsProvider.get());
  }

  public static AuthenticationObservableProvider_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcVoIPDetailsProvider) {
    return new AuthenticationObservableProvider_Factory(authenticationManagerProvider, localisationManagerProvider, webRtcChatDetailsProvider, webRtcVoIPDetailsProvider);
  }

  // Can be called without any providers, when the four values are already at hand.
  public static AuthenticationObservableProvider newInstance(
      AuthenticationManager authenticationManager, LocalisationManager localisationManager,
      WebRtcSessionDetailsProvider webRtcChatDetails,
      WebRtcSessionDetailsProvider webRtcVoIPDetails) {
    return new AuthenticationObservableProvider(authenticationManager, localisationManager, webRtcChatDetails, webRtcVoIPDetails);
  }
}
