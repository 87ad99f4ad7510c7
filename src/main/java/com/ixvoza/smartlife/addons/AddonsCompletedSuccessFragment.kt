/*
 * Shows the closing screen of an addon flow and leaves it on its own after a delay. newInstance
 * stores a SCREEN_TYPE and an optional MyAddon in the arguments. When the view is created, setupUI
 * reads them to choose the localised title and subtitle, and the Handler is then created. Each
 * onResume schedules the router's onCompletedSuccessfully for SCREEN_DISMISS_TIME later, and each
 * onPause cancels it, so the screen moves on only while it stays resumed. The router is
 * AddonsRouter's planRouter in the plan flow, and otherwise the current router.
 */
package com.ixvoza.smartlife.addons

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.addons.databinding.FragmentAddonsCompleteSuccessBinding
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.SmartLifeFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBar
import com.ixvoza.smartlife.common.DateManager
import com.ixvoza.smartlife.common.constants.Enums.ACTION_BAR_STYLES
import com.ixvoza.smartlife.common.constants.Enums.SCREEN_TYPE
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * The localised-string lookup is injected, so instances should come from newInstance, which goes
 * through DaggerFragmentFactory and also sets the arguments this screen reads.
 */
class AddonsCompletedSuccessFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    SmartLifeFragment() {

    private val binding by viewBinding {
        FragmentAddonsCompleteSuccessBinding.bind(it)
    }

    private lateinit var dismissHandler: Handler
    /**
     * Reads the MyAddon argument once, on first access, and holds null when newInstance was given
     * none; only the ADDON_CANCEL branch reads it.
     */
    var myAddons: Lazy<MyAddon?> = lazy { arguments?.getParcelable<MyAddon>("myAddon") }

    private fun setupUI(): FragmentAddonsCompleteSuccessBinding =
        binding.also {
            // Branches on the type stored by newInstance. A missing or unlisted type falls to
            // else, and this code then sets neither title nor subtitle.
            when (arguments?.getSerializable("ACTIVATION_TYPE")) {
                SCREEN_TYPE.ADDONS_PAYMENT -> {
                    it.title.text = getLocalisedString("add_addon_activated_title")
                    // The placeholder is filled from the router's addonService, so the router must
                    // already hold the chosen service when this screen is shown.
                    it.subtitle.text = getLocalisedString(
                        "add_addon_activated_subtitle",
                        CopyTextReplacement(
                            "<serviceName>",
                            getRequiredRouter().addonService?.name
                        )
                    )
                }
                SCREEN_TYPE.ADDONS_UPDATE -> {
                    it.title.text = getLocalisedString("addon_user_info_update_success_title")
                    it.subtitle.text = getLocalisedString("addon_user_info_update_success_subtitle")
                }
                SCREEN_TYPE.ADDON_CANCEL -> {
                    it.title.text = getLocalisedString("addon_success_cancelation_title")
                    // This branch needs a myAddon argument; with none, the !! throws during
                    // onViewCreated. DateManager turns the end timestamp into text before it
                    // replaces the placeholder.
                    it.subtitle.text = getLocalisedString(
                        "addon_success_cancelation_description",
                        CopyTextReplacement(
                            "<subscriptionEndDate>",
                            DateManager.parseTimestamp(
                                myAddons.value!!.subscriptionInfo.subscriptionEndTimestamp
                            )
                        ),
                    )
                }
                SCREEN_TYPE.ADDON_REACTIVATE -> {
                    it.title.text = getLocalisedString("addon_success_reactivate_title")
                    it.subtitle.text = getLocalisedString("addon_success_reactivate_description")
                }
                else -> {
                }
            }
        }

    /**
     * In the plan flow, the shared planRouter must be set. Otherwise the current router must
     * implement this fragment's Router, or error throws IllegalStateException. The lookup runs on
     * every call, so it follows the flow type at that moment.
     */
    private fun getRequiredRouter(): Router =
        if (AddonsRouter.flowType == AddonFlowType.PLAN) AddonsRouter.planRouter ?: error("AddonsRouter#planRouter was null")
        else (getCurrentRouter() as? Router)
            ?: error("Expected ${Router::class.java.simpleName}, got ${getCurrentRouter()}")

    /**
     * Implemented by the hosting flow: it supplies the service named in the payment subtitle and
     * decides where to go when the screen times out.
     */
    interface Router {
        var addonService: AddonService?

        fun onCompletedSuccessfully(navigator: Navigator, activity: FragmentActivity?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_addons_complete_success, container, false)

    override fun onPause() {
        super.onPause()
        // Dropping every pending callback keeps the timed exit from navigating while the screen
        // isn't visible. onResume posts a fresh one, so the count restarts: leaving after 3 s and
        // coming back still waits a full 4 s.
        dismissHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // dismissHandler is created in onViewCreated, which runs before onResume, so it is already
        // initialised here.
        dismissHandler.postDelayed({
            getRequiredRouter().onCompletedSuccessfully(getNavigator(), activity)
        }, SCREEN_DISMISS_TIME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Handler() binds to the calling thread's Looper, which is the main thread here, so the
        // delayed callback runs on the UI thread.
        dismissHandler = Handler()
        setupActionBar(actionBarStyle = ACTION_BAR_STYLES.NO_BAR)
    }

    companion object {
        /**
         * Delay in milliseconds before the screen hands control back to the router.
         */
        const val SCREEN_DISMISS_TIME = 4000L

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            type: SCREEN_TYPE,
            myAddon: MyAddon? = null
        ): Fragment {
            Logger.v("Creating new instance screen $type...")
            return daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                AddonsCompletedSuccessFragment::class.java.name
            ).apply {
                this as AddonsCompletedSuccessFragment
                arguments = Bundle().apply {
                    putSerializable("ACTIVATION_TYPE", type)
                    // Only a non-null addon is stored, so myAddons yields null when none was
                    // given.
                    if (myAddon != null)
                        putParcelable("myAddon", myAddon)
                }
            }
        }
    }
}
