/*
 * Shows a confirmation screen before an add-on action and reports the user's choice to the router
 * held in AddonsRouter.planRouter. The add-on and action type come from the bundle built by
 * arguments(), which the caller passes along when pushing the fragment. They are read in
 * onViewCreated before the buttons are wired. The router is looked up again on each click rather
 * than stored.
 */
package com.ixvoza.smartlife.addons

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.ixvoza.smartlife.addons.databinding.FragmentAreYouSureBinding
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.MyAddon

class AreYouSureFragment : BaseFragment(R.layout.fragment_are_you_sure) {

    interface Router {
        fun onCustomerIsSure(navigator: Navigator, productActionType: ProductActionType)
        fun onCustomerIsNotSure(navigator: Navigator, activity: FragmentActivity)
    }

    companion object {
        private const val MY_ADDON = "myAddon"
        private const val PRODUCT_ACTION_TYPE = "productActionType"

        /**
         * Creates the fragment without arguments, so its caller must attach a bundle from
         * arguments() for onViewCreated to fill the fields.
         */
        fun newInstance(): AreYouSureFragment = AreYouSureFragment()

        fun arguments(myAddon: MyAddon, productActionType: ProductActionType) = Bundle().apply {
            putParcelable(MY_ADDON, myAddon)
            putSerializable(PRODUCT_ACTION_TYPE, productActionType)
        }
    }

    private val binding by viewBinding(FragmentAreYouSureBinding::bind)
    private lateinit var myAddon: MyAddon
    private lateinit var productActionType: ProductActionType

    /**
     * Throws IllegalStateException when planRouter is null or does not implement this Router.
     */
    private fun getRequiredRouter(): Router = checkNotNull(
        AddonsRouter.planRouter as? Router
    ) {
        "AddonsRouter#planRouter was null"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no arguments are attached, both lateinit fields stay unset and a later ok-button
        // click throws UninitializedPropertyAccessException.
        arguments?.run {
            myAddon = checkNotNull(getParcelable(MY_ADDON)) { "MyAddon is missing" }
            // A missing or non-ProductActionType value makes this cast throw when the view is
            // created.
            productActionType = (getSerializable(PRODUCT_ACTION_TYPE) as ProductActionType)
        }

        setupView()
    }

    private fun setupView() = binding.apply {
        // These texts are the same for every action type.
        title.setTranslationKey("addon_cancelation_screen_title")
        subtitle.setTranslationKey("addon_cancellation_screen_description")
        okButton.setTranslationKey("addon_cancelation_screen_cancel_addon_button")
        okButton.setOnClickListener {
            getRequiredRouter().onCustomerIsSure(
                getNavigator(),
                productActionType
            )
        }
        cancelButton.setTranslationKey("addon_cancelation_screen_cancel_button")
        cancelButton.setOnClickListener {
            getRequiredRouter().onCustomerIsNotSure(
                getNavigator(),
                requireActivity()
            )
        }
    }
}
