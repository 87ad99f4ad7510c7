/*
 * Builds ImageTutorialDetailsSettingFragment instances, which need no dependencies, so create
 * always returns the same stateless factory object.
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
public final class ImageTutorialDetailsSettingFragment_Factory implements Factory<ImageTutorialDetailsSettingFragment> {
  @Override
  public ImageTutorialDetailsSettingFragment get() {
    return newInstance();
  }

  public static ImageTutorialDetailsSettingFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTutorialDetailsSettingFragment newInstance() {
    return new ImageTutorialDetailsSettingFragment();
  }

  // Lazy holder: the JVM initialises this class, and with it INSTANCE, on the first create() call,
  // and does so thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final ImageTutorialDetailsSettingFragment_Factory INSTANCE = new ImageTutorialDetailsSettingFragment_Factory();
  }
}
