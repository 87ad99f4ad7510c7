/*
 * Builds MessageFactory objects for Dagger from one TimeProvider. It has the same shape as
 * IncomingMessageFactory_Factory; only the produced type differs.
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
public final class MessageFactory_Factory implements Factory<MessageFactory> {
  private final Provider<TimeProvider> timeProvider;

  public MessageFactory_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public MessageFactory get() {
    // Fetches the TimeProvider on each call and constructs a new MessageFactory each time. No
    // instance is retained between calls.
    return newInstance(timeProvider.get());
  }

  public static MessageFactory_Factory create(Provider<TimeProvider> timeProvider) {
    return new MessageFactory_Factory(timeProvider);
  }

  public static MessageFactory newInstance(TimeProvider timeProvider) {
    return new MessageFactory(timeProvider);
  }
}
