/*
 * Supplies ChatAvailabilityMapper objects, which need no dependencies. create() hands out one
 * shared factory, and each get() builds a new mapper.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatAvailabilityMapper_Factory implements Factory<ChatAvailabilityMapper> {
  @Override
  public ChatAvailabilityMapper get() {
    return newInstance();
  }

  public static ChatAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatAvailabilityMapper newInstance() {
    return new ChatAvailabilityMapper();
  }

  /**
   * This nested class is loaded once, on the first create() call, which gives every caller the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final ChatAvailabilityMapper_Factory INSTANCE = new ChatAvailabilityMapper_Factory();
  }
}
