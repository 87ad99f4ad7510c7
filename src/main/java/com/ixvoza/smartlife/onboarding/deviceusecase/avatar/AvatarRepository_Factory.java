/*
 * Builds AvatarRepository objects from an Application, a LocalPhotoRepository and a
 * DispatcherProvider. The factory keeps one Provider per dependency. Each get() draws a value from
 * all three and passes them through newInstance to the constructor, so every call returns a new
 * repository.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar;

import android.app.Application;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarRepository_Factory implements Factory<AvatarRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalPhotoRepository> localPhotoRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AvatarRepository_Factory(Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.localPhotoRepositoryProvider = localPhotoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AvatarRepository get() {
    // Each Provider is asked again on every call, so a change in what a provider returns is seen
    // by the next repository built, not by ones already made.
    return newInstance(applicationProvider.get(), localPhotoRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AvatarRepository_Factory create(Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AvatarRepository_Factory(applicationProvider, localPhotoRepositoryProvider, dispatcherProvider);
  }

  /**
   * Callers that already hold the three values can build a repository here without any Provider.
   */
  public static AvatarRepository newInstance(Application application,
      LocalPhotoRepository localPhotoRepository, DispatcherProvider dispatcher) {
    return new AvatarRepository(application, localPhotoRepository, dispatcher);
  }
}
