/*
 * Shows a device's subscription details screen: a header with image, name, status and ID, a list
 * of sections, a footer of buttons taken from the END section, and a full-screen loading and error
 * view. DeviceDetailsViewModel drives the screen through four LiveData streams that are observed
 * in onViewCreated. onResume calls init, which asks the view model to load data for the device and
 * hardware UIDs that newInstance stored in the arguments. Taps in the list, the subscription error
 * view and the footer all go to onActionTriggered, which either calls back into the view model or
 * passes navigation to the current Router. The view model is assigned in onViewCreated, which runs
 * before onResume calls init.
 */
package com.ixvoza.smartlife.devicedetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.load.engine.GlideException
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.appfoundation.CompanionAppNavigation
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.Action
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.FontButton
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.dialogs.DialogBuilder
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.dialogs.WebViewDialogConfigs
import com.ixvoza.smartlife.commonui.utils.setPadding
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.data.sms.core.metadata.SMSMetadata
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.data.uimodels.misc.getDeviceImage
import com.ixvoza.smartlife.data.uimodels.misc.getPlaceholder
import com.ixvoza.smartlife.devicedetails.ActivationStatus
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.FragmentDeviceDetailsBinding
import com.ixvoza.smartlife.devicedetails.ui.DeviceDetailsViewModel.ScreenState
import com.ixvoza.smartlife.devicedetails.ui.DeviceDetailsViewModel.ViewEvent
import com.ixvoza.smartlife.devicedetails.ui.adapters.DeviceDetailsRecyclerViewAdapter
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceFragment
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.devicedetails.usecase.factories.OrderCardFactory
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Built through constructor injection, so instances must come from DaggerFragmentFactory (see
 * newInstance) for the view model factory, PDF launcher and localiser to be supplied.
 */
class LegacySubscriptionDetailsFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val launcher: IPdfActivityLauncher,
    private val getLocalisedString: LocalisedStringV2
) :
    BaseFragment(R.layout.fragment_device_details) {

    /**
     * Bound to the inflated fragment_device_details layout, so it is only usable while the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentDeviceDetailsBinding::bind)

    /**
     * Read from the arguments on first use rather than at construction, because arguments are
     * attached after the factory creates the instance; a missing value fails fast with
     * IllegalStateException instead of loading a null device.
     */
    private val deviceUID by lazy {
        requireArguments().getString(EXTRA_DEVICE_UID)
            ?: throw IllegalStateException("DeviceUID must not be null")
    }

    /**
     * Same rule as deviceUID: this is read lazily and throws if newInstance did not store it.
     */
    private val hardwareUID by lazy {
        requireArguments().getString(EXTRA_HARDWARE_UID)
            ?: throw IllegalStateException("HardwareUID must not be null")
    }

    /**
     * Assigned in onViewCreated; the action-bar edit lambda, the observers and init all rely on
     * it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: DeviceDetailsViewModel

    private lateinit var adapter: DeviceDetailsRecyclerViewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The adapter receives a callback, so every tap on a list item is sent to
            // onActionTriggered just like the footer buttons.
            adapter = DeviceDetailsRecyclerViewAdapter(ImagesService(requireContext()), getLocalisedString) { onActionTriggered(it) }
            contentList.adapter = adapter
            // Disable item blink animation
            contentList.itemAnimator = DefaultItemAnimator().apply { changeDuration = 0 }
            // The decoration and animator are attached once per view creation, alongside the
            // adapter.
            contentList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
        }
        // The action bar starts without the edit action; the action is only added when screenState
        // reaches Loaded.
        setupActionBar(false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceDetailsViewModel::class.java)

        // Non-null ordered sections go to the adapter, and their END entry becomes the footer. A
        // null emission resets the list to an empty ordered map and leaves endSection null, so the
        // footer is cleared too.
        viewModel.section.observe(viewLifecycleOwner) {
            Logger.d("Sections updates $it")
            val endSection = it?.run {
                adapter.setData(this)
                otherSections[SectionTypes.END.name]
            }
            if (it == null) {
                adapter.setData(OrderCardFactory.OrderedSections(otherSections = linkedMapOf()))
            }
            setupBottomActions(endSection)
        }

        // hasBeenInit is true only when a device arrived and the header was filled; a null device
        // leaves it null, which hides the header.
        viewModel.device.observe(viewLifecycleOwner) { it ->
            val hasBeenInit = it?.let {
                binding.headerViewContent.root.visibility = View.VISIBLE
                setupDeviceDetailsHeader(deviceDetails = it)
                true
            }
            if (hasBeenInit == null) {
                binding.headerViewContent.root.visibility = View.GONE
            }
        }

        // Loading shows the spinner in both the adapter and the full error view without hiding the
        // content. Error hides the content, shows a generic error whose retry calls init, and
        // drops the edit action. Loaded reverses all of this; any other state changes nothing.
        viewModel.screenState.observe(viewLifecycleOwner) {
            if (it is ScreenState.Loading) {
                adapter.startLoading()
                binding.fullErrorView.isLoading = true
            } else if (it is ScreenState.Error) {
                binding.contentLayout.gone()
                binding.fullErrorView.isLoading = false
                binding.fullErrorView.showAsGenericError(it.noInternet) { init() }
                binding.fullErrorView.show()
                setupActionBar(false)
            } else if (it is ScreenState.Loaded) {
                binding.fullErrorView.gone()
                binding.contentLayout.show()
                setupActionBar(true)
            }
        }

        // Each one-off event from the view model becomes a router call. getRequiredRouter throws
        // if the current router does not implement Router.
        viewModel.viewEvents.observe(viewLifecycleOwner) {
            when (it) {
                is ViewEvent.StartPlanSelection -> getRequiredRouter().startPlanSelectionFlow(navigator, it.device)
                ViewEvent.SomethingWentWrong -> getRequiredRouter().onSomethingWentWrong(navigator)
                is ViewEvent.OpenPaymentFlow -> getRequiredRouter().onPaymentClicked(navigator, it.subscriptionId)
            }
        }
    }

    /**
     * A null or empty URL throws instead of opening an empty dialog. The dialog is built with an
     * empty title string and the URL converted to a Uri.
     */
    private fun displayWebviewDialog(url: String?) {
        if (url.isNullOrEmpty()) throw IllegalStateException("Url should not be null or empty")
        DialogBuilder.create(requireContext()) {
            resource = com.ixvoza.smartlife.commonui.R.layout.custom_dialog_with_webview
            webViewDialogConfigs = (
                WebViewDialogConfigs(url.toUri(), "", true)
            )
        }.show()
    }

    /**
     * Central dispatcher for every ActionType coming from the list adapter, the footer buttons and
     * the subscription error view. Some branches delegate to the view model, which reports back
     * through viewEvents; others navigate directly through the Router, AddonsRouter or dialogs.
     */
    private fun onActionTriggered(type: ActionType) {
        Logger.d("onActionTriggered $type")
        when (type) {
            is ActionType.Click2CompanionApp -> CompanionAppNavigation.openCompanionApp(requireContext(), type.url)
            is ActionType.Click2WebviewDialog ->
                context?.let {
                    // Only reached while the fragment is attached, because context is null
                    // otherwise and the let block is skipped.
                    val dialogWebView = AlertDialog
                        .Builder(it)
                        .create()
                    // A non-empty pdfName selects the variant that can also open a PDF through the
                    // injected launcher; otherwise a plain web view dialog is shown.
                    if (type.pdfName.isNotEmpty()) {
                        DialogUtils.showCustomDialogWithWebViewAndPDF(
                            dialogWebView, requireActivity(), launcher,
                            type.url, type.pdfName, requireActivity()
                        )
                    } else {
                        DialogUtils.showCustomDialogWithWebView(dialogWebView, it, type.url)
                    }
                }
            is ActionType.Click2DeviceRemove -> navigator.push(RemoveDeviceFragment.newInstance(getDaggerFragmentFactory(), type.deviceDisplayName, type.deviceUID))
            is ActionType.Click2SMS -> getRequiredRouter().startCommands(navigator, type.metadata).also { viewModel.readSMS() }
            is ActionType.Click2Service ->
                with(type.serviceMetadata) {
                    // A web-view service card opens its URL in a dialog; any other service is
                    // started by the router with the metadata's device converted to a
                    // LegacyDevice.
                    if (isServiceCardWebView()) {
                        displayWebviewDialog(type.serviceMetadata.getWebviewServiceCardUrl())
                    } else {
                        getRequiredRouter().startSelectedService(navigator, type.serviceMetadata.service, device.toDevice())
                    }
                }
            is ActionType.Click2StartOnboarding -> {
                // This local deviceUID shadows the fragment property. When the onboarding metadata
                // has no device UID, the user is sent to the error route instead of plan
                // selection.
                val deviceUID = type.metadata.device?.deviceUID
                if (deviceUID == null) {
                    getRequiredRouter().onSomethingWentWrong(navigator)
                } else {
                    viewModel.choosePlan(deviceUID)
                }
            }
            is ActionType.Click2PrimaryContact -> getRequiredRouter().startPrimaryContact(navigator, type.onboardingMetadata.device)
            is ActionType.Click2PricePlanDetails -> {
                Logger.d("User is checking price plan details...")
                // The request code makes the result come back through onActivityResult, where a
                // shouldOpenSupport flag can redirect to support.
                getRequiredRouter().goToPlanDetails(this, requireContext(), type.device, type.myAddons, type.services, PLAN_SERVICE_LIST_REQUEST_CODE)
            }

            is ActionType.Click2AddonsAdditionalServices ->
                with(type) {
                    // The stored new-addons flag for this device is cleared before the subscribe
                    // flow opens.
                    SecurePreferences().deleteHasNewAddons(deviceDetails.deviceUID)
                    AddonsRouter.startSubscribeFlow(requireActivity(), deviceDetails)
                }
            is ActionType.Addons.Click2Webview -> displayWebviewDialog(type.url)
            is ActionType.Addons.Click2Call -> NavigationUtils.startCall(activity, type.phoneNumber)
            is ActionType.Addons.Click2View -> {
                DialogBuilder.create(requireActivity()) {
                    resource = com.ixvoza.smartlife.commonui.R.layout.custom_dialog_with_webview
                    webViewDialogConfigs = WebViewDialogConfigs(null, type.content, true)
                }.show()
            }
            is ActionType.Addons.EditUserInfo -> {
                with(type) {
                    // The edit flow only starts when addonServiceDetails is present; otherwise a
                    // warning is logged and nothing happens.
                    addonServiceDetails?.let {
                        AddonsRouter.startEditFlow(
                            requireActivity(),
                            deviceDetails,
                            it,
                            myAddon,
                            transactionStatus
                        )
                    } ?: Logger.w("addonServiceDetails is null")
                }
            }
            is ActionType.Click2Unlock -> getRequiredRouter().startUnlock(navigator, type.deviceDetails)
            is ActionType.Click2ContactSupport -> { getRequiredRouter().goToContactUs(navigator) }
            is ActionType.Click2Close -> { /*No op */ }
            is ActionType.Unknown -> Logger.w("Unknown action type")

            is ActionType.Click2SetupDevice -> viewModel.setupDevice(deviceDetails = type.deviceDetails)
            is ActionType.Click2OpenPayment -> viewModel.startPaymentFlow(deviceUID)
            is ActionType.PendingAction -> { /* No-op */ }
        }
    }

    private fun setupActionBar(withRightAction: Boolean) {

        // Describes the edit action's icon and title key. The click handler reads viewModel.device
        // at tap time, so a tap does nothing while no device is loaded.
        val action: Action.() -> Unit = {
            icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_edit_24dp
            titleKey = "device_details_edit_label"
            onAction {
                // Repackages the loaded device's identity, names, ownership, images, status and
                // hardware UID into DeviceDetailsMetadata for the customise screen.
                viewModel.device.value?.let { device ->
                    getRequiredRouter().goToCustomizeDevice(
                        navigator,
                        DeviceDetailsMetadata(
                            device.deviceUID,
                            device.name,
                            device.owned,
                            device.customName,
                            device.links.customImage,
                            device.status,
                            device.productInfo.hardwareType.hardwareUid,
                            device.links.defaultImage
                        )
                    )
                }
            }
        }

        // Passing null when withRightAction is false shows only the back navigation.
        UiUtils.setupActionBarLocalized(this, upNavigationStyle = UpNavigationStyle.Back, action = if (withRightAction) action else null)
    }

    /**
     * Rebuilds the footer on every sections emission. Only SectionButton components with a
     * non-null title become buttons; other components are skipped, and a null section leaves the
     * footer empty.
     */
    private fun setupBottomActions(endSection: Section?) {
        Logger.d("setupBottomActions $endSection")
        // All views are cleared first, so repeated emissions replace the buttons instead of adding
        // duplicates.
        binding.footerContainer.removeAllViews()
        endSection?.components?.forEach { component ->
            if (component is UIComponent.SectionButton) {
                val copyText = component.title
                if (copyText != null) {
                    val button = LayoutInflater.from(requireContext()).inflate(R.layout.item_device_details_section_button, binding.footerContainer, false) as FontButton
                    // Localised text is looked up by key, plain text is used as it is, and
                    // replacement text passes its replacement pairs to the localiser.
                    val text = when (copyText) {
                        is TextContent.LocalizedText -> getLocalisedString(copyText.title, copyText.returnSelfOnLocalizeFail)
                        is TextContent.PlainText -> copyText.title
                        is TextContent.LocalizedTextWithReplacements -> getLocalisedString(copyText.title, *copyText.copyTextWithReplacements)
                    }
                    button.text = text
                    button.typeface = if (copyText.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // Each button sends its component's own action through the same dispatcher
                    // used by the list.
                    button.setOnClickListener { onActionTriggered(component.action) }
                    binding.footerContainer.addView(button)
                }
            }
        }
    }

    /**
     * Fills the header from one DeviceDetails and returns the binding, through apply, as an
     * expression body.
     */
    private fun setupDeviceDetailsHeader(deviceDetails: DeviceDetails) = binding.apply {
        // The list is shown again on every call, because the critical-failure branch below may
        // hide it for an earlier device state.
        contentList.show()
        setupDeviceImage(deviceDetails)
        headerViewContent.deviceDetailsName.text = deviceDetails.displayName

        // Maps the raw status to an icon and text. For example, "CANCELLED" gives a red dot with
        // the plan-won't-renew copy, and "ACTIVE" with isActiveSuspended true gives a red dot with
        // the active-suspended copy. Statuses not listed fall back to
        // ActivationStatus.fromDeviceStatus.
        val (statusIconResId, statusText) = when (deviceDetails.status) {
            "ACTIVATION_SETUP_FAILED" -> com.ixvoza.smartlife.commonui.R.drawable.status_dot_green to getLocalisedString("device_status_active")
            "ACTIVATION_CRITICAL_FAIL" -> {
                // For luggage or baby hardware, the section list is hidden in this state; other
                // hardware keeps it visible.
                contentList.visibility = if (DeviceTypes.isLuggage(deviceDetails.hardwareUID) || DeviceTypes.isVBaby(deviceDetails.hardwareUID)) View.GONE else View.VISIBLE
                com.ixvoza.smartlife.commonui.R.drawable.status_dot_red to getLocalisedString("subscription_state_deactivated")
            }
            "SUSPENDED" -> com.ixvoza.smartlife.commonui.R.drawable.status_dot_red to getLocalisedString("device_status_suspended")
            "CANCELLING",
            "CANCELLED" -> com.ixvoza.smartlife.commonui.R.drawable.status_dot_red to getLocalisedString("device_status_message_plan_wont_renewed")
            "ACTIVE",
            "ACTIVE_SUSPENDED",
            "ACTIVE_LOCK",
            "CANCELLATION_FAILED" -> {
                if (deviceDetails.isActiveSuspended) com.ixvoza.smartlife.commonui.R.drawable.status_dot_red to getLocalisedString("device_status_active_suspended") else
                    com.ixvoza.smartlife.commonui.R.drawable.status_dot_green to getLocalisedString("device_status_active")
            }
            else -> {
                val activationStatus = ActivationStatus.fromDeviceStatus(deviceDetails.status)
                activationStatus.iconResourceId to getLocalisedString(activationStatus.status)
            }
        }

        headerViewContent.deviceDetailsStatusText.text = statusText
        headerViewContent.deviceDetailsStatusIcon.setImageResource(statusIconResId)

        // The localised ID line fills its <deviceModel> and <deviceUID> placeholders from the
        // product model and the device UID.
        headerViewContent.deviceDetailsId.text = getLocalisedString(
            "device_details_device_id",
            CopyTextReplacement("<deviceModel>", deviceDetails.productInfo.hardwareType.model),
            CopyTextReplacement("<deviceUID>", deviceDetails.deviceUID)
        )

        // The view model decides whether a subscription error or info panel applies; null hides it
        // in showErrorInfo.
        val subscriptionErrorState = viewModel.getSubscriptionErrorState(deviceDetails)
        showErrorInfo(subscriptionErrorState)
    }

    /**
     * The image URL is chosen from the view's width at the time of the call. On failure a circular
     * background with placeholder padding is applied; on success the padding is reset to zero,
     * undoing any earlier failure styling.
     */
    private fun setupDeviceImage(deviceDetails: DeviceDetails) {
        val deviceDetailsImage = binding.headerViewContent.deviceDetailsImage
        deviceDetailsImage.load(
            deviceDetails.getDeviceImage(deviceDetailsImage.width),
            deviceDetails.getPlaceholder(),
            { _: GlideException? ->
                deviceDetailsImage.setBackgroundResource(com.ixvoza.smartlife.commonui.R.drawable.bg_dirty_white_circle)
                val padding = requireContext().resources.getDimensionPixelSize(R.dimen.device_details_image_placeholder_padding)
                deviceDetailsImage.setPadding(padding)
            },
            {
                deviceDetailsImage.setPadding(0)
            })
    }

    /**
     * The panel is visible only for a non-null state, and its primary button sends its ActionType
     * back into onActionTriggered.
     */
    private fun showErrorInfo(state: SubscriptionInfoOrErrorView.ViewState<ActionType>?) = binding.apply {
        subscriptionInfoOrError.visibility = if (state != null) View.VISIBLE else View.GONE
        state?.let {
            subscriptionInfoOrError.setup(it, primaryOnClick = { type -> onActionTriggered(type) })
        }
    }
    /**
     * Only an OK result for the plan-details request carrying shouldOpenSupport set to true goes
     * to support; every other result, including a missing Intent, is passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (
            requestCode == PLAN_SERVICE_LIST_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("shouldOpenSupport", false) == true
        ) {
            (getCurrentRouter() as DeviceDetailsRouter).goToSupport(navigator)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reloads the device each time the fragment resumes, so data is refreshed when the user
     * returns from any flow started here.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    /**
     * Casts the current router to Router, and throws with both the expected and the actual router
     * in the message when it does not match.
     */
    private fun getRequiredRouter() = getCurrentRouter() as? Router ?: throw IllegalStateException("Expected currentRouter to be ${Router::class.java} but found ${getCurrentRouter()}")

    private fun init() {
        // Both lazy UIDs are resolved here, so missing arguments surface on the first resume.
        viewModel.init(deviceUID, hardwareUID)
    }

    /**
     * Navigation that the host router must provide; this fragment calls these methods instead of
     * starting other screens itself.
     */
    interface Router {
        fun startSelectedService(navigator: Navigator, service: Service, device: LegacyDevice)
        fun startCommands(navigator: Navigator, metadata: SMSMetadata)
        fun startPrimaryContact(navigator: Navigator, device: DeviceDetails?)
        fun goToCustomizeDevice(navigator: Navigator, metadata: DeviceDetailsMetadata)
        fun startPlanSelectionFlow(navigator: Navigator, device: LegacyDevice)
        fun onSomethingWentWrong(navigator: Navigator)
        fun goToPlanDetails(sourceFragment: Fragment, context: Context, deviceDetails: DeviceDetails, myAddons: List<MyAddon>, services: List<AddonService>, requestCode: Int)
        fun startUnlock(navigator: Navigator, deviceDetails: DeviceDetails)
        fun goToContactUs(navigator: Navigator)
        fun onPaymentClicked(navigator: Navigator, subscriptionId: String?)
    }

    companion object {
        private const val EXTRA_DEVICE_UID = "extra_device_uid"
        private const val EXTRA_HARDWARE_UID = "extra_hardware_uid"
        /**
         * Public, passed to goToPlanDetails, and matched in onActivityResult to recognise the
         * plan-details result.
         */
        const val PLAN_SERVICE_LIST_REQUEST_CODE = 645

        /**
         * Creates the fragment through the Dagger factory so the injected constructor is used,
         * then stores both UIDs under the keys that the lazy properties read.
         */
        @JvmStatic
        fun newInstance(
            factory: DaggerFragmentFactory,
            deviceUID: String,
            hardwareUID: String
        ): Fragment =
            factory.instantiate(LegacySubscriptionDetailsFragment::class.java)
                .also {
                    it.arguments = Bundle().apply {
                        putString(EXTRA_DEVICE_UID, deviceUID)
                        putString(EXTRA_HARDWARE_UID, hardwareUID)
                    }
                }
    }
}
