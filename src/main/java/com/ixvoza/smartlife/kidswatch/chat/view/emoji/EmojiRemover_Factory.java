/*
 * Builds EmojiRemover objects for the dependency graph. The constructor only stores a Provider of
 * EmojiRepository, and each get() call asks that provider for a repository and passes it to
 * newInstance, so no repository is requested until an EmojiRemover is needed.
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
public final class EmojiRemover_Factory implements Factory<EmojiRemover> {
  private final Provider<EmojiRepository> emojiRepositoryProvider;

  public EmojiRemover_Factory(Provider<EmojiRepository> emojiRepositoryProvider) {
    this.emojiRepositoryProvider = emojiRepositoryProvider;
  }

  @Override
  public EmojiRemover get() {
    // Returns a new EmojiRemover on every call; whether the repository inside it is shared depends
    // on what the provider returns.
    return newInstance(emojiRepositoryProvider.get());
  }

  public static EmojiRemover_Factory create(Provider<EmojiRepository> emojiRepositoryProvider) {
    return new EmojiRemover_Factory(emojiRepositoryProvider);
  }

  public static EmojiRemover newInstance(EmojiRepository emojiRepository) {
    return new EmojiRemover(emojiRepository);
  }
}
