/*
 * Builds MqttActionsFragment objects for Dagger by pairing a view-model factory with a
 * localized-string source. create() wraps two Providers into a factory, get() pulls one value from
 * each, and newInstance() hands both straight to the fragment constructor.
 */
package com.ixvoza.smartlife.mqtt.ui.view;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MqttActionsFragment_Factory implements Factory<MqttActionsFragment> {
  // Source of the ViewModelProvider.Factory given to each new fragment; it is queried once per
  // get() call, never at construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public MqttActionsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public MqttActionsFragment get() {
    // Java evaluates arguments left to right, so the view-model factory provider is asked before
    // the string provider. Nothing is cached, so each call yields a new fragment.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static MqttActionsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new MqttActionsFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static MqttActionsFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new MqttActionsFragment(viewModelFactory, getLocalisedString);
  }
}
