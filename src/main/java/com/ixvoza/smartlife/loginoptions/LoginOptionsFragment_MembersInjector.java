/*
 * Sets the localised-string source and the ViewModel factory on a LoginOptionsFragment during
 * Dagger member injection. create pairs one provider with each field. injectMembers resolves them
 * in field order and assigns each one through its static injector. Each injector writes the
 * fragment field named in its InjectedFieldSignature annotation, so renaming that field means
 * changing the annotation and the assignment together.
 */
package com.ixvoza.smartlife.loginoptions;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginOptionsFragment_MembersInjector implements MembersInjector<LoginOptionsFragment> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  /**
   * Holds the androidx ViewModelProvider.Factory that the fragment will later use to build its
   * ViewModels.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginOptionsFragment_MembersInjector(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginOptionsFragment> create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginOptionsFragment_MembersInjector(getLocalisedStringProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginOptionsFragment instance) {
    // The localised strings are injected before the ViewModel factory; both assignments finish
    // before injectMembers returns.
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.loginoptions.LoginOptionsFragment.getLocalisedString")
  public static void injectGetLocalisedString(LoginOptionsFragment instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.loginoptions.LoginOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the fragment's field to be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
