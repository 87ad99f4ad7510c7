/*
 * Supplies MessageAttachmentsMediaLinkMapper objects, which need no dependencies, so one shared
 * factory serves every caller.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageAttachmentsMediaLinkMapper_Factory implements Factory<MessageAttachmentsMediaLinkMapper> {
  @Override
  public MessageAttachmentsMediaLinkMapper get() {
    // Still builds a new mapper per call; only the factory is shared.
    return newInstance();
  }

  public static MessageAttachmentsMediaLinkMapper_Factory create() {
    // Returns the single factory held by InstanceHolder; the JVM initializes that holder class on
    // first access, giving lazy, thread-safe creation of the one factory.
    return InstanceHolder.INSTANCE;
  }

  public static MessageAttachmentsMediaLinkMapper newInstance() {
    return new MessageAttachmentsMediaLinkMapper();
  }

  private static final class InstanceHolder {
    private static final MessageAttachmentsMediaLinkMapper_Factory INSTANCE = new MessageAttachmentsMediaLinkMapper_Factory();
  }
}
