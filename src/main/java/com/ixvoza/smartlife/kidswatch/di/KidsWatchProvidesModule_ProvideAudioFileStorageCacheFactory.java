/*
 * Supplies AudioFileStorageCache to the dependency graph by calling the module's
 * provideAudioFileStorageCache. No scope or qualifier is recorded, and get keeps no instance, so
 * each get asks the module again.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.kidswatch.chat.audio.AudioFileStorageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KidsWatchProvidesModule_ProvideAudioFileStorageCacheFactory implements Factory<AudioFileStorageCache> {
  private final KidsWatchProvidesModule module;

  public KidsWatchProvidesModule_ProvideAudioFileStorageCacheFactory(
      KidsWatchProvidesModule module) {
    this.module = module;
  }

  @Override
  public AudioFileStorageCache get() {
    return provideAudioFileStorageCache(module);
  }

  public static KidsWatchProvidesModule_ProvideAudioFileStorageCacheFactory create(
      KidsWatchProvidesModule module) {
    return new KidsWatchProvidesModule_ProvideAudioFileStorageCacheFactory(module);
  }

  public static AudioFileStorageCache provideAudioFileStorageCache(KidsWatchProvidesModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // binding never hands out null. Being static, it also lets callers invoke the module without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(module.provideAudioFileStorageCache());
  }
}
