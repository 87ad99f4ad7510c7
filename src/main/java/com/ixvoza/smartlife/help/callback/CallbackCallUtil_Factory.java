/*
 * Supplies CallbackCallUtil objects from four provided dependencies: a callback repository, a
 * settings repository, a ViewModelProvider.Factory and a LocalisedStringV2. They go to the
 * constructor in that fixed order. The static create method wraps the providers into a factory,
 * newInstance builds directly from values already resolved, and get() joins the two.
 */
package com.ixvoza.smartlife.help.callback;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.configuration.SettingsRepository;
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
public final class CallbackCallUtil_Factory implements Factory<CallbackCallUtil> {
  private final Provider<CallbackRepository> callbackRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Supplies the AndroidX view model factory, which is passed on unchanged; this class never calls
  // it.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public CallbackCallUtil_Factory(Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.callbackRepositoryProvider = callbackRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public CallbackCallUtil get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on every
    // call. Nothing is stored, so each get() yields a fresh CallbackCallUtil, and an exception
    // from any provider stops construction.
    return newInstance(callbackRepositoryProvider.get(), settingsRepositoryProvider.get(), viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static CallbackCallUtil_Factory create(
      Provider<CallbackRepository> callbackRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new CallbackCallUtil_Factory(callbackRepositoryProvider, settingsRepositoryProvider, viewModelFactoryProvider, getLocalisedStringProvider);
  }

  // Argument order must match the CallbackCallUtil constructor exactly, because the values are
  // passed positionally with no checks.
  public static CallbackCallUtil newInstance(CallbackRepository callbackRepository,
      SettingsRepository settingsRepository, ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new CallbackCallUtil(callbackRepository, settingsRepository, viewModelFactory, getLocalisedString);
  }
}
