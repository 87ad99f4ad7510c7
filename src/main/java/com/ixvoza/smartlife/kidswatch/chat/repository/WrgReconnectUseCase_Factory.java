/*
 * Supplies WrgReconnectUseCase instances wired with both the chat and the VoIP connection status
 * sources and both registration repositories. The four providers are captured by create, resolved
 * in constructor order by get, and passed to newInstance, which is the only place the use case
 * constructor runs. No instance is cached, so every get yields a separate use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.voip.VoIPConnectionStatus;
import com.ixvoza.smartlife.voip.usecase.VoIPWrgRegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WrgReconnectUseCase_Factory implements Factory<WrgReconnectUseCase> {
  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  private final Provider<VoIPConnectionStatus> voIPConnectionStatusProvider;

  private final Provider<ChatWrgRegistrationRepository> chatWrgRegistrationRepositoryProvider;

  private final Provider<VoIPWrgRegistrationRepository> voIPWrgRegistrationRepositoryProvider;

  public WrgReconnectUseCase_Factory(Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider,
      Provider<ChatWrgRegistrationRepository> chatWrgRegistrationRepositoryProvider,
      Provider<VoIPWrgRegistrationRepository> voIPWrgRegistrationRepositoryProvider) {
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.voIPConnectionStatusProvider = voIPConnectionStatusProvider;
    this.chatWrgRegistrationRepositoryProvider = chatWrgRegistrationRepositoryProvider;
    this.voIPWrgRegistrationRepositoryProvider = voIPWrgRegistrationRepositoryProvider;
  }

  @Override
  public WrgReconnectUseCase get() {
    // Resolution order is chat status, VoIP status, chat registration, VoIP registration; a
    // provider that throws stops construction before the use case is created.
    return newInstance(chatConnectionStatusProvider.get(), voIPConnectionStatusProvider.get(), chatWrgRegistrationRepositoryProvider.get(), voIPWrgRegistrationRepositoryProvider.get());
  }

  public static WrgReconnectUseCase_Factory create(
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<VoIPConnectionStatus> voIPConnectionStatusProvider,
      Provider<ChatWrgRegistrationRepository> chatWrgRegistrationRepositoryProvider,
      Provider<VoIPWrgRegistrationRepository> voIPWrgRegistrationRepositoryProvider) {
    // Stores the four providers unresolved, so none of the status or registration objects is built
    // until get runs.
    return new WrgReconnectUseCase_Factory(chatConnectionStatusProvider, voIPConnectionStatusProvider, chatWrgRegistrationRepositoryProvider, voIPWrgRegistrationRepositoryProvider);
  }

  public static WrgReconnectUseCase newInstance(ChatConnectionStatus chatConnectionStatus,
      VoIPConnectionStatus voIPConnectionStatus,
      ChatWrgRegistrationRepository chatWrgRegistrationRepository,
      VoIPWrgRegistrationRepository voIPWrgRegistrationRepository) {
    // The two status objects come first and the two registration repositories last, matching the
    // constructor; each argument has a distinct type, so the compiler rejects a mismatched order.
    return new WrgReconnectUseCase(chatConnectionStatus, voIPConnectionStatus, chatWrgRegistrationRepository, voIPWrgRegistrationRepository);
  }
}
