/*
 * Creates UrlRepository objects for Dagger from providers for the Application and the settings
 * repository. The stored providers are resolved on every get, and the two values go to newInstance
 * with the application first and the settings second. Code that already holds both values can call
 * newInstance without the providers.
 */
package com.ixvoza.smartlife.commonui.utils;

import android.app.Application;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlRepository_Factory implements Factory<UrlRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepositoryV2> settingsProvider;

  public UrlRepository_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepositoryV2> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UrlRepository get() {
    // Both providers are resolved on each call and no repository is cached, so every get returns a
    // newly built UrlRepository.
    return newInstance(applicationProvider.get(), settingsProvider.get());
  }

  public static UrlRepository_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepositoryV2> settingsProvider) {
    return new UrlRepository_Factory(applicationProvider, settingsProvider);
  }

  public static UrlRepository newInstance(Application application,
      SettingsRepositoryV2 settings) {
    return new UrlRepository(application, settings);
  }
}
