/*
 * Supplies the customer ID; the operator lets callers write provider().
 */
package com.ixvoza.smartlife.bluetooth

interface CustomerIdProvider {
    operator fun invoke(): String
}
