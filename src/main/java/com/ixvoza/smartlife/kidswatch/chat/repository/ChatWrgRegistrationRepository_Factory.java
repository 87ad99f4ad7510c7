/*
 * Supplies ChatWrgRegistrationRepository objects, which need no dependencies. create() returns one
 * shared factory, and each get() calls the no-argument constructor.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here. Because get() constructs a new repository every time, a
 * single repository must be held by the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatWrgRegistrationRepository_Factory implements Factory<ChatWrgRegistrationRepository> {
  @Override
  public ChatWrgRegistrationRepository get() {
    return newInstance();
  }

  public static ChatWrgRegistrationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatWrgRegistrationRepository newInstance() {
    return new ChatWrgRegistrationRepository();
  }

  private static final class InstanceHolder {
    private static final ChatWrgRegistrationRepository_Factory INSTANCE = new ChatWrgRegistrationRepository_Factory();
  }
}
