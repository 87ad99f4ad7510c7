/*
 * Shows invoices in a RecyclerView, one invoice_item row per entry. setInvoices swaps in the whole
 * list and redraws every row, and each bind passes the row's Invoice, the click callback and the
 * string lookup to ViewHolder.
 */
package com.ixvoza.smartlife.invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.translations.LocalisedStringV2

class InvoicesAdapter(private val onClick: (Invoice) -> Unit,
                      private val getLocalisedString: LocalisedStringV2): RecyclerView.Adapter<ViewHolder>() {

    private var items: List<Invoice> = listOf()

    override fun getItemCount() = items.size

    fun setInvoices(invoices: List<Invoice>) {
        // The given list is stored as the same reference and is not copied.
        items = invoices

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position always falls within items because getItemCount reads the same list.
        holder.bind(items[position], onClick, getLocalisedString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.invoice_item, parent, false)
        )
}
