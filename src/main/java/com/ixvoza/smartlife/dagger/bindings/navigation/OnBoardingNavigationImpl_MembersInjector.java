/*
 * Sets the two injected fields of an existing OnBoardingNavigationImpl. injectMembers() pulls one
 * value from each stored provider and passes it to a static setter; the same static setters are
 * called directly by OnBoardingNavigationImpl_Factory, so both paths fill the fields the same way.
 * The setters write the fields directly, which needs them to be visible within this package.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingNavigationImpl_MembersInjector implements MembersInjector<OnBoardingNavigationImpl> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public OnBoardingNavigationImpl_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  public static MembersInjector<OnBoardingNavigationImpl> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new OnBoardingNavigationImpl_MembersInjector(daggerFragmentFactoryProvider, getLocalisedStringProvider);
  }

  @Override
  public void injectMembers(OnBoardingNavigationImpl instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectGetLocalisedString(instance, getLocalisedStringProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.OnBoardingNavigationImpl.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(OnBoardingNavigationImpl instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Plain field write with no null check: the field cannot be private for this class to reach
    // it, and any earlier value is overwritten.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dagger.bindings.navigation.OnBoardingNavigationImpl.getLocalisedString")
  public static void injectGetLocalisedString(OnBoardingNavigationImpl instance,
      LocalisedStringV2 getLocalisedString) {
    instance.getLocalisedString = getLocalisedString;
  }
}
