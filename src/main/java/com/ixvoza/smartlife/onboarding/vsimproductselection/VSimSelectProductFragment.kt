/*
 * Shows a two-column grid of device categories and routes the user's choice through the QR
 * onboarding router. When the view is created, it builds the grid at once from the router device's
 * price plan list. When the arguments mark a service restart, it instead shows a loading overlay,
 * asks the view model to fetch plans, and builds the grid only after the PricePlansFetched event
 * stores them on the device. Categories come from the settings repository, keep only device types
 * with a matching plan, and end with an extra "others" tile. Picking a normal category opens a
 * dialog of its device types, and picking one there dismisses the dialog and passes a companion
 * app built from it to the router.
 */
package com.ixvoza.smartlife.onboarding.vsimproductselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.GridSpacingItemDecoration
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.ViewUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.ui.DeviceCategory
import com.ixvoza.smartlife.data.ui.DeviceType
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.requiredQrOnboardingRouter
import com.ixvoza.smartlife.onboarding.databinding.FragmentVsimSelectProductBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import kotlin.math.roundToInt

/**
 * Built through DaggerFragmentFactory in newInstance, so the injected view model factory and
 * localised string lookup arrive through this constructor.
 */
class VSimSelectProductFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_vsim_select_product) {

    /**
     * The view model is created lazily by the injected factory the first time it is read.
     */
    private val viewModel: VSimSelectProductViewModel by viewModels { viewModelFactory }
    private val binding: FragmentVsimSelectProductBinding by viewBinding(FragmentVsimSelectProductBinding::bind)

    /**
     * Read through requiredQrOnboardingRouter on every access rather than cached in a field.
     */
    private val router: QrOnboardingRouter
        get() = requiredQrOnboardingRouter

