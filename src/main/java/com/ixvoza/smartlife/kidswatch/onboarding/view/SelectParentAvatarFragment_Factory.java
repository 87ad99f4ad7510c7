/*
 * Builds SelectParentAvatarFragment objects for Dagger from a single SelectAvatarViewModelFactory,
 * the same dependency type that SelectChildAvatarFragment_Factory passes first. get() fetches it
 * from the provider and constructs the fragment through newInstance(). create() only wraps the
 * provider.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectParentAvatarFragment_Factory implements Factory<SelectParentAvatarFragment> {
  private final Provider<SelectAvatarViewModelFactory> selectAvatarViewModelFactoryProvider;

  public SelectParentAvatarFragment_Factory(
      Provider<SelectAvatarViewModelFactory> selectAvatarViewModelFactoryProvider) {
    this.selectAvatarViewModelFactoryProvider = selectAvatarViewModelFactoryProvider;
  }

  @Override
  public SelectParentAvatarFragment get() {
    // Every call builds a new fragment and asks the provider again, so the provider's binding
    // decides whether fragments share the view model factory.
    return newInstance(selectAvatarViewModelFactoryProvider.get());
  }

  public static SelectParentAvatarFragment_Factory create(
      Provider<SelectAvatarViewModelFactory> selectAvatarViewModelFactoryProvider) {
    return new SelectParentAvatarFragment_Factory(selectAvatarViewModelFactoryProvider);
  }

  public static SelectParentAvatarFragment newInstance(
      SelectAvatarViewModelFactory selectAvatarViewModelFactory) {
    return new SelectParentAvatarFragment(selectAvatarViewModelFactory);
  }
}
