/*
 * Supplies FeatureIntroPreferences objects through Dagger's Factory interface. get() and
 * newInstance() reach the same no-argument constructor, so every call returns a newly built
 * object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureIntroPreferences_Factory implements Factory<FeatureIntroPreferences> {
  @Override
  public FeatureIntroPreferences get() {
    return newInstance();
  }

  public static FeatureIntroPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureIntroPreferences newInstance() {
    return new FeatureIntroPreferences();
  }

  /**
   * This class is loaded on the first create() call, so the single shared factory is created
   * lazily and once, without synchronized code.
   */
  private static final class InstanceHolder {
    private static final FeatureIntroPreferences_Factory INSTANCE = new FeatureIntroPreferences_Factory();
  }
}
