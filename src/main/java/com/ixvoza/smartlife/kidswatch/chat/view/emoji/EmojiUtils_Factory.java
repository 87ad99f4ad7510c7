/*
 * Supplies EmojiUtils instances built around a UnicodeEmojis, which is fetched from the stored
 * provider inside get() rather than when the factory is constructed.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji;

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
public final class EmojiUtils_Factory implements Factory<EmojiUtils> {
  private final Provider<UnicodeEmojis> unicodeEmojisProvider;

  public EmojiUtils_Factory(Provider<UnicodeEmojis> unicodeEmojisProvider) {
    this.unicodeEmojisProvider = unicodeEmojisProvider;
  }

  @Override
  public EmojiUtils get() {
    return newInstance(unicodeEmojisProvider.get());
  }

  public static EmojiUtils_Factory create(Provider<UnicodeEmojis> unicodeEmojisProvider) {
    return new EmojiUtils_Factory(unicodeEmojisProvider);
  }

  // Static path that skips the provider entirely, because the caller supplies the UnicodeEmojis
  // directly; get() also ends up here.
  public static EmojiUtils newInstance(UnicodeEmojis unicodeEmojis) {
    return new EmojiUtils(unicodeEmojis);
  }
}
