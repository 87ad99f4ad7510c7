/*
 * Builds CalendarEventsFragment instances for Dagger from four dependencies: a
 * ViewModelProvider.Factory, a DaggerFragmentFactory, and the help and dashboard navigation
 * objects. The constructor or the static create method stores the providers, and they are only
 * resolved inside get. get passes the four values to newInstance, where the fragment constructor
 * is called. A change to that constructor's parameters therefore has to be mirrored in
 * newInstance, get, create and this class's constructor.
 */
package com.ixvoza.smartlife.kidswatch.calendar;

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
    "rawtypes"
})
public final class CalendarEventsFragment_Factory implements Factory<CalendarEventsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  // Fields are assigned without checks, so a null provider only shows up as a NullPointerException
  // on the first get.
  public CalendarEventsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
  }

  @Override
  public CalendarEventsFragment get() {
    // Each call yields a new fragment and calls every provider's get once, in the order the fields
    // are declared.
    return newInstance(viewModelFactoryProvider.get(), daggerFragmentFactoryProvider.get(), helpNavigationProvider.get(), dashboardNavigationProvider.get());
  }

  public static CalendarEventsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<DashboardNavigation> dashboardNavigationProvider) {
    return new CalendarEventsFragment_Factory(viewModelFactoryProvider, daggerFragmentFactoryProvider, helpNavigationProvider, dashboardNavigationProvider);
  }

  public static CalendarEventsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      DaggerFragmentFactory daggerFragmentFactory, HelpNavigation helpNavigation,
      DashboardNavigation dashboardNavigation) {
    return new CalendarEventsFragment(viewModelFactory, daggerFragmentFactory, helpNavigation, dashboardNavigation);
  }
}
