/*
 * Supplies EditProfileSettingViewModelFactory objects through Dagger's Factory interface. The
 * factory holds no state, so create() hands every caller one shared copy, while each get() still
 * builds a new EditProfileSettingViewModelFactory through newInstance().
 */
package com.ixvoza.smartlife.kidswatch.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileSettingViewModelFactory_Factory implements Factory<EditProfileSettingViewModelFactory> {
  @Override
  public EditProfileSettingViewModelFactory get() {
    return newInstance();
  }

  public static EditProfileSettingViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditProfileSettingViewModelFactory newInstance() {
    return new EditProfileSettingViewModelFactory();
  }

  /**
   * Lazy holder: the JVM initializes this class, and with it INSTANCE, once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final EditProfileSettingViewModelFactory_Factory INSTANCE = new EditProfileSettingViewModelFactory_Factory();
  }
}
