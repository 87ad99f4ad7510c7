/*
 * Builds ImagesFragment instances from five dependency providers: view-model factory, localised
 * strings, fragment factory, help navigation and dashboard navigation. The constructor only stores
 * the providers, and each get call resolves all five and hands them to newInstance, which calls
 * the fragment's constructor. create and newInstance are static so a component can build either
 * the factory or the fragment directly.
 */
package com.ixvoza.smartlife.kidswatch.images;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, and get builds a new fragment on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagesFragment_Factory implements Factory<ImagesFragment> {
  /**
   * Supplies the ViewModelProvider.Factory passed as the fragment's first constructor argument.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> localisedStringV2Provider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  public ImagesFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localisedStringV2Provider = localisedStringV2Provider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
  }

  @Override
  public ImagesFragment get() {
    // The five providers are called left to right in constructor-parameter order, and each call
    // may build a fresh dependency, so two get calls need not share the same dependency objects.
    return newInstance(viewModelFactoryProvider.get(), localisedStringV2Provider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get runs.
   */
  public static ImagesFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> localisedStringV2Provider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    return new ImagesFragment_Factory(viewModelFactoryProvider, localisedStringV2Provider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the fragment directly, bypassing the
   * providers; the arguments go to the constructor in the same order they are received.
   */
  public static ImagesFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 localisedStringV2, DaggerFragmentFactory daggerFragmentFactory,
      HelpNavigation helpNavigation, DashboardNavigation dashboardNavigation) {
    return new ImagesFragment(viewModelFactory, localisedStringV2, daggerFragmentFactory, helpNavigation, dashboardNavigation);
  }
}
