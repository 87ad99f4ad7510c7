/*
 * Supplies DeviceUseCaseNameViewStateFactory, whose only dependency is a LocalisedStringV2. It
 * resolves that provider each time get() runs and passes the result to the constructor. The same
 * string type is also requested by DeviceUseCaseNameFragment_Factory.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseNameViewStateFactory_Factory implements Factory<DeviceUseCaseNameViewStateFactory> {
  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public DeviceUseCaseNameViewStateFactory_Factory(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public DeviceUseCaseNameViewStateFactory get() {
    // A new view-state factory is created on every call, and the string source is resolved at that
    // moment, not when this supplier was built.
    return newInstance(getLocalisedStringProvider.get());
  }

  public static DeviceUseCaseNameViewStateFactory_Factory create(
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new DeviceUseCaseNameViewStateFactory_Factory(getLocalisedStringProvider);
  }

  public static DeviceUseCaseNameViewStateFactory newInstance(
      LocalisedStringV2 getLocalisedString) {
    return new DeviceUseCaseNameViewStateFactory(getLocalisedString);
  }
}
