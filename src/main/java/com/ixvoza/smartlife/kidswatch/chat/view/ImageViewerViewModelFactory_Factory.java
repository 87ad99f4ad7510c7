/*
 * Builds ImageViewerViewModelFactory objects for Dagger from three providers: the
 * move-to-public-library use case, a PublicStorageFileProvider and an ExceptionReporter. get()
 * resolves the three and passes them through newInstance() to the constructor, giving a new
 * factory per call. ImageViewerViewModel_Factory passes the same three dependency types, in the
 * same order, to the view model's constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.view;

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
public final class ImageViewerViewModelFactory_Factory implements Factory<ImageViewerViewModelFactory> {
  private final Provider<MoveLocalFileToPublicLibraryUseCase> useCaseProvider;

  // Although its name lacks the Provider suffix, this field is a javax.inject.Provider wrapping a
  // PublicStorageFileProvider.
  private final Provider<PublicStorageFileProvider> fileProvider;

  private final Provider<ExceptionReporter> errorReporterProvider;

  public ImageViewerViewModelFactory_Factory(
      Provider<MoveLocalFileToPublicLibraryUseCase> useCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider,
      Provider<ExceptionReporter> errorReporterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.fileProvider = fileProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ImageViewerViewModelFactory get() {
    // Each call obtains the use case, file provider and reporter from their providers in that
    // order, so each provider's scope decides whether the value is shared.
    return newInstance(useCaseProvider.get(), fileProvider.get(), errorReporterProvider.get());
  }

  public static ImageViewerViewModelFactory_Factory create(
      Provider<MoveLocalFileToPublicLibraryUseCase> useCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider,
      Provider<ExceptionReporter> errorReporterProvider) {
    return new ImageViewerViewModelFactory_Factory(useCaseProvider, fileProvider, errorReporterProvider);
  }

  public static ImageViewerViewModelFactory newInstance(
      MoveLocalFileToPublicLibraryUseCase useCase, PublicStorageFileProvider fileProvider,
      ExceptionReporter errorReporter) {
    return new ImageViewerViewModelFactory(useCase, fileProvider, errorReporter);
  }
}
