/*
 * Builds RetryMultimediaDownloadUseCase objects for Dagger. The factory holds a provider for the
 * file downloader. Each get() pulls a downloader from that provider and passes it to the use case
 * constructor through newInstance(), so every call yields a new use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryMultimediaDownloadUseCase_Factory implements Factory<RetryMultimediaDownloadUseCase> {
  /**
   * This provider is read lazily, once per get() call, and never at construction time.
   */
  private final Provider<MessageAttachmentsFileDownloader> fileDownloaderProvider;

  public RetryMultimediaDownloadUseCase_Factory(
      Provider<MessageAttachmentsFileDownloader> fileDownloaderProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  @Override
  public RetryMultimediaDownloadUseCase get() {
    return newInstance(fileDownloaderProvider.get());
  }

  public static RetryMultimediaDownloadUseCase_Factory create(
      Provider<MessageAttachmentsFileDownloader> fileDownloaderProvider) {
    return new RetryMultimediaDownloadUseCase_Factory(fileDownloaderProvider);
  }

  public static RetryMultimediaDownloadUseCase newInstance(
      MessageAttachmentsFileDownloader fileDownloader) {
    return new RetryMultimediaDownloadUseCase(fileDownloader);
  }
}
