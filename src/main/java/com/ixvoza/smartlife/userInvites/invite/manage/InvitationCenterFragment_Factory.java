/*
 * Builds InvitationCenterFragment instances for dependency injection. The factory holds a provider
 * of ViewModelProvider.Factory, and each get() takes one value from it and passes it to the
 * fragment's constructor through newInstance. create wraps a provider into a factory, and
 * newInstance serves callers that already hold a ViewModelProvider.Factory.
 */
package com.ixvoza.smartlife.userInvites.invite.manage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitationCenterFragment_Factory implements Factory<InvitationCenterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvitationCenterFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public InvitationCenterFragment get() {
    // Every call builds a new fragment and asks the provider again, and nothing is cached here.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static InvitationCenterFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvitationCenterFragment_Factory(viewModelFactoryProvider);
  }

  public static InvitationCenterFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new InvitationCenterFragment(viewModelFactory);
  }
}
