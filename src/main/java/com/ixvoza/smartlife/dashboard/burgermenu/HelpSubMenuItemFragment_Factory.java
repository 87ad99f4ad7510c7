/*
 * Supplies HelpSubMenuItemFragment objects to a dependency-injection graph: get() hands off to
 * newInstance(), which calls the no-argument constructor, while create() returns one shared
 * factory.
 */
package com.ixvoza.smartlife.dashboard.burgermenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpSubMenuItemFragment_Factory implements Factory<HelpSubMenuItemFragment> {
  @Override
  public HelpSubMenuItemFragment get() {
    // Each call builds a new fragment; the factory caches nothing.
    return newInstance();
  }

  public static HelpSubMenuItemFragment_Factory create() {
    // The holder class loads only on first access, so INSTANCE is built lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static HelpSubMenuItemFragment newInstance() {
    return new HelpSubMenuItemFragment();
  }

  private static final class InstanceHolder {
    private static final HelpSubMenuItemFragment_Factory INSTANCE = new HelpSubMenuItemFragment_Factory();
  }
}
