/*
 * Builds FirebaseTracker objects from an Android Context and the AnalyticsTrackerConfig, both
 * fetched from providers when get() runs. The static create wraps the providers into a reusable
 * factory. The static newInstance holds the constructor call, so code with resolved values can
 * skip the providers. No scope is recorded, and every get() yields a new tracker.
 */
package com.ixvoza.smartlife.analytics.firebase;

import android.content.Context;

import com.ixvoza.smartlife.analytics.AnalyticsTrackerConfig;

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
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTrackerConfig> trackerConfigProvider;

  public FirebaseTracker_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTrackerConfig> trackerConfigProvider) {
    this.contextProvider = contextProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The Context is resolved before the config. If either provider throws, no tracker is built.
    return newInstance(contextProvider.get(), trackerConfigProvider.get());
  }

  public static FirebaseTracker_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTrackerConfig> trackerConfigProvider) {
    return new FirebaseTracker_Factory(contextProvider, trackerConfigProvider);
  }

  public static FirebaseTracker newInstance(Context context,
      AnalyticsTrackerConfig trackerConfig) {
    return new FirebaseTracker(context, trackerConfig);
  }
}
