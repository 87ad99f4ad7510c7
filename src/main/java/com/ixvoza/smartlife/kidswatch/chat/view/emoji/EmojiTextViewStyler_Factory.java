/*
 * Supplies EmojiTextViewStyler instances: create or the constructor keeps a Provider of
 * EmojiUtils, and get() resolves it and hands the result to newInstance.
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
public final class EmojiTextViewStyler_Factory implements Factory<EmojiTextViewStyler> {
  private final Provider<EmojiUtils> emojiUtilsProvider;

  public EmojiTextViewStyler_Factory(Provider<EmojiUtils> emojiUtilsProvider) {
    this.emojiUtilsProvider = emojiUtilsProvider;
  }

  @Override
  public EmojiTextViewStyler get() {
    // The provider is queried once per call, so if an EmojiUtils_Factory is passed in here, each
    // styler also gets a freshly built EmojiUtils.
    return newInstance(emojiUtilsProvider.get());
  }

  public static EmojiTextViewStyler_Factory create(Provider<EmojiUtils> emojiUtilsProvider) {
    return new EmojiTextViewStyler_Factory(emojiUtilsProvider);
  }

  public static EmojiTextViewStyler newInstance(EmojiUtils emojiUtils) {
    return new EmojiTextViewStyler(emojiUtils);
  }
}
