/*
 * Builds SendReadReceipts from two dependencies: a ReadReceiptSender and a MessageRepository. The
 * constructor and create only keep the two providers. get resolves the providers and calls
 * newInstance, which runs the SendReadReceipts constructor. Because the scope metadata is empty,
 * every get returns a new object.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository;
import com.ixvoza.smartlife.kidswatch.chat.repository.ReadReceiptSender;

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
public final class SendReadReceipts_Factory implements Factory<SendReadReceipts> {
  private final Provider<ReadReceiptSender> readReceiptSenderProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public SendReadReceipts_Factory(Provider<ReadReceiptSender> readReceiptSenderProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.readReceiptSenderProvider = readReceiptSenderProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SendReadReceipts get() {
    // The sender is resolved before the repository, matching the constructor's parameter order. If
    // the sender provider throws, the repository provider is never called.
    return newInstance(readReceiptSenderProvider.get(), messageRepositoryProvider.get());
  }

  public static SendReadReceipts_Factory create(
      Provider<ReadReceiptSender> readReceiptSenderProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new SendReadReceipts_Factory(readReceiptSenderProvider, messageRepositoryProvider);
  }

  // newInstance is the only constructor call in this class, and get relies on it. Any change to
  // the SendReadReceipts constructor must be reflected here.
  public static SendReadReceipts newInstance(ReadReceiptSender readReceiptSender,
      MessageRepository messageRepository) {
    return new SendReadReceipts(readReceiptSender, messageRepository);
  }
}
