/*
 * Supplies ActivityRepository instances to the dependency graph: the graph builds one factory with
 * create from two providers, and each get call pulls an ActivityService and a TimeProvider from
 * them and passes both to newInstance, which constructs a fresh repository.
 */
package com.ixvoza.smartlife.devicedetails.activity;

import com.ixvoza.smartlife.common.TimeProvider;
import com.ixvoza.smartlife.network.kidswatch.activity.ActivityService;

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
public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  private final Provider<ActivityService> activityServiceProvider;

  private final Provider<TimeProvider> timeProvider;

  public ActivityRepository_Factory(Provider<ActivityService> activityServiceProvider,
      Provider<TimeProvider> timeProvider) {
    this.activityServiceProvider = activityServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ActivityRepository get() {
    // The providers are read at call time rather than in the constructor, so the dependencies are
    // resolved only when a repository is requested.
    return newInstance(activityServiceProvider.get(), timeProvider.get());
  }

  public static ActivityRepository_Factory create(
      Provider<ActivityService> activityServiceProvider, Provider<TimeProvider> timeProvider) {
    return new ActivityRepository_Factory(activityServiceProvider, timeProvider);
  }

  // Lets callers construct the repository directly from dependencies they already hold, bypassing
  // the providers.
  public static ActivityRepository newInstance(ActivityService activityService,
      TimeProvider timeProvider) {
    return new ActivityRepository(activityService, timeProvider);
  }
}
