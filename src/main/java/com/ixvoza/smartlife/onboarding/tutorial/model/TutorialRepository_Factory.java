/*
 * Supplies TutorialRepository instances for Dagger: one shared factory object, returned by
 * create(), builds a new repository on every get() call, since the repository takes no constructor
 * arguments.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model;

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
public final class TutorialRepository_Factory implements Factory<TutorialRepository> {
  @Override
  public TutorialRepository get() {
    return newInstance();
  }

  public static TutorialRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialRepository newInstance() {
    return new TutorialRepository();
  }

  // The JVM initializes this holder, and so INSTANCE, the first time create() reads it; every
  // later create() call returns that same factory.
  private static final class InstanceHolder {
    private static final TutorialRepository_Factory INSTANCE = new TutorialRepository_Factory();
  }
}
