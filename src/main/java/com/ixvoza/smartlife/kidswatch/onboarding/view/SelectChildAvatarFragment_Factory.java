/*
 * Builds SelectChildAvatarFragment objects for Dagger from three providers: a
 * SelectAvatarViewModelFactory, a general androidx ViewModelProvider.Factory and a
 * PermissionsAnalyticsSender. Each get() asks all three providers, left to right, and passes their
 * values in that order to newInstance(), which calls the fragment constructor. create() stores the
 * providers without calling them.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.kidswatch.onboarding.viewmodel.SelectAvatarViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectChildAvatarFragment_Factory implements Factory<SelectChildAvatarFragment> {
  /**
   * Holds the avatar-specific view model factory. It is kept separate from the general
   * ViewModelProvider.Factory below, so the fragment receives both.
   */
  private final Provider<SelectAvatarViewModelFactory> avatarViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public SelectChildAvatarFragment_Factory(
      Provider<SelectAvatarViewModelFactory> avatarViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.avatarViewModelFactoryProvider = avatarViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public SelectChildAvatarFragment get() {
    // A new fragment is returned on every call. If any provider throws, the ones after it are not
    // asked and no fragment is built.
    return newInstance(avatarViewModelFactoryProvider.get(), viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static SelectChildAvatarFragment_Factory create(
      Provider<SelectAvatarViewModelFactory> avatarViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new SelectChildAvatarFragment_Factory(avatarViewModelFactoryProvider, viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  public static SelectChildAvatarFragment newInstance(
      SelectAvatarViewModelFactory avatarViewModelFactory,
      ViewModelProvider.Factory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new SelectChildAvatarFragment(avatarViewModelFactory, viewModelFactory, permissionsAnalyticsSender);
  }
}
