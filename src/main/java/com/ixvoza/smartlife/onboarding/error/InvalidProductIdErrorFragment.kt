/*
 * Builds an invalid-product-ID error on top of BaseErrorFragment by filling its text slots and two
 * buttons with strings looked up by key through the injected LocalisedStringV2. The host router is
 * resolved from currentRouter on each use. Its interface extends the unverifiable-product-ID
 * Router, so the host also supplies the dismiss action, which serves both the back key and the
 * "got it" button. Instances are meant to come from newInstance so the factory can inject the
 * constructor dependency.
 */
package com.ixvoza.smartlife.onboarding.error

import android.app.Activity
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class InvalidProductIdErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    /**
     * An IllegalStateException is thrown at click or back-press time if the current router does
     * not implement this Router.
     */
    private val router: Router
        get() = this.currentRouter as? Router ?: throw IllegalStateException(
            "Expected currentRouter to be ${Router::class.java} but found ${currentRouter}"
        )

    override fun onBackPressed() {
        router.onUnverifiableProductIdErrorDismissed(getNavigator(this))
    }

    override fun setupView() {
        // Each slot gets the string for a fixed translation key; the two message keys fill info
        // and additionalInfo in that order.
        setupViewTexts(
            title = getLocalisedString("add_device_invalid_id_error_title"),
            subtitle = getLocalisedString("add_device_invalid_id_error_subtitle"),
            info = getLocalisedString("add_device_invalid_id_error_message"),
            additionalInfo = getLocalisedString("add_device_invalid_id_error_message2")
        )

        setupViewButtons(
            positiveButtonText = getLocalisedString("add_device_invalid_id_which_code_to_scan"),
            positiveButtonOnClickListener = { router.onHelpFindingQRCodeForInvalidProduct(requireActivity()) },
            negativeButtonText = getLocalisedString("add_device_invalid_id_error_got_it_button"),
            negativeButtonOnClickListener = { router.onUnverifiableProductIdErrorDismissed(getNavigator(this)) },
            false
        )
    }

    /**
     * Inheriting the other screen's Router means one host implementation covers both the dismiss
     * and the QR-code help actions.
     */
    interface Router : UnverifiableProductIdErrorFragment.Router {
        fun onHelpFindingQRCodeForInvalidProduct(activity: Activity)
    }

    companion object {
        /**
         * Goes through the factory because the constructor takes an injected LocalisedStringV2.
         */
        fun newInstance(factory: DaggerFragmentFactory): InvalidProductIdErrorFragment =
            factory.instantiate(InvalidProductIdErrorFragment::class.java)
    }
}
