/*
 * Supplies AppSettingsDialogFactory instances to Dagger through a no-argument factory. A single
 * shared factory object is handed out by create, while each get call builds a new
 * AppSettingsDialogFactory.
 */
package com.ixvoza.smartlife.commonui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppSettingsDialogFactory_Factory implements Factory<AppSettingsDialogFactory> {
  @Override
  public AppSettingsDialogFactory get() {
    return newInstance();
  }

  public static AppSettingsDialogFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSettingsDialogFactory newInstance() {
    return new AppSettingsDialogFactory();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it, and class
   * initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final AppSettingsDialogFactory_Factory INSTANCE = new AppSettingsDialogFactory_Factory();
  }
}
