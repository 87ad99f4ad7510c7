/*
 * Supplies VideoViewerViewModelFactory objects to Dagger from four Providers: an exception
 * reporter, a dispatcher provider, the use case that moves a local file to the public library, and
 * a public storage file provider. create bundles the providers into a factory, get pulls one value
 * from each and passes them to newInstance, and newInstance is the only place that calls the
 * constructor. VideoViewerFragment_Factory takes a Provider of this same type as its first
 * dependency, so these two factories form a chain from fragment to view-model factory.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.logging.ExceptionReporter;
import com.ixvoza.smartlife.kidswatch.chat.usecase.MoveLocalFileToPublicLibraryUseCase;
import com.ixvoza.smartlife.kidswatch.utils.PublicStorageFileProvider;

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
public final class VideoViewerViewModelFactory_Factory implements Factory<VideoViewerViewModelFactory> {
  private final Provider<ExceptionReporter> exceptionReporterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider;

  private final Provider<PublicStorageFileProvider> fileProvider;

  // Only stores the providers; nothing is resolved until get is called, so building the factory
  // costs no more than four field writes.
  public VideoViewerViewModelFactory_Factory(Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider) {
    this.exceptionReporterProvider = exceptionReporterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moveLocalFileToPublicLibraryUseCaseProvider = moveLocalFileToPublicLibraryUseCaseProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public VideoViewerViewModelFactory get() {
    // Builds a new view-model factory on every call, querying the four providers once each in
    // left-to-right argument order.
    return newInstance(exceptionReporterProvider.get(), dispatcherProvider.get(), moveLocalFileToPublicLibraryUseCaseProvider.get(), fileProvider.get());
  }

  public static VideoViewerViewModelFactory_Factory create(
      Provider<ExceptionReporter> exceptionReporterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider) {
    return new VideoViewerViewModelFactory_Factory(exceptionReporterProvider, dispatcherProvider, moveLocalFileToPublicLibraryUseCaseProvider, fileProvider);
  }

  public static VideoViewerViewModelFactory newInstance(ExceptionReporter exceptionReporter,
      DispatcherProvider dispatcherProvider,
      MoveLocalFileToPublicLibraryUseCase moveLocalFileToPublicLibraryUseCase,
      PublicStorageFileProvider fileProvider) {
    return new VideoViewerViewModelFactory(exceptionReporter, dispatcherProvider, moveLocalFileToPublicLibraryUseCase, fileProvider);
  }
}
