/*
 * Builds IncomingMessageFactory objects for Dagger from a single TimeProvider dependency. get()
 * resolves the provider on each call and passes the value to newInstance, so every call returns a
 * new factory instance.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import com.ixvoza.smartlife.common.TimeProvider;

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
public final class IncomingMessageFactory_Factory implements Factory<IncomingMessageFactory> {
  private final Provider<TimeProvider> timeProvider;

  public IncomingMessageFactory_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public IncomingMessageFactory get() {
    // Resolves the time source at call time rather than when the factory is created, so the
    // provider is not touched until a factory is actually requested.
    return newInstance(timeProvider.get());
  }

  public static IncomingMessageFactory_Factory create(Provider<TimeProvider> timeProvider) {
    return new IncomingMessageFactory_Factory(timeProvider);
  }

  public static IncomingMessageFactory newInstance(TimeProvider timeProvider) {
    return new IncomingMessageFactory(timeProvider);
  }
}
