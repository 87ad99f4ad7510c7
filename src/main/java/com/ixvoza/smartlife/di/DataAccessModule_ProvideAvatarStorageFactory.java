/*
 * Exposes DataAccessModule's avatar storage binding as a Dagger Factory. get() takes a
 * PersistentStorageFactory from its provider and passes it to provideAvatarStorage, which
 * delegates to the module's static INSTANCE. The Singleton scope metadata records the binding's
 * scope. This class keeps no instance, so any reuse has to come from whatever wraps it.
 */
package com.ixvoza.smartlife.di;

import com.ixvoza.smartlife.cache.shared.Storage;
import com.ixvoza.smartlife.data.avatar.AvatarItem;
import com.ixvoza.smartlife.dataaccess.PersistentStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataAccessModule_ProvideAvatarStorageFactory implements Factory<Storage<AvatarItem>> {
  private final Provider<PersistentStorageFactory> persistentStorageFactoryProvider;

  public DataAccessModule_ProvideAvatarStorageFactory(
      Provider<PersistentStorageFactory> persistentStorageFactoryProvider) {
    this.persistentStorageFactoryProvider = persistentStorageFactoryProvider;
  }

  @Override
  public Storage<AvatarItem> get() {
    return provideAvatarStorage(persistentStorageFactoryProvider.get());
  }

  public static DataAccessModule_ProvideAvatarStorageFactory create(
      Provider<PersistentStorageFactory> persistentStorageFactoryProvider) {
    return new DataAccessModule_ProvideAvatarStorageFactory(persistentStorageFactoryProvider);
  }

  public static Storage<AvatarItem> provideAvatarStorage(
      PersistentStorageFactory persistentStorageFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // Storage returned from here is never null.
    return Preconditions.checkNotNullFromProvides(DataAccessModule.INSTANCE.provideAvatarStorage(persistentStorageFactory));
  }
}
