/*
 * Produces TutorialOptionsSettingFragment objects whose only dependency is a
 * ViewModelProvider.Factory taken from a provider. get resolves that provider on every call and
 * passes the result to newInstance, which can also be used directly. create only wraps the
 * provider.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view;

import androidx.lifecycle.ViewModelProvider;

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
public final class TutorialOptionsSettingFragment_Factory implements Factory<TutorialOptionsSettingFragment> {
  // This fragment needs a view model factory, unlike the parameterless tutorial detail fragments.
  // The factory therefore carries state and is not shared through a holder.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TutorialOptionsSettingFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TutorialOptionsSettingFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static TutorialOptionsSettingFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TutorialOptionsSettingFragment_Factory(viewModelFactoryProvider);
  }

  public static TutorialOptionsSettingFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new TutorialOptionsSettingFragment(viewModelFactory);
  }
}
