/*
 * Builds AvatarUseCase instances from four providers: the Android Application, the avatar
 * repository, the device repository and a file helper. The constructor stores the providers, and
 * each get call resolves all four in that order and passes them to newInstance, which calls the
 * use-case constructor. Since no instance is kept, each get yields a new use case unless the
 * caller caches it.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.repository;

import android.app.Application;

import com.ixvoza.smartlife.avatar.AvatarRepository;
import com.ixvoza.smartlife.common.FileHelper;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarUseCase_Factory implements Factory<AvatarUseCase> {
  /**
   * Supplies the Application passed as the use case's first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public AvatarUseCase_Factory(Provider<Application> applicationProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public AvatarUseCase get() {
    // The providers are resolved in the same order as the constructor parameters, application
    // first and file helper last, on every call.
    return newInstance(applicationProvider.get(), avatarRepositoryProvider.get(), deviceRepositoryProvider.get(), fileHelperProvider.get());
  }

  public static AvatarUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new AvatarUseCase_Factory(applicationProvider, avatarRepositoryProvider, deviceRepositoryProvider, fileHelperProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies; argument order must match the
   * AvatarUseCase constructor, which takes them in exactly this order.
   */
  public static AvatarUseCase newInstance(Application application,
      AvatarRepository avatarRepository, DeviceRepository deviceRepository,
      FileHelper fileHelper) {
    return new AvatarUseCase(application, avatarRepository, deviceRepository, fileHelper);
  }
}
