/*
 * Builds EditBikeImagesViewModel instances from four dependencies: a photos repository, a passport
 * repository, the selected-image update use case and a file helper. Each is held as a Provider and
 * resolved only when get runs, then passed to newInstance, which calls the view-model constructor
 * in that fixed order. Because get resolves every provider on each call, each call returns a new
 * view model. Whether two view models share a repository or helper depends only on what the
 * providers return.
 */
package com.ixvoza.smartlife.vbike.passport.images.viewmodel;

import com.ixvoza.smartlife.common.FileHelper;
import com.ixvoza.smartlife.devicedetails.images.PhotosRepository;
import com.ixvoza.smartlife.vbike.passport.repository.PassportRepository;
import com.ixvoza.smartlife.vbike.passport.usecase.UpdateSelectedImageUseCase;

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
public final class EditBikeImagesViewModel_Factory implements Factory<EditBikeImagesViewModel> {
  private final Provider<PhotosRepository> photosRepositoryProvider;

  private final Provider<PassportRepository> passportRepositoryProvider;

  private final Provider<UpdateSelectedImageUseCase> updateSelectedImageProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public EditBikeImagesViewModel_Factory(Provider<PhotosRepository> photosRepositoryProvider,
      Provider<PassportRepository> passportRepositoryProvider,
      Provider<UpdateSelectedImageUseCase> updateSelectedImageProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.photosRepositoryProvider = photosRepositoryProvider;
    this.passportRepositoryProvider = passportRepositoryProvider;
    this.updateSelectedImageProvider = updateSelectedImageProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public EditBikeImagesViewModel get() {
    // Providers are resolved left to right in field order: photos, passport, use case, then file
    // helper. If an earlier provider throws, the later ones are never resolved and no view model
    // is built.
    return newInstance(photosRepositoryProvider.get(), passportRepositoryProvider.get(), updateSelectedImageProvider.get(), fileHelperProvider.get());
  }

  public static EditBikeImagesViewModel_Factory create(
      Provider<PhotosRepository> photosRepositoryProvider,
      Provider<PassportRepository> passportRepositoryProvider,
      Provider<UpdateSelectedImageUseCase> updateSelectedImageProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new EditBikeImagesViewModel_Factory(photosRepositoryProvider, passportRepositoryProvider, updateSelectedImageProvider, fileHelperProvider);
  }

  // Lets a caller that already has all four dependencies build the view model directly, bypassing
  // the providers.
  public static EditBikeImagesViewModel newInstance(PhotosRepository photosRepository,
      PassportRepository passportRepository,
      UpdateSelectedImageUseCase updateSelectedImageUseCase, FileHelper fileHelper) {
    return new EditBikeImagesViewModel(photosRepository, passportRepository, updateSelectedImageUseCase, fileHelper);
  }
}
