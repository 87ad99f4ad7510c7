/*
 * Builds RealmMessageDataSource objects for Dagger from a DispatcherProvider. get() resolves that
 * provider and passes it to newInstance, which calls the data source's constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() below still constructs a new data
 * source on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealmMessageDataSource_Factory implements Factory<RealmMessageDataSource> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public RealmMessageDataSource_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RealmMessageDataSource get() {
    // The dispatcher source is fetched at call time, so no dependency is resolved when the factory
    // is created.
    return newInstance(dispatcherProvider.get());
  }

  public static RealmMessageDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RealmMessageDataSource_Factory(dispatcherProvider);
  }

  public static RealmMessageDataSource newInstance(DispatcherProvider dispatcherProvider) {
    return new RealmMessageDataSource(dispatcherProvider);
  }
}
