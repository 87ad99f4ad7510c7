/*
 * Produces ChatWebRtcRegistrationUseCase objects from providers for a ChatWrgRegistrationUseCase,
 * a ChatConnectionStatus and a ChatWrgRegistrationRepository. get() asks each provider once, in
 * that order, and passes the three values to newInstance(), which calls the use case constructor.
 * The ChatWrgRegistrationUseCase type is imported from the parent chat package, while the other
 * two sit in this package.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.kidswatch.chat.ChatWrgRegistrationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded but not applied by this class; get() always builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatWebRtcRegistrationUseCase_Factory implements Factory<ChatWebRtcRegistrationUseCase> {
  private final Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider;

  /**
   * Declared as ChatConnectionStatus, the same type the gateway factory receives. Both can share
   * one binding if the caller wires them that way.
   */
  private final Provider<ChatConnectionStatus> chatConnectionStatusProvider;

  private final Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider;

  public ChatWebRtcRegistrationUseCase_Factory(
      Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider) {
    this.chatWrgRegistrationUseCaseProvider = chatWrgRegistrationUseCaseProvider;
    this.chatConnectionStatusProvider = chatConnectionStatusProvider;
    this.wrgRegistrationRepositoryProvider = wrgRegistrationRepositoryProvider;
  }

  @Override
  public ChatWebRtcRegistrationUseCase get() {
    return newInstance(chatWrgRegistrationUseCaseProvider.get(), chatConnectionStatusProvider.get(), wrgRegistrationRepositoryProvider.get());
  }

  public static ChatWebRtcRegistrationUseCase_Factory create(
      Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider,
      Provider<ChatConnectionStatus> chatConnectionStatusProvider,
      Provider<ChatWrgRegistrationRepository> wrgRegistrationRepositoryProvider) {
    return new ChatWebRtcRegistrationUseCase_Factory(chatWrgRegistrationUseCaseProvider, chatConnectionStatusProvider, wrgRegistrationRepositoryProvider);
  }

  /**
   * Direct construction for callers already holding the three dependencies.
   */
  public static ChatWebRtcRegistrationUseCase newInstance(
      ChatWrgRegistrationUseCase chatWrgRegistrationUseCase,
      ChatConnectionStatus chatConnectionStatus,
      ChatWrgRegistrationRepository wrgRegistrationRepository) {
    return new ChatWebRtcRegistrationUseCase(chatWrgRegistrationUseCase, chatConnectionStatus, wrgRegistrationRepository);
  }
}
