/*
 * Builds RealmManager for injection: get() and newInstance() each construct a fresh RealmManager
 * because no scope is recorded, while create() hands back one shared factory held in a lazily
 * loaded holder class.
 */
package com.ixvoza.smartlife.cache.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealmManager_Factory implements Factory<RealmManager> {
  @Override
  public RealmManager get() {
    return newInstance();
  }

  public static RealmManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmManager newInstance() {
    return new RealmManager();
  }

  private static final class InstanceHolder {
    static final RealmManager_Factory INSTANCE = new RealmManager_Factory();
  }
}
