/*
 * Builds AvatarImagesBySizeUseCase objects for Dagger by taking an AvatarRepository from a stored
 * provider and passing it to the use case's constructor. create wraps the provider once, and get
 * resolves it on each call. newInstance does the bare construction, so the same step works without
 * a provider.
 */
package com.ixvoza.smartlife.userInvites.manage;

import com.ixvoza.smartlife.avatar.AvatarRepository;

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
public final class AvatarImagesBySizeUseCase_Factory implements Factory<AvatarImagesBySizeUseCase> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public AvatarImagesBySizeUseCase_Factory(Provider<AvatarRepository> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public AvatarImagesBySizeUseCase get() {
    // Each call asks the provider again, so whether two use cases share one repository depends on
    // how that provider is bound.
    return newInstance(avatarRepositoryProvider.get());
  }

  public static AvatarImagesBySizeUseCase_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider) {
    return new AvatarImagesBySizeUseCase_Factory(avatarRepositoryProvider);
  }

  public static AvatarImagesBySizeUseCase newInstance(AvatarRepository avatarRepository) {
    return new AvatarImagesBySizeUseCase(avatarRepository);
  }
}
