/*
 * Assembles SettingsFragment from four collaborators: a ViewModelProvider.Factory, a
 * DaggerFragmentFactory, HelpNavigation and DashboardNavigation. Each comes from its own provider,
 * held in a final field. create stores the four providers, get resolves all of them when a
 * fragment is requested, and newInstance passes them by position to the fragment constructor. The
 * fragment thus gets both view model support and a DaggerFragmentFactory, the same type that
 * KidsWatchTutorialRouter receives through field injection.
 */
package com.ixvoza.smartlife.kidswatch.settings.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  public SettingsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
  }

  @Override
  public SettingsFragment get() {
    // All four providers are resolved on each call, in constructor order, so every fragment built
    // here gets the values the providers hand out at that moment; this factory caches none of
    // them.
    return newInstance(viewModelFactoryProvider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get());
  }

  public static SettingsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    return new SettingsFragment_Factory(viewModelFactoryProvider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider);
  }

  // Can be called with dependencies that are already resolved, bypassing the providers; the
  // argument order must match the SettingsFragment constructor.
  public static SettingsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      DaggerFragmentFactory daggerFragmentFactory, HelpNavigation helpNavigation,
      DashboardNavigation dashboardNavigation) {
    return new SettingsFragment(viewModelFactory, daggerFragmentFactory, helpNavigation, dashboardNavigation);
  }
}
