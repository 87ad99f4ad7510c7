/*
 * Fills the three injectable fields of a DashboardActivity from Dagger providers: a class-keyed
 * map of providers of Router members injectors, a DaggerFragmentFactory and a
 * ViewModelProvider.Factory. The constructor, or create, only stores the providers. Each
 * injectMembers call then pulls one value from each provider and hands it to the matching static
 * setter, which assigns the activity's field directly.
 */
package com.ixvoza.smartlife.activities;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.common.navigation.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  // Supplies a map keyed by class whose values are providers of MembersInjector for Router
  // subtypes; get is called once per injectMembers call, not at construction.
  private final Provider<Map<Class<?>, Provider<MembersInjector<? extends Router>>>> injectors1Provider;

  private final Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DashboardActivity_MembersInjector(
      Provider<Map<Class<?>, Provider<MembersInjector<? extends Router>>>> injectors1Provider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.injectors1Provider = injectors1Provider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<Map<Class<?>, Provider<MembersInjector<? extends Router>>>> injectors1Provider,
      Provider<DaggerFragmentFactory> fragmentFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DashboardActivity_MembersInjector(injectors1Provider, fragmentFactoryProvider, viewModelFactoryProvider);
  }

  // Fields are set in the order map, fragment factory, ViewModel factory; if one provider's get
  // throws, the fields after it keep their earlier values.
  @Override
  public void injectMembers(DashboardActivity instance) {
    injectInjectors1(instance, injectors1Provider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so injection code can set this one field without an injector instance; the
  // direct assignment only compiles while the activity's injectors1 field is not private.
  @InjectedFieldSignature("com.ixvoza.smartlife.activities.DashboardActivity.injectors1")
  public static void injectInjectors1(DashboardActivity instance,
      Map<Class<?>, Provider<MembersInjector<? extends Router>>> injectors1) {
    instance.injectors1 = injectors1;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.DashboardActivity.fragmentFactory")
  public static void injectFragmentFactory(DashboardActivity instance,
      DaggerFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.activities.DashboardActivity.viewModelFactory")
  public static void injectViewModelFactory(DashboardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
