/*
 * Builds AppReviewManagerLifecycleObserver objects for Dagger, each wrapping an AppReviewManager
 * taken from an injected provider. get delegates to newInstance, which alone calls the
 * constructor.
 */
package com.ixvoza.smartlife.appreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears here only as metadata, and get below keeps no cached observer, so
 * each call constructs a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppReviewManagerLifecycleObserver_Factory implements Factory<AppReviewManagerLifecycleObserver> {
  private final Provider<AppReviewManager> appReviewManagerProvider;

  public AppReviewManagerLifecycleObserver_Factory(
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public AppReviewManagerLifecycleObserver get() {
    return newInstance(appReviewManagerProvider.get());
  }

  public static AppReviewManagerLifecycleObserver_Factory create(
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new AppReviewManagerLifecycleObserver_Factory(appReviewManagerProvider);
  }

  public static AppReviewManagerLifecycleObserver newInstance(
      AppReviewManager appReviewManager) {
    return new AppReviewManagerLifecycleObserver(appReviewManager);
  }
}
