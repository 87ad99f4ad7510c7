/*
 * Fills the injectable fields of a PlanSelectionRouter that has already been constructed,
 * supplying a fragment factory, the add-on bundle upsell feature and help navigation. Because the
 * router is created elsewhere, injectMembers runs after construction. Each of the three static
 * inject methods writes one field directly, so those fields must stay non-private and non-final
 * for this code to compile. injectMembers resolves each provider and calls the matching inject
 * method.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.data.feature.VaaAddonBundleUpSellFeature;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanSelectionRouter_MembersInjector implements MembersInjector<PlanSelectionRouter> {
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  // Only stores the providers; nothing is injected until injectMembers is called with a router.
  public PlanSelectionRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.vaaAddonBundleUpsellFeatureProvider = vaaAddonBundleUpsellFeatureProvider;
    this.helpNavigationProvider = helpNavigationProvider;
  }

  // Returns the MembersInjector interface type, so callers do not depend on the concrete class.
  public static MembersInjector<PlanSelectionRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<VaaAddonBundleUpSellFeature> vaaAddonBundleUpsellFeatureProvider,
      Provider<HelpNavigation> helpNavigationProvider) {
    return new PlanSelectionRouter_MembersInjector(daggerFragmentFactoryProvider, vaaAddonBundleUpsellFeatureProvider, helpNavigationProvider);
  }

  @Override
  public void injectMembers(PlanSelectionRouter instance) {
    // Fields are written in this fixed order, each with a freshly resolved value. Calling
    // injectMembers again on the same router overwrites all three fields.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectVaaAddonBundleUpsellFeature(instance, vaaAddonBundleUpsellFeatureProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
  }

  // The annotation string names the target field by its fully qualified path. Renaming the router
  // field means changing both this string and the assignment below.
  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(PlanSelectionRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter.vaaAddonBundleUpsellFeature")
  public static void injectVaaAddonBundleUpsellFeature(PlanSelectionRouter instance,
      VaaAddonBundleUpSellFeature vaaAddonBundleUpsellFeature) {
    instance.vaaAddonBundleUpsellFeature = vaaAddonBundleUpsellFeature;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter.helpNavigation")
  public static void injectHelpNavigation(PlanSelectionRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
