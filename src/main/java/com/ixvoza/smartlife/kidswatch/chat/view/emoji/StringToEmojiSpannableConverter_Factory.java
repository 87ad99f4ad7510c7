/*
 * Supplies StringToEmojiSpannableConverter instances, each wired to an EmojiRepository and an
 * EmojiUtils. The constructor only keeps the two providers. get() resolves them and passes both to
 * newInstance, which calls the converter's constructor in the same repository-then-utils order.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji;

import com.ixvoza.smartlife.kidswatch.chat.repository.EmojiRepository;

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
public final class StringToEmojiSpannableConverter_Factory implements Factory<StringToEmojiSpannableConverter> {
  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<EmojiUtils> emojiUtilsProvider;

  public StringToEmojiSpannableConverter_Factory(
      Provider<EmojiRepository> emojiRepositoryProvider, Provider<EmojiUtils> emojiUtilsProvider) {
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.emojiUtilsProvider = emojiUtilsProvider;
  }

  @Override
  public StringToEmojiSpannableConverter get() {
    // The repository provider is called before the utils provider; if either get() throws, no
    // converter is built and the exception reaches the caller.
    return newInstance(emojiRepositoryProvider.get(), emojiUtilsProvider.get());
  }

  public static StringToEmojiSpannableConverter_Factory create(
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<EmojiUtils> emojiUtilsProvider) {
    return new StringToEmojiSpannableConverter_Factory(emojiRepositoryProvider, emojiUtilsProvider);
  }

  public static StringToEmojiSpannableConverter newInstance(EmojiRepository emojiRepository,
      EmojiUtils emojiUtils) {
    return new StringToEmojiSpannableConverter(emojiRepository, emojiUtils);
  }
}
