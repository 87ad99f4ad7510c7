/*
 * Builds CalendarMonthlyFragment instances for Dagger from a CalendarMonthlyViewModelFactory,
 * localised strings, a DaggerFragmentFactory, and the help and dashboard navigation objects. The
 * events fragment receives a general ViewModelProvider.Factory, but this fragment gets the
 * concrete CalendarMonthlyViewModelFactory type, which CalendarMonthlyViewModelFactory_Factory
 * builds. get resolves the five providers and passes them to newInstance, which calls the fragment
 * constructor.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
    "rawtypes"
})
public final class CalendarMonthlyFragment_Factory implements Factory<CalendarMonthlyFragment> {
  // Typed to the specific monthly factory, so a general ViewModelProvider.Factory binding can't be
  // supplied in its place.
  private final Provider<CalendarMonthlyViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  // The constructor only stores providers and calls none of them until get, so creating this
  // factory builds neither the monthly view-model factory nor any navigation object.
  public CalendarMonthlyFragment_Factory(
      Provider<CalendarMonthlyViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
  }

  @Override
  public CalendarMonthlyFragment get() {
    // Argument order must follow the fragment constructor: view-model factory, strings, fragment
    // factory, help navigation, dashboard navigation. Every call resolves each provider once and
    // returns a new fragment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get());
  }

  public static CalendarMonthlyFragment_Factory create(
      Provider<CalendarMonthlyViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    return new CalendarMonthlyFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider);
  }

  public static CalendarMonthlyFragment newInstance(
      CalendarMonthlyViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString,
      DaggerFragmentFactory daggerFragmentFactory, HelpNavigation helpNavigation,
      DashboardNavigation dashboardNavigation) {
    return new CalendarMonthlyFragment(viewModelFactory, getLocalisedString, daggerFragmentFactory, helpNavigation, dashboardNavigation);
  }
}
