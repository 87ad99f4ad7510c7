/*
 * Turns a subscription's payment details into screen state and one-shot events for a payment
 * details screen. getPaymentInfo publishes Loading, asks PaymentDetailsUseCase for the details,
 * then publishes a Content state built by toViewState or a default Error state. Card payments show
 * the card plus optional billing details, while bill payments show only the bill entry and set a
 * warning flag. changePaymentMethod reads the last published state, so it does nothing until a
 * Content state exists.
 */
package com.ixvoza.smartlife.account.payment.details

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentDetailsViewModel @Inject constructor(
    private val paymentDetailsUseCase: PaymentDetailsUseCase,
    private val getLocalisedString: LocalisedStringV2
) : BaseViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Content(
            val paymentInfo: ContentItem,
            val billingInfo: ContentItem? = null,
            val isAddBillCtaVisible: Boolean,
            val shouldDisplayChangePaymentMethodWarning: Boolean = false
        ) : ViewState() {
            data class ContentItem(
                @DrawableRes val iconRes: Int,
                val title: String,
                val subTitle: String
            )
        }

        /**
         * Every field has a default, so ViewState.Error() gives a warning icon, error style, a
         * title and two buttons; the title and button texts are string keys, and each button names
         * the ViewEvent it sends.
         */
        data class Error(
            @DrawableRes val icon: Int = R.drawable.ic_warning_48dp,
            val style: ContentInfoView.Style = ContentInfoView.Style.Error,
            val title: String = "generic_error_view_title",
            val primaryButtonState: ButtonState = ButtonState(
                "common_translations_try_again",
                ViewEvent.TryAgain
            ),
            val secondaryButtonState: ButtonState = ButtonState(
                "common_error_button_contact_support",
                ViewEvent.ContactSupport
            )
        ) : ViewState() {
            data class ButtonState(val stringKey: String, val event: ViewEvent)
        }
    }

    sealed class ViewEvent {
        object ChangePaymentMethod : ViewEvent()
        object ContactSupport : ViewEvent()
        object TryAgain : ViewEvent()
        object AddBillingDetails : ViewEvent()
        object ShowChangePaymentMethodWarning : ViewEvent()
    }

    private val viewEventsEmitter = SingleLiveEvent<PaymentDetailsViewModel.ViewEvent>()
    val viewEvents: LiveData<PaymentDetailsViewModel.ViewEvent> = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * The add-billing action shows only when billing info is missing: a null billingInfo gives a
     * null billing row and isAddBillCtaVisible true.
     */
    private fun toPayByCardViewState(
        paymentByCard: MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByCard,
        billingInfo: MockPaymentMethodRepository.PaymentDetails.BillingInfo?
    ) = ViewState.Content(
        paymentInfo = paymentByCard.toContentItem(),
        billingInfo = billingInfo.toContentItem(),
        isAddBillCtaVisible = (billingInfo == null)
    )

    /**
     * Bill payments never show billing details or the add-billing action, and always set the flag
     * that changePaymentMethod checks.
     */
    private fun toPayByBillViewState(
        paymentByBill: MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByBill
    ) = ViewState.Content(
        paymentInfo = paymentByBill.toContentItem(),
        billingInfo = null,
        isAddBillCtaVisible = false,
        shouldDisplayChangePaymentMethodWarning = true
    )

    /**
     * The card branch also passes the separate billingInfo, which the bill branch ignores.
     */
    fun toViewState(payment: MockPaymentMethodRepository.PaymentDetails) = when (val paymentInfo = payment.paymentInfo) {
        is MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByCard -> toPayByCardViewState(
            paymentInfo,
            payment.billingInfo
        )
        is MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByBill -> toPayByBillViewState(paymentInfo)
    }

    /**
     * The title is a translation key, not resolved text; the subtitle is the phone number.
     */
    private fun MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByBill.toContentItem() = ViewState.Content.ContentItem(
        R.drawable.ic_wallet_24dp,
        "payment_method_title_pay_by_my_vodafone_bill",
        phoneNumber
    )

    /**
     * The nullable receiver lets a missing billing info map to a null row instead of failing.
     */
    private fun MockPaymentMethodRepository.PaymentDetails.BillingInfo?.toContentItem(): ViewState.Content.ContentItem? {
        return this?.run {
            ViewState.Content.ContentItem(
                R.drawable.ic_bill_or_report_24dp,
                name,
                address
            )
        }
    }

    /**
     * Unlike the other rows, the subtitle is resolved text, with the expiry date put into the
     * <expiryDate> placeholder of the translated string; the icon comes from the card type's
     * value.
     */
    private fun MockPaymentMethodRepository.PaymentDetails.PaymentInfo.PayByCard.toContentItem() = ViewState.Content.ContentItem(
        iconRes = type.value,
        title = name,
        subTitle = getLocalisedString.invoke(
            "payment_method_card_expiry_date",
            CopyTextReplacement("<expiryDate>", expiryDate)
        )
    )

    fun getPaymentInfo(subscriptionId: String) {
        viewModelScope.launch {
            // Loading is published before the suspending call so the screen shows progress while
            // it runs.
            viewStateEmitter.emit { ViewState.Loading }
            val result = paymentDetailsUseCase.getPaymentInfo(subscriptionId)
            (result as? Success)?.let { success ->
                viewStateEmitter.emit { toViewState(success.data) }
            }
            (result as? Error)?.let { error ->
                val t = error.throwable
                // Every Error result shows the same default error state whatever its throwable; a
                // result that is neither Success nor Error leaves Loading in place.
                viewStateEmitter.emit { ViewState.Error() }
            }
        }
    }

    /**
     * Only a current Content state triggers an event; during Loading or Error, or before any
     * state, the call is ignored.
     */
    fun changePaymentMethod() {
        (viewState.value as? ViewState.Content)?.apply {
            viewEventsEmitter.emit {
                // Bill payers get the warning event first, while card payers go straight to
                // ChangePaymentMethod.
                when (shouldDisplayChangePaymentMethodWarning) {
                    true -> PaymentDetailsViewModel.ViewEvent.ShowChangePaymentMethodWarning
                    false -> PaymentDetailsViewModel.ViewEvent.ChangePaymentMethod
                }
            }
        }
    }
}
