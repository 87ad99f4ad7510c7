/*
 * Assembles SendUnsentChatMessages from five dependencies: the WRG registration use case, the
 * authentication manager, the message repository, a MessageSender and a DispatcherProvider. The
 * constructor and create store only providers. get resolves all five and passes them to
 * newInstance. With empty scope metadata, every get returns a new instance.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageSender;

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
public final class SendUnsentChatMessages_Factory implements Factory<SendUnsentChatMessages> {
  // Because this is a provider, each get asks it for a ChatWrgRegistrationUseCase at that moment.
  // Whether that use case is new or shared therefore depends on how its binding is set up.
  private final Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageSender> messageSenderProvider;

  // The field is named dispatcherProvider, but it is a Provider of DispatcherProvider. get passes
  // the resolved DispatcherProvider, not this Provider, into the constructor's dispatcher
  // parameter.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SendUnsentChatMessages_Factory(
      Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.chatWrgRegistrationUseCaseProvider = chatWrgRegistrationUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendUnsentChatMessages get() {
    // The five providers are resolved in parameter order. If the registration use case provider
    // fails, authentication, repository, sender and dispatcher are never resolved.
    return newInstance(chatWrgRegistrationUseCaseProvider.get(), authenticationManagerProvider.get(), messageRepositoryProvider.get(), messageSenderProvider.get(), dispatcherProvider.get());
  }

  public static SendUnsentChatMessages_Factory create(
      Provider<ChatWrgRegistrationUseCase> chatWrgRegistrationUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SendUnsentChatMessages_Factory(chatWrgRegistrationUseCaseProvider, authenticationManagerProvider, messageRepositoryProvider, messageSenderProvider, dispatcherProvider);
  }

  // This is the single construction point that get delegates to. The argument order here must
  // follow the SendUnsentChatMessages constructor.
  public static SendUnsentChatMessages newInstance(
      ChatWrgRegistrationUseCase chatWrgRegistrationUseCase,
      AuthenticationManager authenticationManager, MessageRepository messageRepository,
      MessageSender messageSender, DispatcherProvider dispatcher) {
    return new SendUnsentChatMessages(chatWrgRegistrationUseCase, authenticationManager, messageRepository, messageSender, dispatcher);
  }
}
