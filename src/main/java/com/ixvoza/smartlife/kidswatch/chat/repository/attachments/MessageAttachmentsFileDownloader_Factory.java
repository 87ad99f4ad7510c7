/*
 * Supplies MessageAttachmentsFileDownloader objects, which take eight collaborators: a file
 * downloader, the local file converter, the attachment file cache, the media link mapper, the
 * expired message id store, the download state store, a dispatcher provider and an
 * application-scoped coroutine scope. The factory holds one provider per collaborator; get
 * resolves all eight in constructor order and passes them to newInstance. Unlike the cache and the
 * two stores, the downloader itself carries no scope, so each get produces a distinct downloader,
 * while the singleton-scoped collaborators it receives may be shared through their own bindings.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.file.FileDownloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.common.dagger.ApplicationScoped")
@DaggerGenerated
public final class MessageAttachmentsFileDownloader_Factory implements Factory<MessageAttachmentsFileDownloader> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<MessageAttachmentsLocalFileConverter> localFileConverterProvider;

  private final Provider<MessageAttachmentsFileCache> cacheProvider;

  private final Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider;

  private final Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider;

  private final Provider<MessagesAttachmentsDownloadStateStore> downloadStateStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MessageAttachmentsFileDownloader_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<MessageAttachmentsLocalFileConverter> localFileConverterProvider,
      Provider<MessageAttachmentsFileCache> cacheProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider,
      Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider,
      Provider<MessagesAttachmentsDownloadStateStore> downloadStateStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.localFileConverterProvider = localFileConverterProvider;
    this.cacheProvider = cacheProvider;
    this.mediaLinkMapperProvider = mediaLinkMapperProvider;
    this.expiredMessagesIdStoreProvider = expiredMessagesIdStoreProvider;
    this.downloadStateStoreProvider = downloadStateStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessageAttachmentsFileDownloader get() {
    // Each call resolves all eight providers once, left to right, and builds a new downloader;
    // nothing is reused between calls at this level.
    return newInstance(fileDownloaderProvider.get(), localFileConverterProvider.get(), cacheProvider.get(), mediaLinkMapperProvider.get(), expiredMessagesIdStoreProvider.get(), downloadStateStoreProvider.get(), dispatcherProvider.get(), coroutineScopeProvider.get());
  }

  public static MessageAttachmentsFileDownloader_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<MessageAttachmentsLocalFileConverter> localFileConverterProvider,
      Provider<MessageAttachmentsFileCache> cacheProvider,
      Provider<MessageAttachmentsMediaLinkMapper> mediaLinkMapperProvider,
      Provider<ExpiredMessagesIdsStore> expiredMessagesIdStoreProvider,
      Provider<MessagesAttachmentsDownloadStateStore> downloadStateStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Only stores the providers; resolution waits until get, so this factory can be created before
    // any dependency instance is built.
    return new MessageAttachmentsFileDownloader_Factory(fileDownloaderProvider, localFileConverterProvider, cacheProvider, mediaLinkMapperProvider, expiredMessagesIdStoreProvider, downloadStateStoreProvider, dispatcherProvider, coroutineScopeProvider);
  }

  public static MessageAttachmentsFileDownloader newInstance(FileDownloader fileDownloader,
      MessageAttachmentsLocalFileConverter localFileConverter,
      MessageAttachmentsFileCache cache, MessageAttachmentsMediaLinkMapper mediaLinkMapper,
      ExpiredMessagesIdsStore expiredMessagesIdStore,
      MessagesAttachmentsDownloadStateStore downloadStateStore,
      DispatcherProvider dispatcherProvider, CoroutineScope coroutineScope) {
    // Eight positional arguments whose types all differ, so a wrong order fails to compile rather
    // than miswiring the downloader.
    return new MessageAttachmentsFileDownloader(fileDownloader, localFileConverter, cache, mediaLinkMapper, expiredMessagesIdStore, downloadStateStore, dispatcherProvider, coroutineScope);
  }
}
