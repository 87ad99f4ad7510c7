/*
 * Fills VBikeMapViewFragment's vBikeNavigation field after the fragment has been constructed.
 * injectMembers resolves the stored provider and delegates to the static injectVBikeNavigation,
 * which the fragment factory also calls directly.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view;

import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation;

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
public final class VBikeMapViewFragment_MembersInjector implements MembersInjector<VBikeMapViewFragment> {
  private final Provider<VBikeNavigation> vBikeNavigationProvider;

  public VBikeMapViewFragment_MembersInjector(
      Provider<VBikeNavigation> vBikeNavigationProvider) {
    this.vBikeNavigationProvider = vBikeNavigationProvider;
  }

  public static MembersInjector<VBikeMapViewFragment> create(
      Provider<VBikeNavigation> vBikeNavigationProvider) {
    return new VBikeMapViewFragment_MembersInjector(vBikeNavigationProvider);
  }

  @Override
  public void injectMembers(VBikeMapViewFragment instance) {
    injectVBikeNavigation(instance, vBikeNavigationProvider.get());
  }

  // The annotation records the fully qualified name of the target field. The direct assignment
  // requires that field to be visible within this package, and each call overwrites any earlier
  // value.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.tracker.vbike.view.VBikeMapViewFragment.vBikeNavigation")
  public static void injectVBikeNavigation(VBikeMapViewFragment instance,
      VBikeNavigation vBikeNavigation) {
    instance.vBikeNavigation = vBikeNavigation;
  }
}
