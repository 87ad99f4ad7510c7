/*
 * Builds GetInMemoryMessagesUseCase objects by resolving a MessageRepository provider and a
 * MessageAttachmentsFileCache provider on each request and passing both values to the use-case
 * constructor. create() wraps the providers in a new factory, and newInstance() builds directly
 * from instances.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsFileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInMemoryMessagesUseCase_Factory implements Factory<GetInMemoryMessagesUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider;

  public GetInMemoryMessagesUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider) {
    // The providers are stored without being checked or called. A null provider only fails later,
    // when get() invokes it.
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.attachmentsFileCacheProvider = attachmentsFileCacheProvider;
  }

  @Override
  public GetInMemoryMessagesUseCase get() {
    // Resolves the repository before the file cache. A new use case is returned on every call
    // because this class caches nothing.
    return newInstance(messageRepositoryProvider.get(), attachmentsFileCacheProvider.get());
  }

  public static GetInMemoryMessagesUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider) {
    // Forwards both providers unchanged, so a factory from create() is identical to one built with
    // new.
    return new GetInMemoryMessagesUseCase_Factory(messageRepositoryProvider, attachmentsFileCacheProvider);
  }

  public static GetInMemoryMessagesUseCase newInstance(MessageRepository messageRepository,
      MessageAttachmentsFileCache attachmentsFileCache) {
    return new GetInMemoryMessagesUseCase(messageRepository, attachmentsFileCache);
  }
}
