package com.ixvoza.smartlife.scanfaq

import com.ixvoza.smartlife.common.errors.GenericErrorType

/**
 * Set by getProducts when a product check fails or the FAQ products cannot be read; [error] tells
 * why.
 */
data class ProductError(val error: GenericErrorType) : ScanFAQScreenState()
