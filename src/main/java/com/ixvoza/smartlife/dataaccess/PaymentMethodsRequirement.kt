/*
 * The three outcomes of checking whether the user must add a payment method.
 */
package com.ixvoza.smartlife.dataaccess

sealed class PaymentMethodsRequirement {
    object Required : PaymentMethodsRequirement()
    object AlreadySupplied : PaymentMethodsRequirement()
    object NotRequired : PaymentMethodsRequirement()
}
