/*
 * Builds VoIPAccessTokenDelegate objects from four dependencies: the voice and chat network
 * service, a WebRTC session details provider, the VoIP WRG preferences and a chat re-registration
 * delegate. create() and the constructor only store the four providers. get() resolves each one
 * and forwards the values through newInstance() to the delegate's constructor, so nothing is
 * looked up before get() runs.
 */
package com.ixvoza.smartlife.voip.repository;

import com.ixvoza.smartlife.network.kidswatch.webrtc.VoiceAndChatService;
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences;
import com.ixvoza.smartlife.wrg.registration.chat.ChatReRegistrationDelegate;
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.voip.di.VoIP")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoIPAccessTokenDelegate_Factory implements Factory<VoIPAccessTokenDelegate> {
  private final Provider<VoiceAndChatService> voiceAndChatServiceProvider;

  // Provider of the session details that newInstance() receives under the name
  // webRtcChatDetailsProvider.
  private final Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider;

  private final Provider<VoIPWrgPreferences> wrgPreferencesProvider;

  private final Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider;

  public VoIPAccessTokenDelegate_Factory(Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider) {
    this.voiceAndChatServiceProvider = voiceAndChatServiceProvider;
    this.webRtcChatDetailsProvider = webRtcChatDetailsProvider;
    this.wrgPreferencesProvider = wrgPreferencesProvider;
    this.reRegistrationDelegateProvider = reRegistrationDelegateProvider;
  }

  @Override
  public VoIPAccessTokenDelegate get() {
    // All four providers are resolved on every call, left to right in parameter order, and a new
    // delegate is returned each time; this factory caches nothing.
    return newInstance(voiceAndChatServiceProvider.get(), webRtcChatDetailsProvider.get(), wrgPreferencesProvider.get(), reRegistrationDelegateProvider.get());
  }

  public static VoIPAccessTokenDelegate_Factory create(
      Provider<VoiceAndChatService> voiceAndChatServiceProvider,
      Provider<WebRtcSessionDetailsProvider> webRtcChatDetailsProvider,
      Provider<VoIPWrgPreferences> wrgPreferencesProvider,
      Provider<ChatReRegistrationDelegate> reRegistrationDelegateProvider) {
    return new VoIPAccessTokenDelegate_Factory(voiceAndChatServiceProvider, webRtcChatDetailsProvider, wrgPreferencesProvider, reRegistrationDelegateProvider);
  }

  // Static entry point that bypasses the providers. A caller passing values directly gets the same
  // construction as get(), with the service argument going into the first constructor slot.
  public static VoIPAccessTokenDelegate newInstance(VoiceAndChatService service,
      WebRtcSessionDetailsProvider webRtcChatDetailsProvider, VoIPWrgPreferences wrgPreferences,
      ChatReRegistrationDelegate reRegistrationDelegate) {
    return new VoIPAccessTokenDelegate(service, webRtcChatDetailsProvider, wrgPreferences, reRegistrationDelegate);
  }
}
