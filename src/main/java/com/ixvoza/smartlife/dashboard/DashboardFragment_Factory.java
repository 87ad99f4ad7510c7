/*
 * Builds DashboardFragment objects through constructor injection. Four providers are stored. get
 * reads one value from each and passes them to newInstance, which calls the fragment constructor.
 * The view-model factory, the app-version feature, the permissions analytics sender and the
 * fragment factory are therefore fixed when the fragment is created, rather than set on it
 * afterwards. create is a static wrapper around the constructor.
 */
package com.ixvoza.smartlife.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;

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
public final class DashboardFragment_Factory implements Factory<DashboardFragment> {
  // Supplies the ViewModelProvider.Factory that is passed to the fragment constructor. The
  // fragment receives whatever instance this provider returns at the moment get runs.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  public DashboardFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appVersionFragmentFeatureProvider = appVersionFragmentFeatureProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
  }

  // Runs the provider calls in parameter order. A failure in any of them stops construction before
  // the fragment constructor runs, so no partly built fragment is returned.
  @Override
  public DashboardFragment get() {
    return newInstance(viewModelFactoryProvider.get(), appVersionFragmentFeatureProvider.get(), permissionsAnalyticsSenderProvider.get(), daggerFragmentFactoryProvider.get());
  }

  public static DashboardFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppVersionFragmentFeature> appVersionFragmentFeatureProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider,
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider) {
    return new DashboardFragment_Factory(viewModelFactoryProvider, appVersionFragmentFeatureProvider, permissionsAnalyticsSenderProvider, daggerFragmentFactoryProvider);
  }

  // Lets code that already holds the four dependencies build a fragment directly, without going
  // through providers. The order of the arguments matches the fragment constructor's order.
  public static DashboardFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      AppVersionFragmentFeature appVersionFragmentFeature,
      PermissionsAnalyticsSender permissionsAnalyticsSender,
      DaggerFragmentFactory daggerFragmentFactory) {
    return new DashboardFragment(viewModelFactory, appVersionFragmentFeature, permissionsAnalyticsSender, daggerFragmentFactory);
  }
}
