/*
 * Distinguishes whether an invoice money movement is a payment or a refund.
 */
package com.ixvoza.smartlife.invoices

enum class InvoicePaymentType {
    PAYMENT, REFUND
}
