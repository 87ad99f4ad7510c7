/*
 * A closed set of exactly two singleton customer kinds, so when-expressions over it can be
 * exhaustive.
 */
package com.ixvoza.smartlife.kyc

internal sealed class CustomerType {
    object Vodafone : CustomerType()
    object NonVodafone : CustomerType()
}
