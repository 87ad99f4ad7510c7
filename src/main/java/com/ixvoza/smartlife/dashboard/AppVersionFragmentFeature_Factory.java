/*
 * Supplies AppVersionFragmentFeature objects through one shared factory that has no state. get
 * delegates to newInstance, which calls the no-argument constructor, so every get returns a new
 * feature object.
 */
package com.ixvoza.smartlife.dashboard;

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
public final class AppVersionFragmentFeature_Factory implements Factory<AppVersionFragmentFeature> {
  @Override
  public AppVersionFragmentFeature get() {
    return newInstance();
  }

  public static AppVersionFragmentFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionFragmentFeature newInstance() {
    return new AppVersionFragmentFeature();
  }

  // The JVM initializes this class only when create first reads INSTANCE. The shared factory is
  // therefore made lazily and exactly once, under the JVM's class-initialization locking.
  private static final class InstanceHolder {
    private static final AppVersionFragmentFeature_Factory INSTANCE = new AppVersionFragmentFeature_Factory();
  }
}
