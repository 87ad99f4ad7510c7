/*
 * Produces MoveLocalFileToPublicLibraryUseCase instances for Dagger from two providers, a
 * FileSaver and a DispatcherProvider. get() resolves both and forwards them to newInstance(),
 * which calls the use case constructor, so each call returns a new use case.
 */
package com.ixvoza.smartlife.kidswatch.chat.usecase;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.file.FileSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveLocalFileToPublicLibraryUseCase_Factory implements Factory<MoveLocalFileToPublicLibraryUseCase> {
  private final Provider<FileSaver> fileSaverProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MoveLocalFileToPublicLibraryUseCase_Factory(Provider<FileSaver> fileSaverProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.fileSaverProvider = fileSaverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MoveLocalFileToPublicLibraryUseCase get() {
    // Java evaluates arguments left to right, so the file saver is requested before the dispatcher
    // provider. Both are fetched again on each call.
    return newInstance(fileSaverProvider.get(), dispatcherProvider.get());
  }

  public static MoveLocalFileToPublicLibraryUseCase_Factory create(
      Provider<FileSaver> fileSaverProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new MoveLocalFileToPublicLibraryUseCase_Factory(fileSaverProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely and uses the two dependencies the caller passes in.
   */
  public static MoveLocalFileToPublicLibraryUseCase newInstance(FileSaver fileSaver,
      DispatcherProvider dispatcherProvider) {
    return new MoveLocalFileToPublicLibraryUseCase(fileSaver, dispatcherProvider);
  }
}
