/*
 * Fills the two injected fields of a LoginFailedErrorFragment as part of Dagger's dependency
 * injection. The graph builds one injector through create, with one provider per dependency.
 * injectMembers then takes one value from each provider and hands it to the matching static
 * injector, which assigns the fragment's field directly. The static injectors can also be called
 * on their own to set a single field without going through the providers.
 */
package com.ixvoza.smartlife.login;

import com.ixvoza.smartlife.authentication.AuthenticationManager;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFailedErrorFragment_MembersInjector implements MembersInjector<LoginFailedErrorFragment> {
  /**
   * Providers are kept instead of values, so every call to injectMembers resolves its dependencies
   * at that moment rather than at construction.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public LoginFailedErrorFragment_MembersInjector(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  public static MembersInjector<LoginFailedErrorFragment> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new LoginFailedErrorFragment_MembersInjector(authenticationManagerProvider, getLocalisedStringProvider);
  }

  @Override
  public void injectMembers(LoginFailedErrorFragment instance) {
    // get is called anew on each injection, so whether fragments share one instance depends on how
    // the provider is scoped, not on this class.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.login.LoginFailedErrorFragment.authenticationManager")
  public static void injectAuthenticationManager(LoginFailedErrorFragment instance,
      AuthenticationManager authenticationManager) {
    // Plain field assignment means the fragment's field must stay non-private and reachable from
    // this package, or this line no longer compiles.
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.login.LoginFailedErrorFragment.getLocalisedString")
  public static void injectGetLocalisedString(LoginFailedErrorFragment instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }
}