    companion object {
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            isServiceRestart: Boolean
        ): VSimSelectProductFragment {
            // Instantiating by class name lets the Dagger factory supply the constructor
            // arguments, and the result is cast back to this type.
            return daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                VSimSelectProductFragment::class.java.name
            ).apply {
                // The restart flag travels in the arguments bundle, which Android keeps when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putBoolean(KEY_BUNDLE_PRICE_PLAN_RESTART, isServiceRestart)
                }
            } as VSimSelectProductFragment
        }
    }

    /**
     * Holds the currently shown category dialog so the device listener and onDestroyView can
     * dismiss it.
     */
    private var categoryOptionsDialog: AlertDialog? = null

    /**
     * Shared by every category dialog's list adapter, and it closes the open dialog before
     * navigating.
     */
    private val deviceOptionSelectedListener: VSimSelectProductListViewAdapter.ISelectDeviceOption =
        VSimSelectProductListViewAdapter.ISelectDeviceOption { item: DeviceType ->
            Logger.v(VSimSelectProductFragment::class.java, "User selected device option: %s", item.deviceTypeName)
            categoryOptionsDialog?.dismiss()
            // The companion app handed to the router is assembled from the chosen device type's
            // link, name and icon URL.
            val companionApp = CompanionApp().apply {
                appUrl = item.deviceTypeLink
                name = item.deviceTypeName
                iconUrl = item.deviceTypeIconUrl
            }
            router.onPoweredByLiteCategorySelected(navigator, item, companionApp)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("add_device_device_configuration")
        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed.
        viewModel.viewEvents.observe(viewLifecycleOwner) { handleViewEvent(it) }
        // On restart the grid is not built here but in handleViewEvent once PricePlansFetched
        // arrives, and the overlay is hidden only by a separate HideLoadingOverlay event.
        if (isServiceRestart) {
            showLoadingOverlay(false)
            viewModel.fetchPricePlans(router.requiredDevice.deviceUID)
        } else {
            setupView()
        }
    }

    private fun handleViewEvent(viewEvent: VSimSelectProductViewModel.ViewEvent) {
        when (viewEvent) {
            is VSimSelectProductViewModel.ViewEvent.PricePlansFetched -> {
                // The fetched plans are stored on the router's device because setupCategoriesList
                // reads them from there, not from the event.
                router.device?.pricePlanList = viewEvent.pricePlans
                setupView()
            }
            is VSimSelectProductViewModel.ViewEvent.ValidationError -> {
                // A validation error hands the rejected device UID to the router instead of
                // building the grid.
                router.onUnverifiableDeviceId(navigator, viewEvent.deviceUID)
            }
            is VSimSelectProductViewModel.ViewEvent.HideLoadingOverlay -> hideLoadingOverlay()
        }
    }

    /**
     * Falls back to false when there are no arguments or the key is absent, so a fragment created
     * without newInstance takes the non-restart path.
     */
    private val isServiceRestart: Boolean
        get() = arguments?.getBoolean(KEY_BUNDLE_PRICE_PLAN_RESTART, false) ?: false

    /**
     * The recycler view is prepared before the categories and adapter are set on it.
     */
    private fun setupView() {
        ViewUtils.setupRecyclerViewWithoutScrolling(
            requireContext(),
            binding.poweredByLiteCategoriesRecyclerView
        )
        setupCategoriesList()
    }

    /**
     * Assigns the matching price plan to each device type of the categories and drops device types without one.
     */
    private fun setupDeviceCategories(
        pricePlans: List<PricePlan>,
        deviceCategories: List<DeviceCategory>?
    ): List<DeviceCategory> {
        // Copies of the settings' categories are filtered, so the settings keep every device type
        // for a later onboarding whose plans cover other types.
        val categories = deviceCategories?.map { it.copy() }
        categories?.forEach { deviceCategory: DeviceCategory ->
            val deviceTypeList = deviceCategory.deviceTypeList
            // Only the first price plan whose deviceTypes contains the type is attached, to a copy
            // of the device type; a type without a plan is dropped.
            deviceCategory.deviceTypeList = deviceTypeList.mapNotNull { deviceType ->
                pricePlans
                    .find { pricePlan -> pricePlan.deviceTypes.contains(deviceType.deviceTypeType) }
                    ?.let { pricePlan -> deviceType.copy(pricePlan = pricePlan) }
            }
        }
        // When the settings have no categories, this yields an empty list, and the grid then shows
        // only the "others" tile.
        return categories ?: emptyList()
    }

    /**
     * Setup categories list for selection.
     */
    private fun setupCategoriesList() {
        // For example, if category A has a type covered by a plan and category B has none, A keeps
        // that one type and B comes back with an empty list.
        val deviceCategories = setupDeviceCategories(
            router.requiredDevice.pricePlanList,
            SettingsRepository.getInstance().settings.categories
        )

        // A category stays only if at least one of its types has a plan with a non-empty id, which
        // removes categories emptied above and those whose plans all lack an id.
        val filteredList = mutableListOf<DeviceCategory>().let { filteredList ->
            deviceCategories.forEach { deviceCategory ->
                val isInsertCategory = deviceCategory.deviceTypeList.any {
                    it.pricePlan?.pricePlanId.isNullOrEmpty().not()
                }
                if (isInsertCategory) {
                    filteredList.add(deviceCategory)
                }
            }
            filteredList
        }
        // The "others" tile is always appended last, even when no category passes the filter.
        val allCategories: List<DeviceCategory> = filteredList +
            DeviceCategory(getLocalisedString("add_device_device_configuration_others"))

        binding.poweredByLiteCategoriesRecyclerView.apply {
            // The span count of 2 must match the 2 given to the spacing decoration below.
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The guard stops a second decoration from being added if the list is built again on
            // the same view, which would double the spacing.
            if (itemDecorationCount == 0) {
                val spacing = resources.getDimension(
                    com.ixvoza.smartlife.designsystem.R.dimen.device_category_grid_item_spacing
                ).roundToInt()
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        spacing,
                        false
                    )
                )
            }
            // A fresh adapter is set on each build, and its click callback forwards both the
            // category and the others flag to onCategorySelected.
            adapter = VSimSelectProductRecyclerViewAdapter(
                requireContext(),
                allCategories
            ) { category: DeviceCategory, isOtherDevicesPosition: Boolean ->
                onCategorySelected(category, isOtherDevicesPosition)
            }
        }
    }

    internal fun onCategorySelected(deviceCategory: DeviceCategory, isOtherDevicesPosition: Boolean) {
        Logger.v(VSimSelectProductFragment::class.java, "User selected device category: %s", deviceCategory.name)
        if (isOtherDevicesPosition) {
            router.onPoweredByLiteGenericCategoriesSelected(navigator)
        } else {
            // The dialog lists only types whose plan exists and has a non-empty id, so a type that
            // kept a plan with an empty id in setupDeviceCategories is still hidden here.
            val filteredList = deviceCategory.deviceTypeList.mapNotNull { deviceType: DeviceType ->
                val pricePlan = deviceType.pricePlan
                if (pricePlan != null && pricePlan.pricePlanId.isNullOrEmpty().not()) {
                    return@mapNotNull deviceType
                }
                return@mapNotNull null
            }

            // The dialog is created empty, and showDeviceCategoryDialog gives it its content and
            // shows it.
            val dialog = AlertDialog.Builder(requireContext()).create()
            showDeviceCategoryDialog(
                dialog,
                deviceCategory.name,
                filteredList,
                deviceOptionSelectedListener
            )

            // The reference is replaced with the newest dialog so the listener and onDestroyView
            // dismiss this one.
            categoryOptionsDialog = dialog
        }
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView keeps the dialog from outliving the view, and
        // clearing the field drops the reference.
        categoryOptionsDialog?.dismiss()
        categoryOptionsDialog = null
        super.onDestroyView()
    }

    override fun backClick() {
        // Back is passed on only when buttonsVisible reports true for the root layout, and
        // otherwise the press is ignored.
        if (buttonsVisible(binding.poweredByLiteCategoriesConstraintLayout)) {
            super.backClick()
        }
    }

    private fun showDeviceCategoryDialog(
        dialog: AlertDialog,
        categoryName: String,
        deviceTypes: List<DeviceType>,
        callback: VSimSelectProductListViewAdapter.ISelectDeviceOption
    ) {
        // Inflated without a parent because the dialog, not a view group, hosts this layout.
        val layout = LayoutInflater.from(context).inflate(
            com.ixvoza.smartlife.commonui.R.layout.powered_by_lite_dialog,
            null
        )

        dialog.setView(layout)

        val copyTranslationKey = "add_device_device_configuration_pop_title"
        // The translation's <deviceCategory> placeholder is replaced by the tapped category's
        // name.
        val copyTranslationValue = getLocalisedString(
            copyTranslationKey,
            *arrayOf(CopyTextReplacement("<deviceCategory>", categoryName))
        )

        layout.findViewById<TextView>(com.ixvoza.smartlife.help.R.id.tvTitle).run {
            text = copyTranslationValue
        }

        (layout.findViewById<View>(com.ixvoza.smartlife.help.R.id.lvProducts) as ListView).adapter =
            VSimSelectProductListViewAdapter(
                context,
                com.ixvoza.smartlife.commonui.R.layout.powered_by_lite_device_option_cell,
                deviceTypes,
                callback
            )

        (layout.findViewById<View>(com.ixvoza.smartlife.help.R.id.btClose) as ImageView).setOnClickListener { _: View? ->
            dialog.dismiss()
        }

        // setupCustomDialog returns the configured dialog, which is shown at once.
        DialogUtils.setupCustomDialog(dialog, false).show()
    }
}

/**
 * The same key is written in newInstance and read by isServiceRestart.
 */
private const val KEY_BUNDLE_PRICE_PLAN_RESTART = "bundle_price_plan_restart"
