/*
 * Supplies Thirty6AvatarRepository instances from an Application provider and a
 * LocalPhotoRepository provider. get resolves both providers and passes them to newInstance, which
 * calls the constructor. create is the static entry point that wraps the two providers in a
 * factory.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

import android.app.Application;

import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Thirty6AvatarRepository_Factory implements Factory<Thirty6AvatarRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocalPhotoRepository> localPhotoRepositoryProvider;

  public Thirty6AvatarRepository_Factory(Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.localPhotoRepositoryProvider = localPhotoRepositoryProvider;
  }

  @Override
  public Thirty6AvatarRepository get() {
    // The Application is resolved before the photo repository, matching the constructor's
    // parameter order. Each call returns a new repository object.
    return newInstance(applicationProvider.get(), localPhotoRepositoryProvider.get());
  }

  public static Thirty6AvatarRepository_Factory create(Provider<Application> applicationProvider,
      Provider<LocalPhotoRepository> localPhotoRepositoryProvider) {
    return new Thirty6AvatarRepository_Factory(applicationProvider, localPhotoRepositoryProvider);
  }

  public static Thirty6AvatarRepository newInstance(Application application,
      LocalPhotoRepository localPhotoRepository) {
    return new Thirty6AvatarRepository(application, localPhotoRepository);
  }
}
