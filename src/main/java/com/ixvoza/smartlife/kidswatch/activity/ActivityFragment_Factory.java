/*
 * Builds ActivityFragment instances for Dagger by constructor injection, passing a view-model
 * factory and a LocalisedStringV2 in that order. get resolves both providers on every call and
 * hands the results to newInstance, which calls the constructor, so each get returns a new
 * fragment.
 */
package com.ixvoza.smartlife.kidswatch.activity;

import androidx.lifecycle.ViewModelProvider;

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
public final class ActivityFragment_Factory implements Factory<ActivityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ActivityFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ActivityFragment get() {
    // Nothing is cached here, so two calls to get give two distinct fragments, each holding
    // whatever the providers returned at that moment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static ActivityFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ActivityFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static ActivityFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new ActivityFragment(viewModelFactory, getLocalisedString);
  }
}
