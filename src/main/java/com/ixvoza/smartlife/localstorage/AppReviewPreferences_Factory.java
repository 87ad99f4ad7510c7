/*
 * Supplies AppReviewPreferences objects through Dagger's Factory interface. get() and
 * newInstance() both call the no-argument constructor, so each request returns a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppReviewPreferences_Factory implements Factory<AppReviewPreferences> {
  @Override
  public AppReviewPreferences get() {
    return newInstance();
  }

  public static AppReviewPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppReviewPreferences newInstance() {
    return new AppReviewPreferences();
  }

  /**
   * The JVM loads this holder only on the first create() call, so the single shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final AppReviewPreferences_Factory INSTANCE = new AppReviewPreferences_Factory();
  }
}
