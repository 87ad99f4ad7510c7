/*
 * Injects the single AuthenticationManager dependency of a WelcomeActivity. The constructor, or
 * create, stores its provider, and injectMembers fetches one value per call and assigns it to the
 * activity's field through injectAuthenticationManager.
 */
package com.ixvoza.smartlife.activities;

import com.ixvoza.smartlife.authentication.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public WelcomeActivity_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new WelcomeActivity_MembersInjector(authenticationManagerProvider);
  }

  // If the provider's get throws, the field keeps its earlier value, because the assignment is
  // never reached.
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.WelcomeActivity.authenticationManager")
  public static void injectAuthenticationManager(WelcomeActivity instance,
      AuthenticationManager authenticationManager) {
    // No null check is made, so a null argument is stored as is.
    instance.authenticationManager = authenticationManager;
  }
}
