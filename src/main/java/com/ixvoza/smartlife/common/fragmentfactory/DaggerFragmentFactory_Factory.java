/*
 * Builds a DaggerFragmentFactory from a map of Fragment classes to Fragment providers. The map is
 * resolved from its own provider on each get(). Its values stay providers, so no fragment is
 * constructed while this factory runs, only when the DaggerFragmentFactory calls one of them.
 */
package com.ixvoza.smartlife.common.fragmentfactory;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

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
public final class DaggerFragmentFactory_Factory implements Factory<DaggerFragmentFactory> {
  // Keys are Class objects compared by equality, so a lookup must use the exact fragment class,
  // e.g. SomeFragment.class; a subclass does not match.
  private final Provider<Map<Class<?>, Provider<Fragment>>> providersProvider;

  public DaggerFragmentFactory_Factory(
      Provider<Map<Class<?>, Provider<Fragment>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public DaggerFragmentFactory get() {
    return newInstance(providersProvider.get());
  }

  public static DaggerFragmentFactory_Factory create(
      Provider<Map<Class<?>, Provider<Fragment>>> providersProvider) {
    return new DaggerFragmentFactory_Factory(providersProvider);
  }

  public static DaggerFragmentFactory newInstance(
      Map<Class<?>, Provider<Fragment>> providers) {
    return new DaggerFragmentFactory(providers);
  }
}
