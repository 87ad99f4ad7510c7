/*
 * Defines the catalog list's footer row, which only raises a callback asking for the info dialog.
 * The owner builds it through create and calls bind once it is shown.
 */
package com.ixvoza.smartlife.onboarding.catalog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.onboarding.databinding.ItemDeviceCatalogFooterBinding

class FooterViewHolder(
        private val binding: ItemDeviceCatalogFooterBinding,
        val onShowInfoDialog: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Calling bind again replaces the previous click listener, so repeated binds never stack
     * callbacks.
     */
    fun bind() = binding.apply {
        infoDialogTrigger.setOnClickListener {
            onShowInfoDialog()
        }
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches item views
         * itself.
         */
        fun create(
                parent: ViewGroup,
                onShowInfoDialog: () -> Unit
        ) = FooterViewHolder(
                binding = ItemDeviceCatalogFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                ),
                onShowInfoDialog = onShowInfoDialog
        )
    }
}
