/*
 * Enumerates four invoice error kinds: authentication, request, retry and PDF download.
 */
package com.ixvoza.smartlife.invoices

enum class InvoiceErrorType {
    AUTHENTICATION_FAILED,
    REQUEST_FAILED,
    RETRY,
    PDF_DOWNLOAD_FAILED,
}
