/*
 * Supplies SendVoiceMessageUseCase instances to Dagger from four providers: a MessageEnqueuer, a
 * WebRtcConfigRepository, a MessageFactory and a MessageRepository. create wraps all four once.
 * Each get() pulls one value from every provider, left to right, and hands them to newInstance,
 * which calls the use case constructor. The binding is unscoped, so each get() builds a new use
 * case. Unlike the draft-based factories nearby, this one takes no draft repository.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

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
public final class SendVoiceMessageUseCase_Factory implements Factory<SendVoiceMessageUseCase> {
  private final Provider<MessageEnqueuer> messageEnqueuerProvider;

  // The config repository comes from a separate wrg package. It is resolved lazily on each get(),
  // like the other providers.
  private final Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider;

  private final Provider<MessageFactory> messageFactoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public SendVoiceMessageUseCase_Factory(Provider<MessageEnqueuer> messageEnqueuerProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageEnqueuerProvider = messageEnqueuerProvider;
    this.webRtcConfigRepositoryProvider = webRtcConfigRepositoryProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SendVoiceMessageUseCase get() {
    // Arguments are evaluated in order: enqueuer, config repository, message factory, message
    // repository. All four types differ, so a reordered call would not compile.
    return newInstance(messageEnqueuerProvider.get(), webRtcConfigRepositoryProvider.get(), messageFactoryProvider.get(), messageRepositoryProvider.get());
  }

  public static SendVoiceMessageUseCase_Factory create(
      Provider<MessageEnqueuer> messageEnqueuerProvider,
      Provider<WebRtcConfigRepository> webRtcConfigRepositoryProvider,
      Provider<MessageFactory> messageFactoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new SendVoiceMessageUseCase_Factory(messageEnqueuerProvider, webRtcConfigRepositoryProvider, messageFactoryProvider, messageRepositoryProvider);
  }

  // Lets callers holding all four dependencies construct the use case without going through
  // providers.
  public static SendVoiceMessageUseCase newInstance(MessageEnqueuer messageEnqueuer,
      WebRtcConfigRepository webRtcConfigRepository, MessageFactory messageFactory,
      MessageRepository messageRepository) {
    return new SendVoiceMessageUseCase(messageEnqueuer, webRtcConfigRepository, messageFactory, messageRepository);
  }
}
