/*
 * Builds DeviceUseCaseSelectAvatarViewModelFactory objects from seven dependencies: the avatar
 * image use case, a photo upload use case, BitmapUtils, FileHelper, analytics, the
 * DeviceUseCaseList and a LocalisedStringV2. Each dependency has its own Provider field, set once
 * in the constructor. get() draws one value from each of the seven in declaration order and passes
 * them to newInstance, which calls the constructor, so each call returns a new view model factory.
 * create() is a static shortcut for the constructor.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.appfoundation.fragments.editphoto.UploadDevicePhotoUseCase;
import com.ixvoza.smartlife.common.BitmapUtils;
import com.ixvoza.smartlife.common.FileHelper;
import com.ixvoza.smartlife.onboarding.deviceusecase.DeviceUseCaseList;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseSelectAvatarViewModelFactory_Factory implements Factory<DeviceUseCaseSelectAvatarViewModelFactory> {
  private final Provider<GetDeviceUseCaseAvatarImagesUseCase> avatarImagesUseCaseProvider;

  private final Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider;

  private final Provider<BitmapUtils> bitmapUtilsProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  /**
   * This class asks for a fresh value on each get() and keeps none, so if one list is shared with
   * other view model factories, that sharing must come from the Provider passed in.
   */
  private final Provider<DeviceUseCaseList> deviceUseCaseListProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * None of the seven parameters is checked for null, so a null provider only shows up as a
   * NullPointerException inside get().
   */
  public DeviceUseCaseSelectAvatarViewModelFactory_Factory(
      Provider<GetDeviceUseCaseAvatarImagesUseCase> avatarImagesUseCaseProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceUseCaseList> deviceUseCaseListProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.avatarImagesUseCaseProvider = avatarImagesUseCaseProvider;
    this.uploadDevicePhotoUseCaseProvider = uploadDevicePhotoUseCaseProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.deviceUseCaseListProvider = deviceUseCaseListProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DeviceUseCaseSelectAvatarViewModelFactory get() {
    // The seven provider calls run left to right before the constructor. The values line up with
    // newInstance's parameters purely by position, and because all seven types differ, a reordered
    // call would fail to compile.
    return newInstance(avatarImagesUseCaseProvider.get(), uploadDevicePhotoUseCaseProvider.get(), bitmapUtilsProvider.get(), fileHelperProvider.get(), smartAppAnalyticsProvider.get(), deviceUseCaseListProvider.get(), getLocalisedStringProvider.get());
  }

  public static DeviceUseCaseSelectAvatarViewModelFactory_Factory create(
      Provider<GetDeviceUseCaseAvatarImagesUseCase> avatarImagesUseCaseProvider,
      Provider<UploadDevicePhotoUseCase> uploadDevicePhotoUseCaseProvider,
      Provider<BitmapUtils> bitmapUtilsProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<DeviceUseCaseList> deviceUseCaseListProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DeviceUseCaseSelectAvatarViewModelFactory_Factory(avatarImagesUseCaseProvider, uploadDevicePhotoUseCaseProvider, bitmapUtilsProvider, fileHelperProvider, smartAppAnalyticsProvider, deviceUseCaseListProvider, getLocalisedStringProvider);
  }

  /**
   * This is public so that callers holding the seven values can build the view model factory
   * without going through Providers.
   */
  public static DeviceUseCaseSelectAvatarViewModelFactory newInstance(
      GetDeviceUseCaseAvatarImagesUseCase avatarImagesUseCase,
      UploadDevicePhotoUseCase uploadDevicePhotoUseCase, BitmapUtils bitmapUtils,
      FileHelper fileHelper, SmartAppAnalytics smartAppAnalytics,
      DeviceUseCaseList deviceUseCaseList, LocalisedStringV2 getLocalisedString) {
    return new DeviceUseCaseSelectAvatarViewModelFactory(avatarImagesUseCase, uploadDevicePhotoUseCase, bitmapUtils, fileHelper, smartAppAnalytics, deviceUseCaseList, getLocalisedString);
  }
}
