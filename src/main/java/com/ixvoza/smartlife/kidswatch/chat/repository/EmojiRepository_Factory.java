/*
 * Creates EmojiRepository objects, which need no dependencies, so one stateless factory is shared
 * by every caller of create.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmojiRepository_Factory implements Factory<EmojiRepository> {
  @Override
  public EmojiRepository get() {
    return newInstance();
  }

  public static EmojiRepository_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory. Each get() on it
    // still builds a new EmojiRepository.
    return InstanceHolder.INSTANCE;
  }

  public static EmojiRepository newInstance() {
    return new EmojiRepository();
  }

  // The holder class defers creating the shared factory until create first reads INSTANCE. Class
  // initialization guarantees that this setup runs once and is thread-safe.
  private static final class InstanceHolder {
    private static final EmojiRepository_Factory INSTANCE = new EmojiRepository_Factory();
  }
}
