package com.ixvoza.smartlife.kyc

/**
 * Private to this file, so nothing outside it can use it.
 */
private sealed class CustomerType {
    object Vodafone : CustomerType()
    object NonVodafone : CustomerType()
}
