/*
 * Creates VideoTutorialDetailsSettingFragment objects through the fragment's no-argument
 * constructor. Because the factory holds no state, create hands back one shared instance instead
 * of allocating a new factory.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view;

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
public final class VideoTutorialDetailsSettingFragment_Factory implements Factory<VideoTutorialDetailsSettingFragment> {
  @Override
  public VideoTutorialDetailsSettingFragment get() {
    return newInstance();
  }

  public static VideoTutorialDetailsSettingFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoTutorialDetailsSettingFragment newInstance() {
    return new VideoTutorialDetailsSettingFragment();
  }

  // INSTANCE is initialised only when create() first touches it, and class initialisation
  // guarantees a single instance even when the first calls arrive concurrently.
  private static final class InstanceHolder {
    private static final VideoTutorialDetailsSettingFragment_Factory INSTANCE = new VideoTutorialDetailsSettingFragment_Factory();
  }
}
