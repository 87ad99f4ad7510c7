/*
 * Supplies SendVoiceAttachmentUseCase instances to Dagger from a draft voice message repository
 * and a MessageEnqueuer. create stores both providers. Each get() resolves them, repository first,
 * and newInstance passes them to the use case constructor. The binding is unscoped, so every get()
 * builds a new use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage;

import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer;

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
public final class SendVoiceAttachmentUseCase_Factory implements Factory<SendVoiceAttachmentUseCase> {
  // Holds a provider of DraftVoiceMessageRepository, the same repository type the other voice
  // message factories here receive.
  private final Provider<DraftVoiceMessageRepository> draftMessageRepositoryProvider;

  private final Provider<MessageEnqueuer> messageEnqueuerProvider;

  public SendVoiceAttachmentUseCase_Factory(
      Provider<DraftVoiceMessageRepository> draftMessageRepositoryProvider,
      Provider<MessageEnqueuer> messageEnqueuerProvider) {
    this.draftMessageRepositoryProvider = draftMessageRepositoryProvider;
    this.messageEnqueuerProvider = messageEnqueuerProvider;
  }

  @Override
  public SendVoiceAttachmentUseCase get() {
    // Both providers are queried on each call, so the enqueuer is shared between use cases only if
    // its own binding is scoped.
    return newInstance(draftMessageRepositoryProvider.get(), messageEnqueuerProvider.get());
  }

  public static SendVoiceAttachmentUseCase_Factory create(
      Provider<DraftVoiceMessageRepository> draftMessageRepositoryProvider,
      Provider<MessageEnqueuer> messageEnqueuerProvider) {
    return new SendVoiceAttachmentUseCase_Factory(draftMessageRepositoryProvider, messageEnqueuerProvider);
  }

  // Takes both dependencies directly without providers.
  public static SendVoiceAttachmentUseCase newInstance(
      DraftVoiceMessageRepository draftMessageRepository, MessageEnqueuer messageEnqueuer) {
    return new SendVoiceAttachmentUseCase(draftMessageRepository, messageEnqueuer);
  }
}
