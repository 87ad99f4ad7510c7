/*
 * Supplies TutorialOptionsSettingViewModel objects through the no-argument constructor and returns
 * one shared, stateless factory from create.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.viewmodel;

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
public final class TutorialOptionsSettingViewModel_Factory implements Factory<TutorialOptionsSettingViewModel> {
  @Override
  public TutorialOptionsSettingViewModel get() {
    // Nothing is cached: each call returns a newly constructed view model.
    return newInstance();
  }

  public static TutorialOptionsSettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialOptionsSettingViewModel newInstance() {
    return new TutorialOptionsSettingViewModel();
  }

  // The holder class defers creating the factory until create() first reads INSTANCE, relying on
  // thread-safe JVM class initialisation.
  private static final class InstanceHolder {
    private static final TutorialOptionsSettingViewModel_Factory INSTANCE = new TutorialOptionsSettingViewModel_Factory();
  }
}
