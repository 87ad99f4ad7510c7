/*
 * Supplies HomeWifiLocationViewModel instances, which need no dependencies. The factory therefore
 * holds no state, and one shared copy serves every caller of create, while each get() still builds
 * a new view model.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeWifiLocationViewModel_Factory implements Factory<HomeWifiLocationViewModel> {
  @Override
  public HomeWifiLocationViewModel get() {
    return newInstance();
  }

  public static HomeWifiLocationViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static HomeWifiLocationViewModel newInstance() {
    return new HomeWifiLocationViewModel();
  }

  // The holder class is loaded only when instance() is first called, so the single factory is
  // created lazily and without explicit locking.
  private static final class InstanceHolder {
    private static final HomeWifiLocationViewModel_Factory INSTANCE = new HomeWifiLocationViewModel_Factory();

    static HomeWifiLocationViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
