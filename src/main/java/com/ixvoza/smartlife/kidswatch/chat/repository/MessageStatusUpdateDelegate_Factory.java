/*
 * Builds MessageStatusUpdateDelegate objects for Dagger from the message repository, the chat
 * session repository and a dedicated analytics wrapper. The providers are stored by create or the
 * constructor. get() resolves the three and passes them to newInstance, which calls the delegate's
 * constructor, so each call yields a new delegate.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageStatusUpdateDelegate_Factory implements Factory<MessageStatusUpdateDelegate> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  // Provides the MessageStatusUpdateDelegateAnalytics wrapper rather than SmartAppAnalytics
  // itself, so the delegate sees analytics only through that narrower type.
  private final Provider<MessageStatusUpdateDelegateAnalytics> analyticsProvider;

  public MessageStatusUpdateDelegate_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<MessageStatusUpdateDelegateAnalytics> analyticsProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MessageStatusUpdateDelegate get() {
    // Dependencies are resolved in constructor order on every call. The factory keeps no reference
    // to the values it obtains.
    return newInstance(messageRepositoryProvider.get(), chatSessionRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MessageStatusUpdateDelegate_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatSessionRepository> chatSessionRepositoryProvider,
      Provider<MessageStatusUpdateDelegateAnalytics> analyticsProvider) {
    return new MessageStatusUpdateDelegate_Factory(messageRepositoryProvider, chatSessionRepositoryProvider, analyticsProvider);
  }

  public static MessageStatusUpdateDelegate newInstance(MessageRepository messageRepository,
      ChatSessionRepository chatSessionRepository,
      MessageStatusUpdateDelegateAnalytics analytics) {
    return new MessageStatusUpdateDelegate(messageRepository, chatSessionRepository, analytics);
  }
}
