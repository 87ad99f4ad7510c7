/*
 * Supplies a subscription's payment method: getPaymentMethod waits two seconds, then returns one
 * of three fixed PaymentDetails picked at random, whatever subscriptionId is passed.
 * PaymentDetails pairs a PaymentInfo (a card or pay-by-bill) with a PaymentMethodType and optional
 * BillingInfo.
 */
package com.ixvoza.smartlife.account.payment.details

import com.ixvoza.smartlife.designsystem.R
import javax.inject.Inject
import kotlinx.coroutines.delay

class MockPaymentMethodRepository @Inject constructor() {

    data class PaymentDetails(
            val paymentInfo: PaymentInfo,
            val paymentMethodType: PaymentMethodType,
            val billingInfo: BillingInfo? = null
    ) {
        data class BillingInfo(val name: String, val address: String)

        sealed class PaymentInfo {
            data class PayByCard(val type: CardType, val name: String, val expiryDate: String) : PaymentInfo() {
                /**
                 * value holds a design-system drawable resource id, so each card type maps
                 * straight to its icon; OTHER takes a generic card icon.
                 */
                enum class CardType(val value: Int) {
                    VISA(R.drawable.ic_visa_a_24dp),
                    MASTERCARD(R.drawable.ic_mastercard_a_24dp),
                    MAESTRO(R.drawable.ic_maestro_a_24dp),
                    OTHER(R.drawable.ic_card_24dp)
                }
            }

            data class PayByBill(val phoneNumber: String) : PaymentInfo()
        }

        enum class PaymentMethodType {
            CTOB,
            CTB
        }

    }

    suspend fun getPaymentMethod(subscriptionId: String): PaymentDetails {
        // The delay suspends rather than blocks, so it ends early if the calling coroutine is
        // cancelled.
        delay(2000)
        // The two card entries differ only in whether BillingInfo is set, so callers meet both the
        // null and non-null billing cases; repeated calls may return different results.
        return listOf(
                PaymentDetails(
                        PaymentDetails.PaymentInfo.PayByCard(PaymentDetails.PaymentInfo.PayByCard.CardType.VISA, "Visa 9999", "09/26"),
                        PaymentDetails.PaymentMethodType.CTOB
                ),
                PaymentDetails(
                        PaymentDetails.PaymentInfo.PayByBill("+440000000000"),
                        PaymentDetails.PaymentMethodType.CTB
                ),
                PaymentDetails(
                        PaymentDetails.PaymentInfo.PayByCard(PaymentDetails.PaymentInfo.PayByCard.CardType.VISA, "Visa 9999", "09/26"),
                        PaymentDetails.PaymentMethodType.CTOB,
                        PaymentDetails.BillingInfo("Sam Sample", "1 Example Street\nSampletown, AB1 2CD\nGreat Britain")
                )
        ).random()
    }

}
