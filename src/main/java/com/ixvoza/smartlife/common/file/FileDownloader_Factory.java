/*
 * Builds FileDownloader instances for Dagger from three providers: an OkHttpClient, a FileSaver
 * and a DispatcherProvider. The providers are stored at construction and resolved only inside
 * get(). Each get() therefore pulls the current dependencies and creates a new FileDownloader; no
 * scope is declared, so nothing here caches it. newInstance() does the same construction for
 * callers that already hold the dependencies.
 */
package com.ixvoza.smartlife.common.file;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("com.ixvoza.smartlife.common.file.di.FileDownloadOkHttpClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FileSaver> fileSaverProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FileDownloader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<FileSaver> fileSaverProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.fileSaverProvider = fileSaverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FileDownloader get() {
    // Argument order matches the FileDownloader constructor: client, saver, then dispatcher
    // provider.
    return newInstance(okHttpClientProvider.get(), fileSaverProvider.get(), dispatcherProvider.get());
  }

  public static FileDownloader_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<FileSaver> fileSaverProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new FileDownloader_Factory(okHttpClientProvider, fileSaverProvider, dispatcherProvider);
  }

  public static FileDownloader newInstance(OkHttpClient okHttpClient, FileSaver fileSaver,
      DispatcherProvider dispatcherProvider) {
    return new FileDownloader(okHttpClient, fileSaver, dispatcherProvider);
  }
}
