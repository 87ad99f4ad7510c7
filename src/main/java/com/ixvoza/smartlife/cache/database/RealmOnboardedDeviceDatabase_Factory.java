/*
 * Dagger factory for RealmOnboardedDeviceDatabase, which has no dependencies; create hands back
 * one shared factory, and get builds a fresh unscoped database on every call.
 */
package com.ixvoza.smartlife.cache.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealmOnboardedDeviceDatabase_Factory implements Factory<RealmOnboardedDeviceDatabase> {
  @Override
  public RealmOnboardedDeviceDatabase get() {
    return newInstance();
  }

  public static RealmOnboardedDeviceDatabase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmOnboardedDeviceDatabase newInstance() {
    return new RealmOnboardedDeviceDatabase();
  }

  // The holder is initialised once by the JVM on first access, so create returns the same factory
  // instance every time.
  private static final class InstanceHolder {
    private static final RealmOnboardedDeviceDatabase_Factory INSTANCE = new RealmOnboardedDeviceDatabase_Factory();
  }
}
