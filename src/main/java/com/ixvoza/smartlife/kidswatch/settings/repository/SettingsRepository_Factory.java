/*
 * Creates SettingsRepository objects from an Android Context obtained through a single provider.
 */
package com.ixvoza.smartlife.kidswatch.settings.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here: get() below constructs a new repository on every
 * call, and this class keeps no cached instance.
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
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Context> contextProvider;

  public SettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(contextProvider);
  }

  // Takes an already resolved Context and skips the provider entirely.
  public static SettingsRepository newInstance(Context context) {
    return new SettingsRepository(context);
  }
}
