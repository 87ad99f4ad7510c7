/*
 * Builds WrgViewModel objects for Dagger from three providers: a chat WebRTC connection lifecycle
 * manager, a VoIP WebRTC connection manager and a reconnect use case. The component calls create
 * once to wrap the providers. Each later get() pulls one value from every provider and hands them
 * to newInstance, which calls the WrgViewModel constructor. The scope metadata is empty, so the
 * binding is unscoped and every get() yields a new view model. The three dependencies are shared
 * or fresh according to their own bindings.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.kidswatch.chat.ChatWebRtcConnectionLifecycleManager;
import com.ixvoza.smartlife.kidswatch.chat.repository.WrgReconnectUseCase;
import com.ixvoza.smartlife.voip.usecase.VoIPWebRtcConnectionManager;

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
public final class WrgViewModel_Factory implements Factory<WrgViewModel> {
  // Keeping providers instead of values means nothing is resolved until get() runs. The three
  // fields are final and set only by the constructor.
  private final Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider;

  private final Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider;

  private final Provider<WrgReconnectUseCase> wrgReconnectUseCaseProvider;

  public WrgViewModel_Factory(
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<WrgReconnectUseCase> wrgReconnectUseCaseProvider) {
    this.chatWebRtcConnectionLifecycleManagerProvider = chatWebRtcConnectionLifecycleManagerProvider;
    this.voIPWebRtcConnectionManagerProvider = voIPWebRtcConnectionManagerProvider;
    this.wrgReconnectUseCaseProvider = wrgReconnectUseCaseProvider;
  }

  @Override
  public WrgViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order on
    // every call. No null check happens here; whatever a provider returns goes straight to the
    // constructor.
    return newInstance(chatWebRtcConnectionLifecycleManagerProvider.get(), voIPWebRtcConnectionManagerProvider.get(), wrgReconnectUseCaseProvider.get());
  }

  public static WrgViewModel_Factory create(
      Provider<ChatWebRtcConnectionLifecycleManager> chatWebRtcConnectionLifecycleManagerProvider,
      Provider<VoIPWebRtcConnectionManager> voIPWebRtcConnectionManagerProvider,
      Provider<WrgReconnectUseCase> wrgReconnectUseCaseProvider) {
    return new WrgViewModel_Factory(chatWebRtcConnectionLifecycleManagerProvider, voIPWebRtcConnectionManagerProvider, wrgReconnectUseCaseProvider);
  }

  // Takes ready-made dependencies and skips the providers, so a caller that already holds all
  // three objects can build the view model directly.
  public static WrgViewModel newInstance(
      ChatWebRtcConnectionLifecycleManager chatWebRtcConnectionLifecycleManager,
      VoIPWebRtcConnectionManager voIPWebRtcConnectionManager,
      WrgReconnectUseCase wrgReconnectUseCase) {
    return new WrgViewModel(chatWebRtcConnectionLifecycleManager, voIPWebRtcConnectionManager, wrgReconnectUseCase);
  }
}
