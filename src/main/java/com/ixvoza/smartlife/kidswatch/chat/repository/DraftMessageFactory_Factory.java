/*
 * Builds DraftMessageFactory objects for Dagger from a cache directory path held behind a
 * Provider. get() reads the path on each call and hands it to newInstance, which is also the
 * direct entry point when the path is already known.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DraftMessageFactory_Factory implements Factory<DraftMessageFactory> {
  private final Provider<String> cacheDirProvider;

  public DraftMessageFactory_Factory(Provider<String> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public DraftMessageFactory get() {
    // The path is fetched on every call rather than once at creation, so each get() uses whatever
    // value the provider returns at that moment.
    return newInstance(cacheDirProvider.get());
  }

  public static DraftMessageFactory_Factory create(Provider<String> cacheDirProvider) {
    return new DraftMessageFactory_Factory(cacheDirProvider);
  }

  public static DraftMessageFactory newInstance(String cacheDirPath) {
    return new DraftMessageFactory(cacheDirPath);
  }
}
