/*
 * Supplies RemoveDeviceViewModel instances to Dagger. Each one is built around a
 * RemoveDeviceUsecase that is taken from the stored provider when get() runs, not when the factory
 * is constructed.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveDeviceViewModel_Factory implements Factory<RemoveDeviceViewModel> {
  private final Provider<RemoveDeviceUsecase> removeDeviceUsecaseProvider;

  public RemoveDeviceViewModel_Factory(
      Provider<RemoveDeviceUsecase> removeDeviceUsecaseProvider) {
    this.removeDeviceUsecaseProvider = removeDeviceUsecaseProvider;
  }

  @Override
  public RemoveDeviceViewModel get() {
    // Returns a new view model on every call.
    return newInstance(removeDeviceUsecaseProvider.get());
  }

  public static RemoveDeviceViewModel_Factory create(
      Provider<RemoveDeviceUsecase> removeDeviceUsecaseProvider) {
    return new RemoveDeviceViewModel_Factory(removeDeviceUsecaseProvider);
  }

  /**
   * Creates the view model from a use case supplied directly, skipping the provider.
   */
  public static RemoveDeviceViewModel newInstance(RemoveDeviceUsecase removeDeviceUsecase) {
    return new RemoveDeviceViewModel(removeDeviceUsecase);
  }
}
