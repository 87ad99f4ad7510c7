/*
 * Dagger factory for KidswatchNotificationChannel. It stores a single LocalisedStringV2 provider,
 * and on each get it reads that provider and passes the value to newInstance, which calls the
 * constructor.
 */
package com.ixvoza.smartlife.urbanairship;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidswatchNotificationChannel_Factory implements Factory<KidswatchNotificationChannel> {
  private final javax.inject.Provider<LocalisedStringV2> getLocalisedStringProvider;

  public KidswatchNotificationChannel_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public KidswatchNotificationChannel get() {
    // Nothing is cached here, so every get builds a new channel object around whatever the
    // provider returns at that moment.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static KidswatchNotificationChannel_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new KidswatchNotificationChannel_Factory(getLocalisedStringProvider);
  }

  public static KidswatchNotificationChannel newInstance(LocalisedStringV2 getLocalisedString) {
    return new KidswatchNotificationChannel(getLocalisedString);
  }
}
