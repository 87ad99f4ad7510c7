/*
 * Binds one invoice to a recycled list row, setting the product as title, a localised price, a
 * type-dependent subtitle and a click callback. The subtitle appears only for payments and
 * refunds, with the invoice date formatted as dd.MM.yy and inserted into the localised text.
 */
package com.ixvoza.smartlife.invoices

import android.text.format.DateFormat
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.invoices.databinding.InvoiceItemBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2

import kotlinx.android.extensions.LayoutContainer

class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val binding = InvoiceItemBinding.bind(containerView)

    private fun bindSubtitle(
        invoiceType: String,
        invoiceDate: String,
        getLocalisedString: LocalisedStringV2
    ) {
        // The date is parsed and formatted before the type check, so this runs for every invoice,
        // including types that hide the subtitle.
        val formattedDate = formatDate(invoiceDate)
        // Types match ignoring case, so "payment" and "PAYMENT" both qualify. Any other type hides
        // the subtitle, which also clears one left by an earlier binding of this recycled view.
        when {
            invoiceType.equals("PAYMENT", true) -> {
                binding.subTitle.show()
                binding.subTitle.text = getLocalisedString.invoke(
                    "invoicing_payment_charged_on",
                    CopyTextReplacement("<serviceStartDate>", formattedDate)
                )
            }
            invoiceType.equals("REFUND", true) -> {
                binding.subTitle.show()
                binding.subTitle.text = getLocalisedString.invoke(
                    "invoicing_payment_refunded_on",
                    CopyTextReplacement("<serviceStartDate>", formattedDate)
                )
            }
            else -> binding.subTitle.gone()
        }
    }

    private fun formatDate(date: String) =
        DateFormat.format("dd.MM.yy", DateManager.parseInvoiceDate(date)).toString()

    fun bind(
        invoice: Invoice,
        onClick: (Invoice) -> Unit,
        getLocalisedString: LocalisedStringV2
    ) {
        binding.title.text = invoice.product
        bindSubtitle(invoice.type, invoice.date, getLocalisedString)
        binding.price.text = getLocalisedString.invoke(
            "invoicing_price",
            CopyTextReplacement("<price>", invoice.price)
        )
        // The listener is replaced on every bind, so a recycled row reports the invoice it
        // currently shows.
        containerView.setOnClickListener { onClick.invoke(invoice) }
    }
}
