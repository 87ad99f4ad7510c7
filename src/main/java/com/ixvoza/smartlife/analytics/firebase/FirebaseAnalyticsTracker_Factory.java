/*
 * Creates a FirebaseAnalyticsTracker around the FirebaseTracker obtained from the provider on each
 * get(). Because the scope metadata is empty, each call constructs a new outer tracker. Whether
 * the inner FirebaseTracker is shared depends on how its provider is scoped.
 */
package com.ixvoza.smartlife.analytics.firebase;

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
public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public FirebaseAnalyticsTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static FirebaseAnalyticsTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new FirebaseAnalyticsTracker_Factory(firebaseTrackerProvider);
  }

  // Lets callers that already hold a FirebaseTracker build the tracker without going through a
  // provider.
  public static FirebaseAnalyticsTracker newInstance(FirebaseTracker firebaseTracker) {
    return new FirebaseAnalyticsTracker(firebaseTracker);
  }
}
