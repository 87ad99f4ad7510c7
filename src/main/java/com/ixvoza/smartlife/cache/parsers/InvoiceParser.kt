/*
 * Turns an invoice list response into UI Invoice objects and replaces every missing text field
 * with an empty string, so the UI never receives nulls.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.data.uimodels.Invoice
import com.ixvoza.smartlife.network.devices.dtos.InvoiceDTO
import com.ixvoza.smartlife.network.devices.dtos.InvoiceListDTO

private fun InvoiceDTO?.toInvoice(): Invoice {
    return Invoice().apply {
        if (this@toInvoice != null) {
            date = this@toInvoice.date ?: ""
            type = this@toInvoice.type ?: ""
            // The sign is dropped and a decimal comma becomes a dot, e.g. "-12,50" becomes
            // "12.50".
            price = this@toInvoice.price?.removePrefix("-")?.replace(",", ".") ?: ""
            currency = this@toInvoice.currency ?: ""
            product = this@toInvoice.product ?: ""
            service = this@toInvoice.service ?: ""
            purchaseType = this@toInvoice.purchaseType ?: ""
            serviceStartDate = this@toInvoice.serviceStartDate ?: ""
            serviceEndDate = this@toInvoice.serviceEndDate ?: ""
            hardwareId = this@toInvoice.hardwareId ?: ""
            cardType = this@toInvoice.cardType ?: ""
            cardLastFourDigits = this@toInvoice.cardLastFourDigits ?: ""
            pdfUrl = this@toInvoice.links?.download?.href ?: ""
        }
    }
}

/**
 * Returns an empty list, never null, when the response or its type list is absent; each entry,
 * even a null one, becomes an Invoice.
 */
fun InvoiceListDTO?.toInvoiceList(): List<Invoice>? {
    val invoices = ArrayList<Invoice>()
    if (this != null && type != null) {
        val axaInvoices = type.map { it.toInvoice() }
        invoices.addAll(axaInvoices)
    }
    return invoices
}
