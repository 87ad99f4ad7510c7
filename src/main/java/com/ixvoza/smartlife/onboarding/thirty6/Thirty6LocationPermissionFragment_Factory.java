/*
 * Creates Thirty6LocationPermissionFragment objects by passing a LocalisedStringV2 and a
 * PermissionsAnalyticsSender to the fragment's constructor. create wraps the two providers, get
 * resolves them in order and forwards them to newInstance, and newInstance alone calls the
 * fragment constructor.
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
public final class Thirty6LocationPermissionFragment_Factory implements Factory<Thirty6LocationPermissionFragment> {
  /**
   * The field is named after the fragment's getLocalisedString constructor parameter. It supplies
   * a LocalisedStringV2 object, not a string.
   */
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public Thirty6LocationPermissionFragment_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public Thirty6LocationPermissionFragment get() {
    // A new fragment is constructed on every call, and both dependencies are resolved at that
    // moment rather than cached.
    return newInstance(getLocalisedStringProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static Thirty6LocationPermissionFragment_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new Thirty6LocationPermissionFragment_Factory(getLocalisedStringProvider, permissionsAnalyticsSenderProvider);
  }

  public static Thirty6LocationPermissionFragment newInstance(LocalisedStringV2 getLocalisedString,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new Thirty6LocationPermissionFragment(getLocalisedString, permissionsAnalyticsSender);
  }
}
