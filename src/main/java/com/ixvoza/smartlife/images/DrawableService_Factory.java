/*
 * Supplies DrawableService instances to Dagger: get() takes a Context from the injected provider
 * and passes it to the constructor, while create builds the factory and newInstance builds the
 * service directly from a Context.
 */
package com.ixvoza.smartlife.images;

import android.content.Context;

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
public final class DrawableService_Factory implements Factory<DrawableService> {
  private final Provider<Context> contextProvider;

  public DrawableService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Asks the provider for a Context on every call and builds a new DrawableService each time; this
  // factory keeps no instance.
  @Override
  public DrawableService get() {
    return newInstance(contextProvider.get());
  }

  public static DrawableService_Factory create(Provider<Context> contextProvider) {
    return new DrawableService_Factory(contextProvider);
  }

  public static DrawableService newInstance(Context context) {
    return new DrawableService(context);
  }
}
