/*
 * Supplies WorkManagerMessageEnqueuer objects to Dagger. On each get() call it passes an Android
 * Context, taken from a provider, to the constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.work;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkManagerMessageEnqueuer_Factory implements Factory<WorkManagerMessageEnqueuer> {
  private final Provider<Context> contextProvider;

  public WorkManagerMessageEnqueuer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerMessageEnqueuer get() {
    // Nothing is cached, so each call builds a new enqueuer from whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static WorkManagerMessageEnqueuer_Factory create(Provider<Context> contextProvider) {
    return new WorkManagerMessageEnqueuer_Factory(contextProvider);
  }

  public static WorkManagerMessageEnqueuer newInstance(Context context) {
    return new WorkManagerMessageEnqueuer(context);
  }
}
