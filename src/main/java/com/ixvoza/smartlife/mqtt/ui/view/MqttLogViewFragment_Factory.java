/*
 * Dagger factory that creates MqttLogViewFragment objects whose only dependency is a
 * ViewModelProvider.Factory, reached lazily through a Provider stored at construction.
 */
package com.ixvoza.smartlife.mqtt.ui.view;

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
public final class MqttLogViewFragment_Factory implements Factory<MqttLogViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MqttLogViewFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public MqttLogViewFragment get() {
    // Every call builds a fresh fragment; whether fragments share a view-model factory depends
    // only on what the stored Provider returns.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static MqttLogViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MqttLogViewFragment_Factory(viewModelFactoryProvider);
  }

  // Lets callers that already hold the dependency build the fragment without going through a
  // Provider.
  public static MqttLogViewFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new MqttLogViewFragment(viewModelFactory);
  }
}
