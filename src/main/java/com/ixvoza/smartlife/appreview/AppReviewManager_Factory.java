/*
 * Creates AppReviewManager instances from an AppReviewPreferences value supplied by an injected
 * provider. create stores the provider, and get resolves it again on each call and forwards the
 * result to newInstance, the only caller of the constructor.
 */
package com.ixvoza.smartlife.appreview;

import com.ixvoza.smartlife.localstorage.AppReviewPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppReviewManager_Factory implements Factory<AppReviewManager> {
  private final Provider<AppReviewPreferences> appReviewPreferencesProvider;

  public AppReviewManager_Factory(
      Provider<AppReviewPreferences> appReviewPreferencesProvider) {
    this.appReviewPreferencesProvider = appReviewPreferencesProvider;
  }

  @Override
  public AppReviewManager get() {
    return newInstance(appReviewPreferencesProvider.get());
  }

  public static AppReviewManager_Factory create(
      Provider<AppReviewPreferences> appReviewPreferencesProvider) {
    return new AppReviewManager_Factory(appReviewPreferencesProvider);
  }

  /**
   * Lets code that already holds the preferences build a manager without going through a provider.
   */
  public static AppReviewManager newInstance(AppReviewPreferences appReviewPreferences) {
    return new AppReviewManager(appReviewPreferences);
  }
}
