/*
 * Builds GetMessagesUpdateUseCase objects from a MessageRepository, a MessageAttachmentsFileCache
 * and a DispatcherProvider. The first two are the same dependencies the in-memory messages factory
 * takes, and the dispatcher source is added. get() resolves all three providers in that order on
 * every call and delegates to newInstance(), which runs the constructor. create() only wraps the
 * providers in a new factory.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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
public final class GetMessagesUpdateUseCase_Factory implements Factory<GetMessagesUpdateUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider;

  /**
   * In newInstance() the matching parameter is named dispatcher, yet it receives the whole
   * DispatcherProvider object resolved from this field.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetMessagesUpdateUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.attachmentsFileCacheProvider = attachmentsFileCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMessagesUpdateUseCase get() {
    // Each call yields a distinct use case. If a provider throws, the providers after it are not
    // called and nothing is built.
    return newInstance(messageRepositoryProvider.get(), attachmentsFileCacheProvider.get(), dispatcherProvider.get());
  }

  public static GetMessagesUpdateUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageAttachmentsFileCache> attachmentsFileCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetMessagesUpdateUseCase_Factory(messageRepositoryProvider, attachmentsFileCacheProvider, dispatcherProvider);
  }

  public static GetMessagesUpdateUseCase newInstance(MessageRepository messageRepository,
      MessageAttachmentsFileCache attachmentsFileCache, DispatcherProvider dispatcher) {
    // The argument order must match the use-case constructor. Adding a dependency means updating
    // the fields, the constructor, create(), get() and this call together.
    return new GetMessagesUpdateUseCase(messageRepository, attachmentsFileCache, dispatcher);
  }
}
