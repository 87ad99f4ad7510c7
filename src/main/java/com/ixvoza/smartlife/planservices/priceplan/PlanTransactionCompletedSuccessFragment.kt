/*
 * Shows a confirmation screen after a cancel or reactivate request on a device's price plan, then
 * closes the flow on its own after a delay. newInstance packs the action type and device details
 * into the fragment arguments. The lazy properties read them back when setupUI first uses them in
 * onViewCreated. setupUI then picks a title and a subtitle filled with the subscription end date
 * and, for reactivation, the plan name and stored MSISDN. onViewCreated also creates the handler
 * that onResume uses to schedule the finish, so it must run before the first resume.
 */
package com.ixvoza.smartlife.planservices.priceplan

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.priceplan.R
import com.ixvoza.smartlife.priceplan.databinding.FragmentPlanTransactionCompletedSuccessBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * This fragment shows the success of initiating a cancel/reactivate transaction
 */
internal class PlanTransactionCompletedSuccessFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : SmartLifeFragment() {

    /**
     * A missing argument makes the cast fail with an exception on first access instead of giving
     * null.
     */
    private val flowType: ProductActionType by lazy {
        (arguments?.getSerializable(FLOW_TYPE_KEY) as ProductActionType)
    }
    /**
     * Read first inside setupUI, so a fragment built without newInstance fails as soon as its view
     * is created.
     */
    private val deviceDetails: DeviceDetails by lazy {
        arguments?.getParcelable<DeviceDetails>(DEVICE_KEY)
            ?: throw IllegalStateException("DeviceDetails must not be null")
    }
    /**
     * Assigned in onViewCreated; onResume and onPause would throw if they ran before it.
     */
    private lateinit var dismissHandler: Handler
    /**
     * Taken from the host activity's view model store, so finish() acts on the activity-level
     * instance rather than one owned by this fragment.
     */
    private val parentViewModel by activityViewModels<DevicePlanNavigationViewModel> {
        viewModelFactory
    }
    private val binding by viewBinding(FragmentPlanTransactionCompletedSuccessBinding::bind)

    private fun setupUI() = binding.apply {
        when (flowType) {
            ProductActionType.CANCEL -> {
                // Contract and non-contract cancellations use different copy, but both put the
                // subscription end date, formatted by DateManager, into the subtitle.
                if (deviceDetails.subscriptionInfo.pricePlanInfo.isContract) {
                    title.setTranslationKey("device_details_contract_cancellation_success_title")
                    subtitle.text = getLocalisedString(
                        stringKey = "device_details_contract_cancellation_success_subtitle",
                        CopyTextReplacement(
                            "<subscriptionEndDate>",
                            DateManager.parseTimestamp(deviceDetails.subscriptionInfo.subscriptionEndDateTime)
                        )
                    )
                } else {
                    title.setTranslationKey("device_details_cancel_price_plan_requested_title")
                    subtitle.text = getLocalisedString(
                        stringKey = "device_details_cancel_price_plan_requested_message",
                        CopyTextReplacement(
                            "<date>",
                            DateManager.parseTimestamp(deviceDetails.subscriptionInfo.subscriptionEndDateTime)
                        )
                    )
                }
            }

            ProductActionType.REACTIVATE -> {
                title.setTranslationKey("device_details_deactivation_revoked_success_title")

                // Each CopyTextReplacement swaps its placeholder in the translated text, e.g.
                // "<serviceName>" becomes the plan's commercial name and "<msisdn>" the number
                // held in SecurePreferences.
                subtitle.text = getLocalisedString(
                    stringKey = "device_details_deactivation_revoked_success_message",
                    CopyTextReplacement(
                        "<serviceName>",
                        deviceDetails.subscriptionInfo.pricePlanInfo.commercialName
                    ),
                    CopyTextReplacement("<msisdn>", SecurePreferences().MSISDN),
                    CopyTextReplacement(
                        "<date>",
                        DateManager.parseTimestamp(deviceDetails.subscriptionInfo.subscriptionEndDateTime)
                    ),
                )
            }

            else -> throw IllegalArgumentException("Unhandled ScreenType: $flowType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_plan_transaction_completed_success,
        container,
        false
    )

    override fun onPause() {
        super.onPause()
        // Dropping the pending finish means leaving the screen early does not close the flow in
        // the background; coming back posts it again with a fresh full delay.
        dismissHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // After SCREEN_DISMISS_TIME (4000 ms) with the screen resumed, the activity's navigation
        // view model is told to finish.
        dismissHandler.postDelayed({ parentViewModel.finish() }, SCREEN_DISMISS_TIME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the delayed finish runs on the UI thread.
        dismissHandler = Handler()
        UiUtils.setupActionBarNew(this) {
            this.setActionBarStyle(ActionBarStyle.Hidden)
        }
    }

    companion object {
        private const val FLOW_TYPE_KEY = "flow_type"
        private const val DEVICE_KEY = "device"
        const val SCREEN_DISMISS_TIME = 4000L
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            flowType: ProductActionType,
            device: DeviceDetails
        ): PlanTransactionCompletedSuccessFragment {
            // Built through the Dagger factory so the constructor dependencies are supplied; the
            // arguments are attached afterwards and are read lazily.
            val fragment = daggerFragmentFactory.instantiate<PlanTransactionCompletedSuccessFragment>(
                PlanTransactionCompletedSuccessFragment::class.java
            )
            val bundle = Bundle().apply {
                putSerializable(FLOW_TYPE_KEY, flowType)
                putParcelable(DEVICE_KEY, device)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
