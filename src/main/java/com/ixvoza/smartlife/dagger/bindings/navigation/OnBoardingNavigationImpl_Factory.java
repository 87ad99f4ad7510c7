/*
 * Creates OnBoardingNavigationImpl objects for Dagger in two steps: construct with the no-argument
 * constructor, then set its DaggerFragmentFactory and LocalisedStringV2 fields through the static
 * methods of OnBoardingNavigationImpl_MembersInjector. It holds the two providers passed to
 * create() and asks each for a value on every get(), so create() makes a new factory object per
 * call instead of sharing one.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingNavigationImpl_Factory implements Factory<OnBoardingNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public OnBoardingNavigationImpl_Factory(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public OnBoardingNavigationImpl get() {
    // Fields are assigned only after construction, so the object's constructor cannot see either
    // dependency supplied here.
    OnBoardingNavigationImpl instance = newInstance();
    // Fragment factory is set first, then the localised-string source; if a provider throws, the
    // partly filled object is never returned.
    OnBoardingNavigationImpl_MembersInjector.injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    OnBoardingNavigationImpl_MembersInjector.injectGetLocalisedString(instance, getLocalisedStringProvider.get());
    return instance;
  }

  public static OnBoardingNavigationImpl_Factory create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new OnBoardingNavigationImpl_Factory(daggerFragmentFactoryProvider, getLocalisedStringProvider);
  }

  public static OnBoardingNavigationImpl newInstance() {
    return new OnBoardingNavigationImpl();
  }
}
