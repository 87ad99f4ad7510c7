/*
 * Returns a fresh TutorialStartViewModel from every get() through its no-argument constructor.
 * Because the factory is stateless, create() always returns the same lazily built instance.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating {@link TutorialStartViewModel}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialStartViewModel_Factory implements Factory<TutorialStartViewModel> {
  @Override
  public TutorialStartViewModel get() {
    // The factory instance is shared, but the view model is not: every call constructs a distinct
    // object.
    return newInstance();
  }

  public static TutorialStartViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialStartViewModel newInstance() {
    return new TutorialStartViewModel();
  }

  private static final class InstanceHolder {
    private static final TutorialStartViewModel_Factory INSTANCE = new TutorialStartViewModel_Factory();
  }
}
