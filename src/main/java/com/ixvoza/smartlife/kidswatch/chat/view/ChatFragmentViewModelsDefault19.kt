package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras in this order: the producer's non-null result, then the owner's default
 * extras, then an empty set when neither is available.
 */
public class ChatFragmentViewModelsDefault19(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    val extrasProducerValue = this.extrasProducer
    return extrasProducerValue?.invoke() ?: run {
      // The lazy owner is only touched when the producer is absent or returns null.
      val owner = this.ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
    }
  }
}
