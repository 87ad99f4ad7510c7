/*
 * Shows the subscription screen for one controllable device. It reads the device UID, the device
 * name and an optional Bluetooth eSIM status from the fragment arguments, then asks the view model
 * to load the device details. It renders each state the view model emits: loading, error, or
 * content with one of four detail variants. Clicks and view-model events all go through
 * handleViewEvent, which either calls back into the view model or hands navigation to the router.
 * Two dialog fields hold the cancel/unpair confirmation and the about dialog, and closeDialog
 * dismisses both when the view is destroyed.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentControllableSubscriptionBinding
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.images.load
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Built by Dagger through constructor injection. The arguments must come from newInstance, because
 * the lazy properties and the view model factory throw when the UID argument is missing.
 */
internal class SubscriptionDetailsFragment @Inject constructor(
    private val viewModelFactory: ControllableSubscriptionViewModelFactory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_controllable_subscription) {

    companion object {
        /**
         * Milliseconds between a copy click in the about dialog and that dialog closing on its
         * own.
         */
        private const val DELAY_AUTO_DISMISS_ABOUT_DIALOG = 1000L

        private const val DEVICE_UID_KEY = "device_uid"
        private const val DEVICE_NAME_KEY = "device_name"
        private const val BLUETOOTH_STATUS_KEY = "bluetooth_status"
        /**
         * Marks a missing eSIM status in the arguments. Enum ordinals start at 0, so -1 can never
         * be a real status.
         */
        private const val BUNDLE_DEFAULT_INT = -1

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUID: String,
            deviceName: String,
            status: BluetoothEsimStatus? = null
        ): SubscriptionDetailsFragment {
            // Creating the fragment through the factory lets its injected constructor parameters
            // be supplied.
            val fragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!, SubscriptionDetailsFragment::class.java.name
            ) as SubscriptionDetailsFragment
            // The status is stored as its ordinal Int. A null status stores a null value, and
            // getInt then returns the default -1, which bluetoothEsimStatus turns back into null.
            fragment.arguments = bundleOf(
                DEVICE_UID_KEY to deviceUID,
                DEVICE_NAME_KEY to deviceName,
                BLUETOOTH_STATUS_KEY to status?.ordinal
            )
            return fragment
        }
    }

    /**
     * The factory block runs when the view model is first needed. bind gives the factory the UID
     * and a pixel size before the factory is returned, so the view model it creates sees both
     * values. A missing UID throws here.
     */
    internal val viewModel: ControllableSubscriptionViewModel by viewModels {
        viewModelFactory.bind(
            arguments?.getString(DEVICE_UID_KEY) ?: error("Device UID cannot be null"),
            resources.getDimensionPixelSize(
                com.ixvoza.smartlife.designsystem.R.dimen.spacing_xlarge5
            )
        )
        viewModelFactory
    }
    /**
     * Read once from the arguments on first use. Throws IllegalStateException if the UID argument
     * is absent.
     */
    private val deviceUID by lazy {
        arguments?.getString(DEVICE_UID_KEY) ?: error("Device UID cannot be null")
    }
    /**
     * Throws IllegalStateException if the name argument is absent.
     */
    private val deviceName by lazy {
        arguments?.getString(DEVICE_NAME_KEY) ?: error("Device UID cannot be null")
    }
    private val bluetoothEsimStatus: BluetoothEsimStatus? by lazy {
        // Converts the stored ordinal back to the enum. For example, a stored 2 gives
        // BluetoothEsimStatus.values()[2], while a stored -1 or a null value gives null.
        arguments?.getInt(BLUETOOTH_STATUS_KEY, BUNDLE_DEFAULT_INT)?.takeIf { it != BUNDLE_DEFAULT_INT }?.run {
            BluetoothEsimStatus.values()[this]
        }
    }

    /**
     * Null when the current router is not a SubscriptionDetailsRouter. Every navigation call uses
     * ?., so in that case the action is skipped silently.
     */
    internal val router: SubscriptionDetailsRouter?
        get() = currentRouter as? SubscriptionDetailsRouter

    private val binding: FragmentControllableSubscriptionBinding by viewBinding(
        FragmentControllableSubscriptionBinding::bind
    )

    /**
     * Confirmation dialog for cancel or unpair. Kept so that a later success or failure event, or
     * onDestroyView, can dismiss it.
     */
    private var dialog: StackedButtonPopupDialog? = null
    /**
     * About dialog showing the UID. Kept so the delayed auto-dismiss and closeDialog can close it.
     */
    private var imeiDialog: SmartLifeDialog? = null

    /**
     * The single dispatcher for view-model events, error-view buttons and snackbar buttons. Each
     * event either calls back into the view model, opens a dialog, or forwards to the router with
     * this fragment's navigator.
     */
    internal fun handleViewEvent(event: ControllableSubscriptionViewModel.ViewEvent) {
        when (event) {
            is ControllableSubscriptionViewModel.ViewEvent.TryAgain -> viewModel.loadDeviceDetails(
                bluetoothEsimStatus
            )
            // The two boolean flags are passed exactly as they are here.
            ControllableSubscriptionViewModel.ViewEvent.ContactSupport -> router?.onContactSupportClicked(
                navigator,
                false,
                false
            )
            ControllableSubscriptionViewModel.ViewEvent.GoToPayment -> router?.onPaymentClicked(
                navigator,
                null
            )
            is ControllableSubscriptionViewModel.ViewEvent.ReactivateSubscription -> viewModel.reactivateSubscription()
            is ControllableSubscriptionViewModel.ViewEvent.ReactivationSuccess -> router?.onReactivationSucceeded(
                navigator,
                event.nextBillingDate
            )
            ControllableSubscriptionViewModel.ViewEvent.ReactivationFailed -> router?.onReactivationFailed(
                navigator
            )
            is ControllableSubscriptionViewModel.ViewEvent.ChoosePlan -> viewModel.choosePlan()
            is ControllableSubscriptionViewModel.ViewEvent.StartPlanSelection -> router?.startPlanSelectionFlow(
                navigator,
                event.device
            )
            is ControllableSubscriptionViewModel.ViewEvent.UnpairDevice -> {
                // The unpair is tracked when the dialog is shown, before the user confirms or
                // cancels.
                viewModel.trackUnpairEvent(event.hardwareUid)
                showUnpairConfirmationDialog()
            }
            // The confirmation dialog is still open at this point, with its primary action
            // loading, so it is closed before navigating.
            ControllableSubscriptionViewModel.ViewEvent.UnpairSuccessful -> {
                closeDialog()
                router?.onUnpairSucceeded(navigator)
            }
            // The dialog is closed on failure as well, so a loading dialog does not stay on
            // screen.
            ControllableSubscriptionViewModel.ViewEvent.UnpairFailed -> {
                closeDialog()
                router?.onUnpairFailed(navigator)
            }
            is ControllableSubscriptionViewModel.ViewEvent.UnpairDeviceEsim -> router?.onUnpairEsimDeviceClicked(
                navigator,
                event.deviceUID
            )
            is ControllableSubscriptionViewModel.ViewEvent.CancelSuccess -> {
                // Closes the cancellation dialog, whose primary action was loading after
                // cancelPlan was called.
                closeDialog()
                router?.onCancellationSuccess(navigator, event.subscriptionEndDate, false)
            }
            is ControllableSubscriptionViewModel.ViewEvent.CancelFailed -> {
                closeDialog()
                router?.onCancellationFailed(navigator, false)
            }
            is ControllableSubscriptionViewModel.ViewEvent.CancelSubscription -> showCancellationConfirmationDialog(
                event.buttonState
            )
            is ControllableSubscriptionViewModel.ViewEvent.GoToMyVodafone -> router?.onGoToMyVodafoneClicked(
                navigator
            )
            is ControllableSubscriptionViewModel.ViewEvent.RemoveEsim -> router?.onRemoveEsimClicked(
                navigator,
                deviceUID,
                deviceName
            )
        }
    }

    /**
     * Setting the field to null after dismissing makes a second call do nothing, for example the
     * delayed close after closeDialog has already run.
     */
    internal fun closeAboutDialog() {
        imeiDialog?.dismiss()
        imeiDialog = null
    }

    /**
     * Dismisses both dialogs. Safe to call when neither one is showing.
     */
    private fun closeDialog() {
        dialog?.dismiss()
        dialog = null
        closeAboutDialog()
    }

    /**
     * The clip text is the localised label, a newline and the UID, the same text the about dialog
     * shows. The label is also used as the clip description.
     */
    private fun copyToClipboard(deviceUID: String) {
        with((requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)) {
            val label =
                getLocalisedString("about_your_device_dialog_imei_label")
            setPrimaryClip(ClipData.newPlainText(label, label + "\n" + deviceUID))
        }
    }

    private fun loadDeviceImage(image: ControllableSubscriptionViewModel.ViewState.Content.Image) {
        binding.deviceImage.load(image.url, image.placeholder)
        binding.deviceImage.alpha = image.alpha
    }

    private fun observeViewEvents() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }
    }

    /**
     * Each state first sets the visibility of the three containers, and the content or error view
     * is then filled in.
     */
    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // Exactly one of content, loading and error is visible, because the three type
                // checks exclude one another.
                content.isVisible = state is ControllableSubscriptionViewModel.ViewState.Content
                loading.root.isVisible =
                    state is ControllableSubscriptionViewModel.ViewState.Loading
                errorView.isVisible = state is ControllableSubscriptionViewModel.ViewState.Error

                when (state) {
                    is ControllableSubscriptionViewModel.ViewState.Content -> setupUIForContent(
                        state
                    )
                    is ControllableSubscriptionViewModel.ViewState.Error -> showError(state)
                    is ControllableSubscriptionViewModel.ViewState.Loading -> {
                        // Nothing to do here
                    }
                }
            }
        }
    }

    private fun setupActionBar(deviceName: String, deviceUID: String) {
        // The info icon opens the about dialog for whichever UID was passed in. setupUIForContent
        // calls this again with the values from the state.
        setupActionBarLocalized(deviceName) {
            titleKey = ""
            setIcon(com.ixvoza.smartlife.designsystem.R.drawable.ic_info_circle_24dp)
            onAction { showIMEIDialog(deviceUID) }
        }
    }

    /**
     * Visibility always follows the state. A click listener is attached only for Normal, because
     * the confirmation dialog needs Normal's end date, feedback flag and UID.
     */
    private fun setupCancelButton(state: ControllableSubscriptionViewModel.ViewState.CancelButtonState) {
        with(binding.subscriptionDetails) {
            cancelSubscriptionButton.isVisible = state.isVisible

            if (state is ControllableSubscriptionViewModel.ViewState.CancelButtonState.Normal) {
                cancelSubscriptionButton.setOnClickListener {
                    showCancellationConfirmationDialog(state)
                }
            }
        }
    }

    /**
     * Fills the connectivity and details entries for the LocalEsimDetails variant. The
     * connectivity click passes a fixed provider string along with this fragment's UID and name.
     */
    private fun setupDetailsForDE(details: ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimDetails) {
        with(binding.subscriptionDetails) {
            connectivityCTA.apply {
                titleTranslationKey = details.connectivityTitleKey
                subtitleTranslationKey = details.connectivitySubTitleKey
                setOnClickListener {
                    router?.onSubscriptionConnectivityInfoClicked(
                        navigator,
                        "Vodafone DE",
                        deviceUID,
                        deviceName
                    )
                }
            }

            subscriptionDetailsInfoCTA.apply {
                titleTranslationKey = details.subscriptionDetailsTitleKey
                subtitleTranslationKey = details.subscriptionDetailsSubTitleKey
                setOnClickListener {
                    // Passes only the state's subscriptionDetails, unlike the Subscription
                    // variant, which passes billing details and two URLs.
                    router?.onSubscriptionDetailsInfoClicked(
                        navigator,
                        details.subscriptionDetails
                    )
                }
            }

            setupCancelButton(details.cancelPlanButtonState)
        }
    }

    /**
     * Used for the paid Subscription variant. The date texts are resolved with a Context through
     * get, and the payment entry's visibility is set separately in setupUIForContent.
     */
    private fun setupForSubscription(details: ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription) {
        with(binding) {
            subscriptionSubtitle.text = details.priceAndRecurrence
            with(subscriptionDetails) {
                subscriptionStartDate.text = details.startDate.get(requireContext())
                subscriptionNextBillingDate.text = details.nextBillingDate.get(requireContext())

                setupSubscriptionDetailsInfoCTA(details)
                setupPaymentDetailsCTA(details)

                setupCancelButton(details.cancelPlanButtonState)
            }
        }
    }

    /**
     * Every click goes to payment with a null second argument, the same call the GoToPayment event
     * makes.
     */
    private fun setupPaymentDetailsCTA(details: ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription) {
        with(binding.subscriptionDetails.paymentDetailsCTA) {
            titleTranslationKey = details.paymentDetails.paymentDetailsTitleKey
            subtitleTranslationKey = details.paymentDetails.paymentDetailsSubTitleKey
            setOnClickListener {
                router?.onPaymentClicked(navigator, null)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when either the terms or the privacy link is
     * missing. It runs before the listener is set, so the screen fails at render time rather than
     * on click.
     */
    private fun setupSubscriptionDetailsInfoCTA(details: ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription) {
        val termsAndConditions = requireNotNull(details.termsConditionsAndPrivacyPolicyView.termsAndConditions)
        val privacyPolicy = requireNotNull(details.termsConditionsAndPrivacyPolicyView.privacyPolicy)

        with(binding.subscriptionDetails.subscriptionDetailsInfoCTA) {
            titleTranslationKey = "subscription_subscription_details"
            subtitleTranslationKey = "subscription_details_terms_privacy_policy"
            setOnClickListener {
                router?.onSubscriptionDetailsInfoClicked(
                    navigator,
                    details.billingDetails,
                    termsAndConditions.url,
                    privacyPolicy.url
                )
            }
        }
    }

    /**
     * Runs for every Content emission. It resets the action bar, snackbar, image and status, sets
     * the visibility of every details row from the variant, and then fills only the rows that
     * variant uses.
     */
    private fun setupUIForContent(
        state: ControllableSubscriptionViewModel.ViewState.Content
    ) {
        with(binding) {
            setupActionBar(state.deviceName, state.deviceUID)
            showSnackbarInfo(state.subscriptionInfoOrErrorState)
            loadDeviceImage(state.image)

            // statusKey is localised here, while most other texts are set as translation keys that
            // the views resolve themselves.
            statusText.setText(getLocalisedString(state.statusKey))
            val statusDrawable = ResourcesCompat.getDrawable(
                requireContext().resources,
                state.statusDotResource,
                requireContext().theme
            )
            // Puts the status dot drawable on the left of the status text.
            statusText.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null)

            // For example, NoSubscription hides the whole details block but keeps the subtitle
            // visible, and LocalEsimSuspended hides both.
            subscriptionDetails.root.isGone =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription ||
                        state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimSuspended

            subscriptionSubtitle.isVisible =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription ||
                        state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription

            // Start and next billing dates are shown only for Subscription. The other variants
            // never set these texts.
            subscriptionDetails.subscriptionStartDate.isVisible =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription
            subscriptionDetails.subscriptionNextBillingDate.isVisible =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription
            subscriptionDetails.connectivityCTA.isVisible =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimDetails
            // paymentDetails is only read when the is-check before && has passed.
            subscriptionDetails.paymentDetailsCTA.isVisible =
                state.details is ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription &&
                        state.details.paymentDetails.isEnabled

            // The when covers all four Details variants, and together with the visibility flags
            // above it decides what each one shows.
            when (val details = state.details) {
                is ControllableSubscriptionViewModel.ViewState.Content.Details.Subscription -> setupForSubscription(
                    details
                )
                is ControllableSubscriptionViewModel.ViewState.Content.Details.NoSubscription -> {
                    // Only the subtitle is set for NoSubscription, because its details block is
                    // hidden.
                    subscriptionSubtitle.setTranslationKey("subscription_inactive_no_subscription_title")
                }
                // no subscription details are shown for suspended subscriptions
                is ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimSuspended -> {}
                is ControllableSubscriptionViewModel.ViewState.Content.Details.LocalEsimDetails -> {
                    setupDetailsForDE(details)
                }
            }
        }
    }

    /**
     * Replaces the dialog field each time it is called. The subtitle is the end date resolved with
     * the current Context.
     */
    private fun showCancellationConfirmationDialog(state: ControllableSubscriptionViewModel.ViewState.CancelButtonState.Normal) {
        dialog = with(StackedButtonPopupDialog(requireContext())) {
            setTitle("subscription_cancellation_dialog_title")
            setSubtitle(state.endDate.get(requireContext()))
            addPrimaryAction(
                "subscription_cancellation_dialog_primary_action_label"
            ) {
                // With product feedback, the dialog closes and the router continues the
                // cancellation. Otherwise the dialog stays open and loading until CancelSuccess or
                // CancelFailed closes it.
                if (state.shouldShowProductFeedback) {
                    it.dismiss()
                    router?.onCancellationRequested(navigator, state.deviceUID)
                } else {
                    it.setPrimaryActionLoading()
                    viewModel.cancelPlan()
                }
            }
            addSecondaryAction("subscription_cancellation_dialog_secondary_action_label") {
                it.dismiss()
            }
            this
        }
        dialog?.show()
    }

    /**
     * The subtitle falls back to an empty string when it is null. Missing buttons give null CTA
     * keys, and their clicks do nothing because the events are read through ?.
     */
    private fun showError(content: ControllableSubscriptionViewModel.ViewState.Error) {
        with(binding.errorView) {
            titleTranslationKey = content.titleStringKey
            subtitleTranslationKey = content.subtitleStringKey.orEmpty()
            primaryCTATranslationKey = content.primaryButton?.stringKey
            secondaryCTATranslationKey = content.secondaryButton?.stringKey

            setOnPrimaryClick {
                content.primaryButton?.event?.let {
                    handleViewEvent(it)
                }
            }
            setOnSecondaryClick {
                content.secondaryButton?.event?.let {
                    handleViewEvent(it)
                }
            }
        }
    }

    /**
     * The subtitle is the localised label, a newline and the UID, the same text copyToClipboard
     * writes to the clipboard.
     */
    internal fun showIMEIDialog(deviceUID: String) {
        val imeiDetails = "${
            getLocalisedString("about_your_device_dialog_imei_label")
        }\n$deviceUID"
        val content = SmartLifeDialog.Content(
            titleTranslationKey = "about_your_device_dialog_title",
            subtitle = imeiDetails,
            primaryCTATranslationKey = "about_your_device_dialog_copy_button"
        )
        // The dialog is attached to this fragment's view, so it needs a view to exist
        // (requireView).
        val dialog = SmartLifeDialog.make(requireContext(), requireView(), content)
        // A click copies the text, relabels and disables the button so it cannot be clicked again,
        // and closes the dialog after the delay.
        dialog.setOnPrimaryCTAClicked {
            copyToClipboard(deviceUID)
            (it as SmartLifeButton).apply {
                translationKey = "about_your_device_dialog_copied_button"
                isEnabled = false
            }
            // Launched in the view's lifecycle scope, so the delayed close is cancelled if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(DELAY_AUTO_DISMISS_ABOUT_DIALOG)
                closeAboutDialog()
            }
        }
        dialog.show()
        // Stored after show so that closeAboutDialog and closeDialog can dismiss it.
        imeiDialog = dialog
    }

    /**
     * Only turns loading on. Nothing here turns it off again, so the next state render has to
     * replace the view's content.
     */
    internal fun showProgressOnCTA(button: SmartLifeButton) = with(button) {
        isLoading = true
    }

    /**
     * A null state hides the snackbar. The view's primary slot gets the state's secondaryButton,
     * for both label and click, and the secondary slot gets the state's primaryButton.
     */
    private fun showSnackbarInfo(state: SubscriptionInfoOrErrorView.ViewState<ControllableSubscriptionViewModel.ViewEvent>?) {
        if (state != null) {
            with(binding.snackbarView) {
                titleTranslationKey = state.titleKey
                subtitleTranslationKey = state.subtitleKey.get(requireContext())
                primaryCTATranslationKey = state.secondaryButton?.labelKey
                secondaryCTATranslationKey = state.primaryButton?.labelKey
                setOnPrimaryClick { button ->
                    if (state.secondaryButton?.showProgressOnClick == true) showProgressOnCTA(
                        button as SmartLifeButton
                    )
                    state.secondaryButton?.actionEvent?.let(::handleViewEvent)
                }
                setOnSecondaryClick { button ->
                    if (state.primaryButton?.showProgressOnClick == true) showProgressOnCTA(
                        button as SmartLifeButton
                    )
                    state.primaryButton?.actionEvent?.let(::handleViewEvent)
                }
                isVisible = true
            }
        } else {
            binding.snackbarView.isGone = true
        }
    }

    /**
     * Confirming starts the unpair and shows loading. The dialog stays open until UnpairSuccessful
     * or UnpairFailed calls closeDialog.
     */
    private fun showUnpairConfirmationDialog() {
        dialog = with(StackedButtonPopupDialog(requireContext())) {
            setTitle("subscription_unpair_device_dialog_title")
            setSubtitle("subscription_unpair_device_dialog_subtitle")
            addPrimaryAction(
                "subscription_unpair_device_dialog_primary_action_label"
            ) {
                viewModel.unpairDevice()
                it.setPrimaryActionLoading()
            }
            addSecondaryAction("subscription_unpair_device_dialog_secondary_action_label") {
                it.dismiss()
            }
            this
        }
        dialog?.show()
    }

    /**
     * Closes both dialogs so neither outlives the view they were created against.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeDialog()
    }

    /**
     * The action bar first uses the names from the arguments, so it has a title before any content
     * arrives. The observers are registered before the load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(deviceName, deviceUID)
        observeViewEvents()
        observeViewState()
        viewModel.loadDeviceDetails(bluetoothEsimStatus)
    }
}
