/*
 * Supplies ActivateYourEsimFragment to Dagger with a PermissionsAnalyticsSender as its only
 * constructor dependency. The factory keeps the Provider from create() and resolves it each time
 * get() runs. It passes the result to newInstance(), which simply calls the fragment's
 * constructor.
 */
package com.ixvoza.smartlife.onboarding.neoesim;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateYourEsimFragment_Factory implements Factory<ActivateYourEsimFragment> {
  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public ActivateYourEsimFragment_Factory(
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public ActivateYourEsimFragment get() {
    // A fresh fragment is returned per call. The sender it receives is whatever the Provider
    // yields at that moment, shared or new depending on the Provider's binding.
    return newInstance(permissionsAnalyticsSenderProvider.get());
  }

  public static ActivateYourEsimFragment_Factory create(
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new ActivateYourEsimFragment_Factory(permissionsAnalyticsSenderProvider);
  }

  public static ActivateYourEsimFragment newInstance(
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new ActivateYourEsimFragment(permissionsAnalyticsSender);
  }
}
