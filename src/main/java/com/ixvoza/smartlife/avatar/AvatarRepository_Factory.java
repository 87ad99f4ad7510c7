/*
 * Supplies AvatarRepository instances to Dagger by taking an AvatarRetrofitService and a Storage
 * of AvatarItem from two providers and passing them to the repository constructor. get() resolves
 * both providers on each call and hands off to newInstance, which does the construction. The
 * static create and newInstance let callers build either the factory or the repository directly.
 */
package com.ixvoza.smartlife.avatar;

import com.ixvoza.smartlife.cache.shared.Storage;
import com.ixvoza.smartlife.data.avatar.AvatarItem;
import com.ixvoza.smartlife.network.kidswatch.avatars.AvatarRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata; get() below still builds a new repository
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AvatarRepository_Factory implements Factory<AvatarRepository> {
  private final Provider<AvatarRetrofitService> avatarServiceProvider;

  private final Provider<Storage<AvatarItem>> storageProvider;

  public AvatarRepository_Factory(Provider<AvatarRetrofitService> avatarServiceProvider,
      Provider<Storage<AvatarItem>> storageProvider) {
    this.avatarServiceProvider = avatarServiceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AvatarRepository get() {
    return newInstance(avatarServiceProvider.get(), storageProvider.get());
  }

  public static AvatarRepository_Factory create(
      Provider<AvatarRetrofitService> avatarServiceProvider,
      Provider<Storage<AvatarItem>> storageProvider) {
    return new AvatarRepository_Factory(avatarServiceProvider, storageProvider);
  }

  public static AvatarRepository newInstance(AvatarRetrofitService avatarService,
      Storage<AvatarItem> storage) {
    return new AvatarRepository(avatarService, storage);
  }
}
