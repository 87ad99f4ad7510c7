/*
 * Supplies WebChatPreferences objects through Dagger's Factory interface. get() delegates to
 * newInstance(), which calls the no-argument constructor, so every request yields a new object.
 */
package com.ixvoza.smartlife.localstorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebChatPreferences_Factory implements Factory<WebChatPreferences> {
  @Override
  public WebChatPreferences get() {
    return newInstance();
  }

  public static WebChatPreferences_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebChatPreferences newInstance() {
    return new WebChatPreferences();
  }

  /**
   * Class initialization builds this single shared factory lazily, on the first create() call, and
   * only once.
   */
  private static final class InstanceHolder {
    private static final WebChatPreferences_Factory INSTANCE = new WebChatPreferences_Factory();
  }
}
