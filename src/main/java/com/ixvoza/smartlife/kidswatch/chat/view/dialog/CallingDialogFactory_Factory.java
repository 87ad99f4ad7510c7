/*
 * Supplies CallingDialogFactory objects to Dagger from a single Provider of LocalisedStringV2: get
 * resolves that provider and passes the value to newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.dialog;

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
public final class CallingDialogFactory_Factory implements Factory<CallingDialogFactory> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public CallingDialogFactory_Factory(Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CallingDialogFactory get() {
    // The provider is queried on every call, so each returned CallingDialogFactory is a new object
    // built around whatever string source the provider yields at that moment.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static CallingDialogFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CallingDialogFactory_Factory(getLocalisedStringProvider);
  }

  public static CallingDialogFactory newInstance(LocalisedStringV2 getLocalisedString) {
    return new CallingDialogFactory(getLocalisedString);
  }
}
