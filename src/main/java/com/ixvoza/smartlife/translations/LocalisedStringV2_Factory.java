/*
 * Builds a LocalisedStringV2 from a Context, asking the provider for it only inside get(), so each
 * call yields a fresh instance; TranslationHelper_Factory takes LocalisedStringV2 objects as
 * input.
 */
package com.ixvoza.smartlife.translations;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class LocalisedStringV2_Factory implements Factory<LocalisedStringV2> {
  private final Provider<Context> contextProvider;

  public LocalisedStringV2_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalisedStringV2 get() {
    // No scope is recorded and nothing here caches the result, so two get() calls give two
    // separate objects.
    return newInstance(contextProvider.get());
  }

  public static LocalisedStringV2_Factory create(Provider<Context> contextProvider) {
    return new LocalisedStringV2_Factory(contextProvider);
  }

  public static LocalisedStringV2 newInstance(Context context) {
    return new LocalisedStringV2(context);
  }
}
