/*
 * Supplies the web-view view model of this package through Dagger's Factory, with a
 * SettingsRepositoryV2 as its only constructor argument. get() resolves the repository provider on
 * each call and forwards it to newInstance, and create just wraps the provider for wiring code.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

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
public final class MyVodafoneWebViewViewModel_Factory implements Factory<MyVodafoneWebViewViewModel> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public MyVodafoneWebViewViewModel_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MyVodafoneWebViewViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MyVodafoneWebViewViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new MyVodafoneWebViewViewModel_Factory(settingsRepositoryProvider);
  }

  // Builds the view model straight from a resolved repository, bypassing the provider; get() also
  // goes through here, so both paths construct it the same way.
  public static MyVodafoneWebViewViewModel newInstance(
      SettingsRepositoryV2 settingsRepository) {
    return new MyVodafoneWebViewViewModel(settingsRepository);
  }
}
