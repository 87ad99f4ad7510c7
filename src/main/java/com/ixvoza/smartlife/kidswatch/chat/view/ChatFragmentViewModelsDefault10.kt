/*
 * Chooses the view model factory: the owner's default factory if the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ChatFragmentViewModelsDefault10(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Reading value forces the lazy owner to resolve, and an owner without
    // HasDefaultViewModelProviderFactory gives null here.
    val owner = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
    return owner?.defaultViewModelProviderFactory ?:
        this.fragment.defaultViewModelProviderFactory
  }
}
