/*
 * Creates a new TutorialListViewModelFactory on each get(). The target has a no-argument
 * constructor, so this factory holds no fields, and create() returns a single shared instance.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating {@link TutorialListViewModelFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialListViewModelFactory_Factory implements Factory<TutorialListViewModelFactory> {
  @Override
  public TutorialListViewModelFactory get() {
    return newInstance();
  }

  public static TutorialListViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialListViewModelFactory newInstance() {
    return new TutorialListViewModelFactory();
  }

  // Lazy holder: INSTANCE is constructed on the first create() call, when the JVM initializes this
  // nested class.
  private static final class InstanceHolder {
    private static final TutorialListViewModelFactory_Factory INSTANCE = new TutorialListViewModelFactory_Factory();
  }
}
