/*
 * Creates SendTextChatMessage from four dependencies: the WebRTC config repository, a
 * MessageFactory, a MessageRepository and a MessageEnqueuer. The constructor and create only
 * record the four providers. get resolves each provider once per call and forwards the values to
 * newInstance. Because the scope metadata is empty, each get builds a separate
 * SendTextChatMessage.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageFactory;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository;
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository;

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
public final class SendTextChatMessage_Factory implements Factory<SendTextChatMessage> {
  // All four provider fields are final and fixed at construction. Only get reads them, asking each
  // for a value on every call.
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageEnqueuer> messageEnqueuerProvider;

  public SendTextChatMessage_Factory(Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageEnqueuer> messageEnqueuerProvider) {
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageEnqueuerProvider = messageEnqueuerProvider;
  }

  @Override
  public SendTextChatMessage get() {
    // Values are taken in constructor-parameter order: config repository, message factory, message
    // repository, then enqueuer. An exception from any provider stops the ones after it from being
    // asked and prevents construction.
    return newInstance(webRtcConfigRepositoryProvider.get(), messageFactoryProvider.get(), messageRepositoryProvider.get(), messageEnqueuerProvider.get());
  }

  public static SendTextChatMessage_Factory create(
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageEnqueuer> messageEnqueuerProvider) {
    return new SendTextChatMessage_Factory(webRtcConfigRepositoryProvider, messageFactoryProvider, messageRepositoryProvider, messageEnqueuerProvider);
  }

  // Callers that already hold the four dependencies can call this directly. get also goes through
  // it, so both paths produce the same kind of object.
  public static SendTextChatMessage newInstance(
      WebRtcConfigRepository webRtcConfigRepository, MessageFactory messageFactory,
      MessageRepository messageRepository, MessageEnqueuer messageEnqueuer) {
    return new SendTextChatMessage(webRtcConfigRepository, messageFactory, messageRepository, messageEnqueuer);
  }
}
