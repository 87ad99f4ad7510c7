/*
 * Supplies ChatRegistrationStatusUpdateDelegate, which needs no constructor arguments, through one
 * shared factory. get returns a newly constructed delegate each time instead of caching one.
 */
package com.ixvoza.smartlife.wrg.registration.chat;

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
public final class ChatRegistrationStatusUpdateDelegate_Factory implements Factory<ChatRegistrationStatusUpdateDelegate> {
  @Override
  public ChatRegistrationStatusUpdateDelegate get() {
    return newInstance();
  }

  public static ChatRegistrationStatusUpdateDelegate_Factory create() {
    // Always hands back the holder's single factory, so repeated create calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static ChatRegistrationStatusUpdateDelegate newInstance() {
    return new ChatRegistrationStatusUpdateDelegate();
  }

  private static final class InstanceHolder {
    private static final ChatRegistrationStatusUpdateDelegate_Factory INSTANCE = new ChatRegistrationStatusUpdateDelegate_Factory();
  }
}
