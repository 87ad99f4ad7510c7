/*
 * Shows a notification preference list for one bike device and one device function, built on the
 * shared list fragment. Companion factory methods create the fragment through a
 * dependency-injection fragment factory. They store the device id, device type, title, subtitle
 * and function in its arguments, and the lazy properties and onViewCreated read these back,
 * throwing if any is absent. At most one SmartLifeDialog is held in the dialog field: each
 * showDialog call dismisses the previous one, and back press and destroy clear it. The action bar
 * info icon and base-class callbacks choose which dialog to show, or pass the invite-guest flow to
 * an optional Router.
 */
package com.ixvoza.smartlife.vbike.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.notifications.DeviceFunction
import com.ixvoza.smartlife.notifications.NotificationListFragment
import com.ixvoza.smartlife.notifications.NotificationListItem
import com.ixvoza.smartlife.notifications.NotificationListViewModelFactory
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.ContentVbikeNotificationPreferenceSubheadingBinding
import javax.inject.Inject

class VBikeNotificationListFragment @Inject constructor(
    viewModelFactory: NotificationListViewModelFactory
) : NotificationListFragment(viewModelFactory) {

    /**
     * Holds the dialog currently shown so it can be closed before another appears or when the
     * fragment goes away; null when none is held.
     */
    private var dialog: SmartLifeDialog? = null

    /**
     * Dismissing and nulling together keeps the field from pointing at a closed dialog; with no
     * dialog held, the call does nothing.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Read once, on first access, from the arguments set by newInstance; requireNotNull throws
     * IllegalArgumentException if the key is missing.
     */
    override val titleStringKey: String by lazy {
        requireNotNull(
            arguments?.getString(
                EXTRA_TITLE
            )
        )
    }

    /**
     * The stored enum name, e.g. "THEFT_DETECTION", is turned back into its constant; valueOf
     * throws if the string names no constant.
     */
    override val deviceFunctionName: DeviceFunction by lazy {
        DeviceFunction.valueOf(
            requireNotNull(
                arguments?.getString(
                    EXTRA_DEVICE_FUNCTION
                )
            )
        )
    }

    /**
     * Nullable, as the safe call in onInviteGuestFlowRequest shows; with no Router, that request
     * is skipped.
     */
    private val router by RouterProperty(Router::class)

    /**
     * Link taps on preference rows go straight to the view model inherited from the base fragment.
     */
    override val onLinkClickedListener: (NotificationListItem.PreferenceNotificationListItem) -> Unit =
        {
            viewModel.onLinkClicked(it)
        }

    /**
     * Closes the held dialog first so it does not stay up after leaving the screen.
     */
    override fun onBackPressed() {
        dismissDialog()
        super.onBackPressed()
    }

    /**
     * Same cleanup on destroy so the held dialog does not outlive the fragment.
     */
    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    /**
     * No third key is given, so the primary button uses the default OK label.
     */
    internal fun showAccidentInfoDialog() {
        showDialog(
            "vbike_accident_detection_notification_preference_title",
            "vbike_accident_detection_info_dialog_body"
        )
    }

    /**
     * The only dialog here with its own primary button label; the button still only dismisses, as
     * set in showDialog.
     */
    private fun showAutomatedCallsDialog() {
        showDialog(
            "vbike_accident_detection_notification_preference_automated_calls_title",
            "vbike_accident_detection_notification_preference_automated_calls_message",
            "tracker_learn_more_button_title"
        )
    }

    internal fun showTheftInfoDialog() {
        showDialog(
            "vbike_theft_detection_notification_preference_title",
            "vbike_theft_detection_info_dialog_body"
        )
    }

    /**
     * All three arguments are translation keys passed into the dialog content, not display text.
     */
    private fun showDialog(
        titleTranslationKey: String,
        subtitleTranslationKey: String,
        primaryCTATranslationKey: String = "global_dialog_uppercase_ok"
    ) {
        // Closing the earlier dialog keeps two from stacking and keeps the field tracking only the
        // newest.
        dismissDialog()
        SmartLifeDialog.make(
            requireContext(),
            requireView(),
            SmartLifeDialog.Content(
                titleTranslationKey = titleTranslationKey,
                subtitleTranslationKey = subtitleTranslationKey,
                primaryCTATranslationKey = primaryCTATranslationKey
            )
        ).apply {
            // The button only dismisses, so the field keeps this reference until dismissDialog
            // next runs.
            setOnPrimaryCTAClicked { dismiss() }
            // A qualified this is needed because, inside apply, plain this is the dialog itself.
            this@VBikeNotificationListFragment.dialog = this
            show()
        }
    }

    private fun showOpenAppSettingsDialog() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding on the root view expects the layout from decorationLayout to be inside it; a
        // missing subtitle argument throws.
        ContentVbikeNotificationPreferenceSubheadingBinding.bind(view).subTitle
            .setTranslationKey(requireNotNull(arguments?.getString(EXTRA_SUBTITLE)))
    }

    override fun decorationLayout() =
        R.layout.content_vbike_notification_preference_subheading

    override fun setupActionBar(showLoader: Boolean) {
        setupActionBarLocalized(
            titleStringKey,
            upNavigationStyle = UpNavigationStyle.Back,
            showLoader = showLoader,
            rightAction = {
                setIcon(com.ixvoza.smartlife.designsystem.R.drawable.ic_info_circle_24dp)
                onAction {
                    // Only accident and theft detection have info dialogs, so for any other
                    // function the info icon does nothing.
                    when (deviceFunctionName) {
                        DeviceFunction.ACCIDENT_DETECTION -> showAccidentInfoDialog()
                        DeviceFunction.THEFT_DETECTION -> showTheftInfoDialog()
                        else -> {
                        }
                    }
                }
            }
        )
    }

    override fun onNotificationsDisabled() {
        super.onNotificationsDisabled()
        showOpenAppSettingsDialog()
    }

    /**
     * The base handling runs first, and routing happens only if a Router was found.
     */
    override fun onInviteGuestFlowRequest(device: Device) {
        super.onInviteGuestFlowRequest(device)
        router?.onStartInviteGuestFlow(navigator, device)
    }

    /**
     * The base handling runs first, then the automated-calls dialog with its learn-more button
     * label.
     */
    override fun onShowAutomatedCallsLink() {
        super.onShowAutomatedCallsLink()
        showAutomatedCallsDialog()
    }

    /**
     * Looked up through RouterProperty, so the fragment can start the invite flow without knowing
     * its destination.
     */
    interface Router {
        fun onStartInviteGuestFlow(navigator: Navigator, device: Device)
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers; changing one side breaks the
         * lookup.
         */
        private const val EXTRA_TITLE = "bundle.title"
        private const val EXTRA_SUBTITLE = "bundle.subtitle"
        private const val EXTRA_DEVICE_FUNCTION = "bundle.function"

        /**
         * Going through DaggerFragmentFactory lets the injected constructor receive its view model
         * factory before the arguments are attached.
         */
        private fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUID: String,
            titleRes: String,
            subtitleRes: String,
            deviceFunction: DeviceFunction
        ): Fragment = (daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            VBikeNotificationListFragment::class.java.name
        ) as VBikeNotificationListFragment).apply {
            // The base bundle with device id and device type comes first, and the three extras are
            // added to that same bundle.
            arguments = NotificationListFragment.arguments(
                deviceUID,
                DeviceTypes.vodafone_vbike_2.name
            ).apply {
                putString(EXTRA_TITLE, titleRes)
                putString(EXTRA_SUBTITLE, subtitleRes)
                // Stored as the enum name so deviceFunctionName can restore it with valueOf.
                putString(EXTRA_DEVICE_FUNCTION, deviceFunction.name)
            }
        }

        /**
         * The title key matches the one used by the accident info dialog.
         */
        fun accidentDetectionInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceUID: String) =
            newInstance(
                daggerFragmentFactory,
                deviceUID,
                "vbike_accident_detection_notification_preference_title",
                "vbike_accident_detection_notification_preference_subtitle",
                DeviceFunction.ACCIDENT_DETECTION
            )

        /**
         * Mirrors the accident variant, using theft keys and THEFT_DETECTION.
         */
        fun theftDetectionInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceUID: String) =
            newInstance(
                daggerFragmentFactory,
                deviceUID,
                "vbike_theft_detection_notification_preference_title",
                "vbike_theft_detection_notification_preference_subtitle",
                DeviceFunction.THEFT_DETECTION
            )
    }
}
