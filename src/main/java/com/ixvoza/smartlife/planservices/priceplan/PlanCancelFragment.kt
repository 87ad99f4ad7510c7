/*
 * Shows a confirmation screen for cancelling a device price plan. newInstance packs the
 * subscription info and hardware type into the arguments, and onViewCreated reads them back. From
 * those arguments it sets the action bar title and a localised subtitle containing the
 * subscription end date. Cancel goes back through the navigation view model. Confirm first sends a
 * subscription_cancelled analytics event carrying the hardware UID, then advances the flow with
 * next().
 */
package com.ixvoza.smartlife.planservices.priceplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.addons.core.SubscriptionInfo
import com.ixvoza.smartlife.data.devicedetails.v3.device.HardwareType
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.priceplan.R
import com.ixvoza.smartlife.translations.LocalisedString

import javax.inject.Inject

class PlanCancelFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val smartAppAnalytics: SmartAppAnalytics
) : SmartLifeFragment() {

    private var subscriptionEndTv: TextView? = null
    private var mParentActivity: FragmentActivity? = null
    /**
     * Empty when the arguments lack the hardware type or newInstance was given null; onConfirm
     * still wraps this value in a HardwareType and reports it.
     */
    private var hardwareUID: String = ""

    /**
     * Re-evaluated on every read, so each button tap builds a fresh ActivityViewModelGetter from
     * this fragment and the injected factory.
     */
    private val navigationViewModel: DevicePlanNavigationViewModel
        get() = ActivityViewModelGetter(this, viewModelFactory).navigationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_plan_cancel, container, false)
        // Kept as a field because setupView runs later, from onViewCreated, and dereferences it
        // with !!; it is assigned here first, so that assertion holds.
        subscriptionEndTv = view.findViewById(R.id.cancel_plan_tv_subscription_end)
        view.findViewById<View>(R.id.cancel_plan_bt_cancel).setOnClickListener { onCancel() }
        view.findViewById<View>(R.id.cancel_plan_bt_confirm).setOnClickListener { onConfirm() }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before setupView, which passes it as the context for the LocalisedString
        // lookup.
        mParentActivity = requireActivity()
        // Without arguments nothing is set up: the action bar title and subtitle keep their
        // defaults and only a warning is logged, while the buttons stay wired.
        arguments?.let { bundle ->
            val subscriptionInfo: SubscriptionInfo? = bundle.getParcelable(SUBSCRIPTION_INFO)
            hardwareUID = bundle.getString(HARDWARE_TYPE) ?: ""
            // A null SubscriptionInfo gives an empty action bar title rather than failing.
            UiUtils.setupActionBar(this, subscriptionInfo?.pricePlanInfo?.commercialName.orEmpty())
            setupView(subscriptionInfo)
        } ?: Logger.w("This screen should never be opened without bundle arguments, going back...")
    }

    private fun onCancel() {
        Logger.d("User does not want to cancel the plan")
        // Passes false to back(); this path sends no analytics event.
        navigationViewModel.back(false)
    }

    private fun onConfirm() {
        Logger.d("User wants to cancel the plan $hardwareUID")
        // Only reports the cancellation and moves the flow on; no cancellation request is made
        // from this fragment.
        sendSubscriptionCancelled(HardwareType(hardwareUID))
        navigationViewModel.next()
    }

    private fun sendSubscriptionCancelled(hardwareType: HardwareType) {
        Logger.d("Send Subscription Cancelled $SUBSCRIPTION_CANCELLED hardwareUid ${hardwareType.hardwareUid}")
        smartAppAnalytics.send(
            AnalyticsEvent(SUBSCRIPTION_CANCELLED, SCREEN_NAME)
                .addParameter("hardwareUID", hardwareType.hardwareUid)

        )
    }

    private fun setupView(subscriptionInfo: SubscriptionInfo?) {
        subscriptionInfo?.let {
            // Contract plans get the contract-cancellation copy and every other plan gets the
            // cancellation-date copy. Both use the same <subscriptionEndDate> replacement. For
            // example, a contract plan shows the contract text with its end timestamp formatted by
            // DateManager.parseTimestamp.
            val subtitle = if (it.pricePlanInfo.isContract) {
                "device_details_contract_cancellation_success_subtitle"
            } else {
                "device_details_price_plan_details_cancel_plan_cancellation_date_info"
            }

            subscriptionEndTv!!.text =
                LocalisedString.getStringWithReplacements(
                    mParentActivity,
                    subtitle,
                    CopyTextReplacement(
                        "<subscriptionEndDate>",
                        DateManager.parseTimestamp(it.subscriptionEndDateTime)
                    )
                )
        }
    }

    companion object {
        private const val SUBSCRIPTION_INFO = "subscription_info"
        private const val HARDWARE_TYPE = "hardware_type"
        private const val SUBSCRIPTION_CANCELLED = "subscription_cancelled"

        /**
         * Both values may be null; a null hardware type reads back as an empty string in
         * onViewCreated.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            subscriptionInfo: SubscriptionInfo?,
            hardwareType: String?
        ): PlanCancelFragment {
            Logger.v("Creating new instance...")
            val args = Bundle()
            args.putParcelable(SUBSCRIPTION_INFO, subscriptionInfo)
            args.putString(HARDWARE_TYPE, hardwareType)
            return factory.instantiate(PlanCancelFragment::class.java).apply { arguments = args }
        }

        /**
         * The class's simple name, used as the screen name on the analytics event.
         */
        private val SCREEN_NAME = PlanCancelFragment::class.java.simpleName
    }
}
