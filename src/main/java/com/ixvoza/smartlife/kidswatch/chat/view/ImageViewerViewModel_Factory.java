/*
 * Creates ImageViewerViewModel instances for Dagger from three providers: the
 * move-to-public-library use case, a PublicStorageFileProvider and an ExceptionReporter. The
 * providers are stored at construction and only read in get(), which hands one value from each to
 * newInstance(). newInstance() calls the view model constructor, so every get() returns a distinct
 * view model. The dependency list and its order match those of
 * ImageViewerViewModelFactory_Factory.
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
public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider;

  private final Provider<PublicStorageFileProvider> fileProvider;

  // Yields an ExceptionReporter, the same type ImageViewerViewModelFactory receives as its
  // errorReporter.
  private final Provider<ExceptionReporter> nonFatalErrorExceptionProvider;

  public ImageViewerViewModel_Factory(
      Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider,
      Provider<ExceptionReporter> nonFatalErrorExceptionProvider) {
    this.moveLocalFileToPublicLibraryUseCaseProvider = moveLocalFileToPublicLibraryUseCaseProvider;
    this.fileProvider = fileProvider;
    this.nonFatalErrorExceptionProvider = nonFatalErrorExceptionProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    // Resolves the use case, the file provider and the reporter in that order on each call, then
    // builds one view model from them.
    return newInstance(moveLocalFileToPublicLibraryUseCaseProvider.get(), fileProvider.get(), nonFatalErrorExceptionProvider.get());
  }

  public static ImageViewerViewModel_Factory create(
      Provider<MoveLocalFileToPublicLibraryUseCase> moveLocalFileToPublicLibraryUseCaseProvider,
      Provider<PublicStorageFileProvider> fileProvider,
      Provider<ExceptionReporter> nonFatalErrorExceptionProvider) {
    return new ImageViewerViewModel_Factory(moveLocalFileToPublicLibraryUseCaseProvider, fileProvider, nonFatalErrorExceptionProvider);
  }

  // Builds the view model from resolved objects without any provider lookup.
  public static ImageViewerViewModel newInstance(
      MoveLocalFileToPublicLibraryUseCase moveLocalFileToPublicLibraryUseCase,
      PublicStorageFileProvider fileProvider, ExceptionReporter nonFatalErrorException) {
    return new ImageViewerViewModel(moveLocalFileToPublicLibraryUseCase, fileProvider, nonFatalErrorException);
  }
}
