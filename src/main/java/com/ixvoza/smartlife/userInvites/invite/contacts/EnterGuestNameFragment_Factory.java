/*
 * Supplies EnterGuestNameFragment for Dagger by handing it a ViewModelProvider.Factory obtained
 * from the stored provider when get() runs.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterGuestNameFragment_Factory implements Factory<EnterGuestNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnterGuestNameFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public EnterGuestNameFragment get() {
    // Each call asks the provider again and constructs a new fragment; whether the view model
    // factory object is shared across fragments depends on that provider.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static EnterGuestNameFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnterGuestNameFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Used when the ViewModelProvider.Factory is already resolved.
   */
  public static EnterGuestNameFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new EnterGuestNameFragment(viewModelFactory);
  }
}
