/*
 * Assembles Thirty6SelectAvatarViewModelFactory objects from five dependencies: the avatar images
 * use case, an UploadDevicePhotoUseCase, BitmapUtils, FileHelper and SmartAppAnalytics. The type
 * it builds is the one Thirty6SelectAvatarFragment_Factory requests for each fragment, so this
 * class sits one level below the fragment in the chain of dependencies. get resolves the five
 * providers and forwards them to newInstance, the only place the constructor is called. create
 * wraps the providers in a new factory.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase;
import com.ixvoza.smartlife.common.BitmapUtils;
import com.ixvoza.smartlife.common.FileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Thirty6SelectAvatarViewModelFactory_Factory implements Factory<Thirty6SelectAvatarViewModelFactory> {
  /**
   * The field is typed to Thirty6AvatarImagesUseCase, a type that
   * Thirty6AvatarImagesUseCase_Factory in this package can build.
   */
  private final Provider<Thirty6AvatarImagesUseCase> avatarImagesUseCaseProvider;

  private final Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public Thirty6SelectAvatarViewModelFactory_Factory(
      Provider<Thirty6AvatarImagesUseCase> avatarImagesUseCaseProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.avatarImagesUseCaseProvider = avatarImagesUseCaseProvider;
    this.uploadDevicePhotoUseCaseProvider = uploadDevicePhotoUseCaseProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public Thirty6SelectAvatarViewModelFactory get() {
    // Providers are resolved in constructor order. All five are asked again on every call, so each
    // get makes a new view-model factory and a new request to every provider.
    return newInstance(avatarImagesUseCaseProvider.get(), uploadDevicePhotoUseCaseProvider.get(), bitmapUtilsProvider.get(), fileHelperProvider.get(), smartAppAnalyticsProvider.get());
  }

  public static Thirty6SelectAvatarViewModelFactory_Factory create(
      Provider<Thirty6AvatarImagesUseCase> avatarImagesUseCaseProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new Thirty6SelectAvatarViewModelFactory_Factory(avatarImagesUseCaseProvider, uploadDevicePhotoUseCaseProvider, bitmapUtilsProvider, fileHelperProvider, smartAppAnalyticsProvider);
  }

  public static Thirty6SelectAvatarViewModelFactory newInstance(
      Thirty6AvatarImagesUseCase avatarImagesUseCase,
      UploadDevicePhotoUseCase uploadDevicePhotoUseCase, BitmapUtils bitmapUtils,
      FileHelper fileHelper, SmartAppAnalytics smartAppAnalytics) {
    // The argument order must match the constructor: the avatar images use case first, then the
    // upload use case, then the bitmap and file helpers, with analytics last.
    return new Thirty6SelectAvatarViewModelFactory(avatarImagesUseCase, uploadDevicePhotoUseCase, bitmapUtils, fileHelper, smartAppAnalytics);
  }
}
