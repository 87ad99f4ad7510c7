/*
 * Fills the two injectable fields of an already-created ProductDisabledRouter instead of
 * constructing one. injectMembers resolves the DaggerFragmentFactory provider and then the
 * HelpNavigation provider, writing each into the router through a static helper. Those helpers can
 * also be called on their own to set a single field. The target fields must be reachable from this
 * package, since they are assigned directly.
 */
package com.ixvoza.smartlife.onboarding.companionapp;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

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
public final class ProductDisabledRouter_MembersInjector implements MembersInjector<ProductDisabledRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  public ProductDisabledRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  public static MembersInjector<ProductDisabledRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new ProductDisabledRouter_MembersInjector(daggerFragmentFactoryProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(ProductDisabledRouter instance) {
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  // The annotation records which router field this method writes, so the field name in the string
  // must stay in step with the field it names.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(ProductDisabledRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledRouter.helpNavigation")
  public static void injectHelpNavigation(ProductDisabledRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
