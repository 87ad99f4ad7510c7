/*
 * Supplies MessageRepository to Dagger from six dependencies: a customer id source declared inside
 * MessageRepository, the Realm message data source, an attachment downloader, a store of expired
 * message ids, a dispatcher source and a coroutine scope. create or the constructor keeps the
 * providers, and get() resolves all six in parameter order and hands them to newInstance. The
 * class carries Singleton scope metadata, yet get() itself never caches, so each call constructs a
 * new repository.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.ExpiredMessagesIdsStore;
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessageAttachmentsFileDownloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These annotations are metadata only. They record the Singleton scope and the ApplicationScoped
 * qualifier, and neither changes what get() below does.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  // CustomerIdProvider is a type nested in MessageRepository, so the repository itself defines the
  // contract for the id source it consumes.
  private final Provider<MessageRepository.CustomerIdProvider> customerIdProvider;

  private final Provider<RealmMessageDataSource> realmMessageDataSourceProvider;

  private final Provider<MessageAttachmentsFileDownloader> attachmentsFileDownloaderProvider;

  private final Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // A coroutine scope passed to the repository's constructor. Its lifetime is governed by whatever
  // binding backs this provider, not by this factory.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessageRepository_Factory(
      Provider<MessageRepository.CustomerIdProvider> customerIdProvider,
      Provider<RealmMessageDataSource> realmMessageDataSourceProvider,
      Provider<MessageAttachmentsFileDownloader> attachmentsFileDownloaderProvider,
      Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.customerIdProvider = customerIdProvider;
    this.realmMessageDataSourceProvider = realmMessageDataSourceProvider;
    this.attachmentsFileDownloaderProvider = attachmentsFileDownloaderProvider;
    this.expiredMessagesIdStoreProvider = expiredMessagesIdStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessageRepository get() {
    // Calls all six providers on every invocation, including the Realm data source, whose own
    // factory is also marked Singleton in its metadata.
    return newInstance(customerIdProvider.get(), realmMessageDataSourceProvider.get(), attachmentsFileDownloaderProvider.get(), expiredMessagesIdStoreProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static MessageRepository_Factory create(
      Provider<MessageRepository.CustomerIdProvider> customerIdProvider,
      Provider<RealmMessageDataSource> realmMessageDataSourceProvider,
      Provider<MessageAttachmentsFileDownloader> attachmentsFileDownloaderProvider,
      Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessageRepository_Factory(customerIdProvider, realmMessageDataSourceProvider, attachmentsFileDownloaderProvider, expiredMessagesIdStoreProvider, dispatcherProvider, coroutineScopeProvider);
  }

  public static MessageRepository newInstance(MessageRepository.CustomerIdProvider customerIdProvider,
      RealmMessageDataSource realmDataSource,
      MessageAttachmentsFileDownloader attachmentsFileDownloader,
      ExpiredMessagesIdsStore expiredMessagesIdsStore, DispatcherProvider dispatcherProvider,
      CoroutineScope coroutineScope) {
    return new MessageRepository(customerIdProvider, realmDataSource, attachmentsFileDownloader, expiredMessagesIdsStore, dispatcherProvider, coroutineScope);
  }
}
