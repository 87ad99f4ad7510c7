/*
 * Produces WebviewViewModel objects, which need no dependencies, so the factory keeps no state and
 * create always hands out one shared factory.
 */
package com.ixvoza.smartlife.appfoundation.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebviewViewModel_Factory implements Factory<WebviewViewModel> {
  @Override
  public WebviewViewModel get() {
    return newInstance();
  }

  public static WebviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebviewViewModel newInstance() {
    return new WebviewViewModel();
  }

  /**
   * The JVM creates the shared factory lazily, on the first access through create, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final WebviewViewModel_Factory INSTANCE = new WebviewViewModel_Factory();
  }
}
