/*
 * Supplies UnicodeEmojis objects built from an Android Context that the stored provider returns
 * when get() runs.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get() still constructs a new UnicodeEmojis on every
 * call, so any reuse of one instance has to happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnicodeEmojis_Factory implements Factory<UnicodeEmojis> {
  private final Provider<Context> contextProvider;

  public UnicodeEmojis_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnicodeEmojis get() {
    return newInstance(contextProvider.get());
  }

  public static UnicodeEmojis_Factory create(Provider<Context> contextProvider) {
    return new UnicodeEmojis_Factory(contextProvider);
  }

  public static UnicodeEmojis newInstance(Context context) {
    return new UnicodeEmojis(context);
  }
}
