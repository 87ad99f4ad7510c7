/*
 * Constructs Thirty6SelectAvatarFragment objects, passing a Thirty6SelectAvatarViewModelFactory, a
 * LocalisedStringV2 and a PermissionsAnalyticsSender to the constructor. create wraps the three
 * providers in a factory. get resolves them and hands them to newInstance, which makes the only
 * constructor call. The fragment receives a view-model factory object rather than a view model, so
 * creating the view model is left to the fragment.
 */
package com.ixvoza.smartlife.onboarding.thirty6;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Thirty6SelectAvatarFragment_Factory implements Factory<Thirty6SelectAvatarFragment> {
  /**
   * This provider is resolved on every get call, so each fragment receives whatever view-model
   * factory object the binding yields at that time.
   */
  private final Provider<Thirty6SelectAvatarViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public Thirty6SelectAvatarFragment_Factory(
      Provider<Thirty6SelectAvatarViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public Thirty6SelectAvatarFragment get() {
    // Values are resolved in the order view-model factory, localised strings, analytics sender,
    // which mirrors the constructor. Each call produces a new fragment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static Thirty6SelectAvatarFragment_Factory create(
      Provider<Thirty6SelectAvatarViewModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new Thirty6SelectAvatarFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  public static Thirty6SelectAvatarFragment newInstance(
      Thirty6SelectAvatarViewModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new Thirty6SelectAvatarFragment(viewModelFactory, getLocalisedString, permissionsAnalyticsSender);
  }
}
