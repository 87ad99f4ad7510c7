/*
 * Supplies SendUnsentChatMessagesWorkerFactory objects to Dagger. Each one is built around a
 * SendUnsentChatMessages value taken from a provider at get() time. The factory itself keeps no
 * instance between calls.
 */
package com.ixvoza.smartlife.kidswatch.chat.work;

import com.ixvoza.smartlife.kidswatch.chat.SendUnsentChatMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendUnsentChatMessagesWorkerFactory_Factory implements Factory<SendUnsentChatMessagesWorkerFactory> {
  private final Provider<SendUnsentChatMessages> sendUnsentChatMessagesProvider;

  public SendUnsentChatMessagesWorkerFactory_Factory(
      Provider<SendUnsentChatMessages> sendUnsentChatMessagesProvider) {
    this.sendUnsentChatMessagesProvider = sendUnsentChatMessagesProvider;
  }

  @Override
  public SendUnsentChatMessagesWorkerFactory get() {
    // The provider is read only here, so the SendUnsentChatMessages dependency is not resolved
    // until a worker factory is requested.
    return newInstance(sendUnsentChatMessagesProvider.get());
  }

  public static SendUnsentChatMessagesWorkerFactory_Factory create(
      Provider<SendUnsentChatMessages> sendUnsentChatMessagesProvider) {
    return new SendUnsentChatMessagesWorkerFactory_Factory(sendUnsentChatMessagesProvider);
  }

  /**
   * Lets callers that already hold a SendUnsentChatMessages build the worker factory without any
   * provider.
   */
  public static SendUnsentChatMessagesWorkerFactory newInstance(
      SendUnsentChatMessages sendUnsentChatMessages) {
    return new SendUnsentChatMessagesWorkerFactory(sendUnsentChatMessages);
  }
}
