/*
 * Builds a screen of tappable cards, one for each SIM only device type that an available price
 * plan covers, and passes the chosen plan and type to the QR onboarding router. When the router's
 * getFixmeDevice returns a device, onViewCreated calls setupView. setupView maps each device type
 * name to the first available plan in the required device's plan list, orders the entries by the
 * enum's declaration order, and inflates one card per recognised type. With no device and no
 * service restart, the screen reports an unexpected error. State is limited to the view binding
 * and the arguments bundle that newInstance writes and serviceRestart reads.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.MathUtils
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.SimOnlyDeviceTypes
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentVsimSelectOtherProductBinding
import com.ixvoza.smartlife.onboarding.requiredQrOnboardingRouter

/**
 * Lets the user pick a SIM only device type, each shown as a card linked to an available price plan.
 */

class VSimSelectOtherProductFragment : BaseFragment(R.layout.fragment_vsim_select_other_product) {

    private val binding: FragmentVsimSelectOtherProductBinding by viewBinding { FragmentVsimSelectOtherProductBinding.bind(it) }

    /**
     * Inflates one card, tags it with its device type, fills in the icon and translated name, and
     * appends it to the device type list. The click listener captures this card's plan and type,
     * so each card routes its own selection.
     */
    private fun cardView(@DrawableRes iconResourceId: Int, deviceTypeLocalisedKey: String, pricePlan: PricePlan, deviceType: SimOnlyDeviceTypes): ConstraintLayout {
        Logger.d(VSimSelectOtherProductFragment::class.java, "Creating CardView for '%s'", deviceTypeLocalisedKey)
        val productCard = layoutInflater.inflate(R.layout.card_vsim_select_other_product, view as ViewGroup?, false) as ConstraintLayout
        productCard.tag = deviceType
        val simDeviceIcon = productCard.findViewById<ImageView>(R.id.sim_only_device_type_iv_icon)
        simDeviceIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconResourceId))
        val simDeviceName = productCard.findViewById<SmartLifeTextView>(R.id.sim_only_device_type_tv_name)
        simDeviceName.setTranslationKey(deviceTypeLocalisedKey)
        binding.planSelectDeviceTypesLinearLayout.addView(productCard)
        // Sets margins to the card
        val productCardLayoutParams = productCard.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are read only after addView, which ensures the card has params. This adds
        // a 16dp bottom margin, converted to pixels for the current screen density, between
        // stacked cards.
        productCardLayoutParams.setMargins(0, 0, 0, MathUtils.convertDpToPixels(requireContext(), 16f))
        // Sets onClickListener to the card
        productCard.setOnClickListener { onPlanSelected(pricePlan, deviceType) }
        // Return the card
        return productCard
    }

    /**
     * Maps each enum constant to its icon and translation key. kids_watch uses a drawable without
     * the "_selected" suffix and its own key, and Other_device uses a shared placeholder drawable.
     * Any constant without a case falls into else and gets no card.
     */
    private fun createCardView(type: SimOnlyDeviceTypes, plan: PricePlan) {
        when (type) {
            SimOnlyDeviceTypes.bike_tracker -> {
                cardView(R.drawable.device_type_bike_tracker_selected, "add_device_sim_only_bike_tracker", plan, type)
            }
            SimOnlyDeviceTypes.car_tracker -> {
                cardView(R.drawable.device_type_car_tracker_selected, "add_device_sim_only_car_tracker", plan, type)
            }
            SimOnlyDeviceTypes.child_tracker -> {
                cardView(R.drawable.device_type_child_tracker_selected, "add_device_sim_only_child_tracker", plan, type)
            }
            SimOnlyDeviceTypes.doorbell_camera -> {
                cardView(R.drawable.device_type_doorbell_camera_selected, "add_device_sim_only_doorbell_camera", plan, type)
            }
            SimOnlyDeviceTypes.fitness_tracker -> {
                cardView(R.drawable.device_type_fitness_tracker_selected, "add_device_sim_only_fitness_tracker", plan, type)
            }
            SimOnlyDeviceTypes.general_tracker -> {
                cardView(R.drawable.device_type_general_tracker_selected, "add_device_sim_only_general_tracker", plan, type)
            }
            SimOnlyDeviceTypes.home_alarm_system -> {
                cardView(R.drawable.device_type_alarm_system_selected, "add_device_sim_only_home_alarm_system", plan, type)
            }
            SimOnlyDeviceTypes.kids_watch -> {
                cardView(R.drawable.device_type_kids_watch, "add_device_sim_only_v_kids", plan, type)
            }
            SimOnlyDeviceTypes.luggage_tracker -> {
                cardView(R.drawable.device_type_luggage_tracker_selected, "add_device_sim_only_luggage_tracker", plan, type)
            }
            SimOnlyDeviceTypes.pet_tracker -> {
                cardView(R.drawable.device_type_pet_tracker_selected, "add_device_sim_only_pet_tracker", plan, type)
            }
            SimOnlyDeviceTypes.photo_camera -> {
                cardView(R.drawable.device_type_photo_camera_selected, "add_device_sim_only_photo_camera", plan, type)
            }
            SimOnlyDeviceTypes.video_camera -> {
                cardView(R.drawable.device_type_video_camera_selected, "add_device_sim_only_video_camera", plan, type)
            }
            SimOnlyDeviceTypes.Other_device -> {
                cardView(com.ixvoza.smartlife.commonui.R.drawable.placeholder_circle, "add_device_sim_button_none_of_these", plan, type)
            }
            else -> {}
        }
    }

    /**
     * Throws IllegalStateException if the fragment has no arguments. A bundle without the key
     * yields false, because Bundle.getBoolean defaults to false.
     */
    private val serviceRestart: Boolean
        get() = checkNotNull(arguments?.getBoolean(SERVICE_RESTART_KEY))

    private fun onPlanSelected(pricePlan: PricePlan, selectedDeviceType: SimOnlyDeviceTypes) {
        // Call onSIMOnlyDeviceTypeSelected on the QR Onboarding Router
        requiredQrOnboardingRouter.onSIMOnlyDeviceTypeSelected(navigator, pricePlan, selectedDeviceType)
    }

    /**
     * Sorts entries by the position of their key among the enum constant names, so cards follow
     * the enum's declaration order whatever order the plans came in. A key that is not a constant
     * name gets index -1 and sorts ahead of every known key. For example, "x" (index -1) comes
     * before "car_tracker" (index 0 or more). setupVisibleDeviceTypes later drops it.
     */
    private fun orderDeviceTypes(unorderedMap: Map<String, PricePlan>): Map<String, PricePlan> {
        Logger.d(VSimSelectOtherProductFragment::class.java, "Ordering device types...")
        val mapEntryList: MutableList<Map.Entry<String, PricePlan>> = ArrayList(unorderedMap.entries)
        val deviceTypesEnum = SimOnlyDeviceTypes.values().toList()
        val acceptedDeviceTypes: MutableList<String> = ArrayList()
        for (deviceType in deviceTypesEnum) {
            acceptedDeviceTypes.add(deviceType.name)
        }
        // Java's List.sort is stable, so keys with equal index keep their original relative order.
        mapEntryList.sortWith { (key1), (key2) ->
            if (acceptedDeviceTypes.indexOf(key1) > acceptedDeviceTypes.indexOf(key2)) 1 else if (acceptedDeviceTypes.indexOf(key1) < acceptedDeviceTypes.indexOf(
                    key2
                )
            ) -1 else 0
        }
        // A LinkedHashMap keeps the sorted insertion order for iteration. A plain HashMap would
        // lose it.
        val orderedMap: MutableMap<String, PricePlan> = LinkedHashMap()
        for ((key, value) in mapEntryList) {
            orderedMap[key] = value
        }
        return orderedMap
    }

    /**
     * Walks the plans in list order and considers only those whose status is exactly "AVAILABLE".
     * For each device type string, the first such plan that lists it wins, and later plans never
     * overwrite it.
     */
    private fun setupPricePlanMapping(): Map<String, PricePlan> {
        // Setting up Price Plan Mapping
        val deviceTypePlans: MutableMap<String, PricePlan> = HashMap()
        for (plan: PricePlan in requiredQrOnboardingRouter.requiredDevice.pricePlanList) {
            // Once the map holds as many keys as there are enum constants, later plans are
            // skipped. The size check runs per plan, so every type of an accepted plan is still
            // examined.
            if ("AVAILABLE" == plan.status && deviceTypePlans.size < SimOnlyDeviceTypes.values().size) {
                for (deviceType: String in plan.deviceTypes) {
                    if (!deviceTypePlans.containsKey(deviceType)) {
                        deviceTypePlans[deviceType] = plan
                    }
                }
            }
        }
        // Return ordered map
        return orderDeviceTypes(deviceTypePlans)
    }

    /**
     * The mapping must be built and ordered before cards are created, because cards are appended
     * in map iteration order.
     */
    private fun setupView() {
        // Setting up Device Type mapping
        val deviceTypePlanMap = setupPricePlanMapping()
        // Setup visible device types
        setupVisibleDeviceTypes(deviceTypePlanMap)
    }

    /**
     * Keys are enum constant names despite the parameter's name. valueOf is case-sensitive, and a
     * name it does not match is logged and skipped instead of failing the whole screen.
     */
    private fun setupVisibleDeviceTypes(deviceTypePlanMap: Map<String, PricePlan>) {
        for ((deviceTypeTranslationKey: String, pricePlan: PricePlan) in deviceTypePlanMap) {
            val deviceType: SimOnlyDeviceTypes
            try {
                deviceType = SimOnlyDeviceTypes.valueOf(deviceTypeTranslationKey)
            } catch (e: IllegalArgumentException) {
                Logger.e(VSimSelectOtherProductFragment::class.java, "Unknown device type: %s", deviceTypeTranslationKey)
                continue
            }
            createCardView(deviceType, pricePlan)
        }
    }

    /**
     * The back press reaches the base class only when buttonsVisible returns true for the SIM only
     * layout. Otherwise it is ignored.
     */
    override fun backClick() {
        if (buttonsVisible(binding.planSelectSimOnlyLinearLayout)) {
            super.backClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized("toolbar_title_sim_only")
        // Three outcomes: with a device, cards are built. Without one during a service restart,
        // only the toolbar is set up. Without one otherwise, an unexpected error is raised.
        if (requiredQrOnboardingRouter.getFixmeDevice() != null) {
            setupView()
        } else if (!serviceRestart) {
            unexpectedError("Select plan screen called but it is not a service restart and the Product is null")
        }
    }

    companion object {
        private const val SERVICE_RESTART_KEY = "SERVICE_RESTART_KEY"
        /**
         * Creates the fragment through the given factory instead of a constructor and stores the
         * restart flag in its arguments. Arguments survive fragment recreation, which
         * serviceRestart relies on. A fragment created without this method has no arguments, so
         * reading serviceRestart throws.
         */
        fun newInstance(factory: DaggerFragmentFactory, isServiceRestart: Boolean): VSimSelectOtherProductFragment {
            val fragment = factory.instantiate(VSimSelectOtherProductFragment::class.java.classLoader!!, VSimSelectOtherProductFragment::class.java.name) as VSimSelectOtherProductFragment
            val bundle = Bundle()
            bundle.putBoolean(SERVICE_RESTART_KEY, isServiceRestart)
            fragment.arguments = bundle
            return fragment
        }
    }
}
