/*
 * Builds ImagesViewModel instances from four providers: photo repository, localised strings, a
 * viewer title provider and the shared-devices repository. The constructor stores the providers,
 * and each get call resolves them in order and passes the results to newInstance, which calls the
 * view model's constructor. Nothing is cached here, so each get yields a new view model.
 */
package com.ixvoza.smartlife.kidswatch.images;

import com.ixvoza.smartlife.devicedetails.images.PhotosRepository;
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagesViewModel_Factory implements Factory<ImagesViewModel> {
  /**
   * Supplies the PhotosRepository given as the view model's first constructor argument.
   */
  private final Provider<PhotosRepository> photosRepositoryProvider;

  /**
   * Holds the LocalisedStringV2 provider whose value becomes the constructor's second argument.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * Yields an ImagesViewerTitleProvider, which in this module is itself built by
   * ImagesViewerTitleProvider_Factory.
   */
  private final Provider<ImagesViewerTitleProvider> imagesViewerTitleProvider;

  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  public ImagesViewModel_Factory(Provider<PhotosRepository> photosRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ImagesViewerTitleProvider> imagesViewerTitleProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    this.photosRepositoryProvider = photosRepositoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.imagesViewerTitleProvider = imagesViewerTitleProvider;
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
  }

  @Override
  public ImagesViewModel get() {
    // All four providers are resolved on every call, in constructor order, before the view model
    // is constructed.
    return newInstance(photosRepositoryProvider.get(), getLocalisedStringProvider.get(), imagesViewerTitleProvider.get(), sharedDevicesRepositoryProvider.get());
  }

  public static ImagesViewModel_Factory create(
      Provider<PhotosRepository> photosRepositoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ImagesViewerTitleProvider> imagesViewerTitleProvider,
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    return new ImagesViewModel_Factory(photosRepositoryProvider, getLocalisedStringProvider, imagesViewerTitleProvider, sharedDevicesRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, passing them through
   * unchanged and in the same order.
   */
  public static ImagesViewModel newInstance(PhotosRepository photosRepository,
      LocalisedStringV2 getLocalisedString, ImagesViewerTitleProvider imagesViewerTitleProvider,
      SharedDevicesRepository sharedDevicesRepository) {
    return new ImagesViewModel(photosRepository, getLocalisedString, imagesViewerTitleProvider, sharedDevicesRepository);
  }
}
