/*
 * Shows an info screen about inviting contacts to a named device, and its primary action leads to
 * contact selection once READ_CONTACTS is granted. When the permission is missing, it is requested
 * and the answer arrives in onRequestPermissionsResult. A stored flag and the current rationale
 * state together decide when to offer a dialog that opens app settings. The device name is read
 * from the arguments that newInstance sets, and every navigation goes through an optional Router,
 * so nothing happens when no router is found.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts

import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.openAppSettings
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.SmartLifeDialogLifecycleManager
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.LayoutAddContactsBinding
import javax.inject.Inject

// region Fragment

class AddContactFragment @Inject constructor(
    private val localisedString: LocalisedStringV2,
    private val defaultPreferences: DefaultPreferences,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.layout_add_contacts) {
    interface Router {
        fun navigateToSelectContactsFragment(navigator: Navigator)
        fun navigateToInviteContact(navigator: Navigator)
    }

    private val binding: LayoutAddContactsBinding by viewBinding(LayoutAddContactsBinding::bind)
    private val router: Router? by RouterProperty(Router::class)
    /**
     * Throws IllegalStateException on first use if the fragment was built without newInstance's
     * arguments; first read when the subtitle is built.
     */
    private val deviceName: String by lazy { checkNotNull(requireArguments().getString(ARGUMENT_DEVICE_NAME)) }

    /**
     * Tied to the fragment's lifecycle and created only when the first dialog is shown.
     */
    private val dialogLifecycleManager by lazy { SmartLifeDialogLifecycleManager(lifecycle) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Any other request code is ignored here.
        if (requestCode == CONTACTS_PERMISSION) {
            if (grantResults.wasGranted()) {
                navigateToSelectContacts()
            } else {
                // This holds what the previous denial stored, read before it is overwritten below.
                val isPermanentlyDenied = defaultPreferences.permissionDeniedContacts
                val isPermanentAskPermissionDenied =
                    shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS).not()
                defaultPreferences.permissionDeniedContacts = isPermanentAskPermissionDenied
                // Example: the first denial stores false, because a rationale is still shown. A
                // "don't ask again" denial stores true, but the old value was false, so no dialog
                // appears. The next tap is denied at once with no rationale and a stored true, so
                // the settings dialog appears.
                if (isPermanentlyDenied && isPermanentAskPermissionDenied) {
                    showOpenAppSettingsDialog()
                }
                // An interrupted request delivers empty arrays
                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                    this.toString(),
                    permissions.firstOrNull() ?: android.Manifest.permission.READ_CONTACTS,
                    requestCode,
                )
            }
        }
    }

    // region Private Fun
    private fun buildSubtitle() =
        localisedString(
            stringKey = "invite_guest_subtitle",
            CopyTextReplacement("<deviceName>", deviceName),
        ) + "\n\n" +
            localisedString(
                stringKey = "add_contacts_view_bottom_caption",
            )

    /**
     * If the permission is already held, this navigates at once; otherwise the result comes back
     * through onRequestPermissionsResult with CONTACTS_PERMISSION.
     */
    private fun checkForContactPermission() {
        checkForPermission(
            fragment = this,
            permission = android.Manifest.permission.READ_CONTACTS,
            requestCode = CONTACTS_PERMISSION,
        ) {
            navigateToSelectContacts()
        }
    }

    private fun initViews() {
        setUpToolbar()
        showInfoView()
    }

    private fun navigateToSelectContacts() {
        router?.navigateToSelectContactsFragment(getNavigator())
    }

    private fun setUpToolbar() {
        UiUtils.setupActionBarLocalized(
            fragment = this,
            "invite_guest_title",
        )
    }

    private fun showInfoView() {
        binding.info.apply {
            subtitle = buildSubtitle()
            // Only this action goes through the permission check; the secondary action routes to
            // the invite screen without it.
            onPrimaryClick = {
                checkForContactPermission()
            }
            onSecondaryClick = {
                router?.navigateToInviteContact(getNavigator())
            }
            show()
        }
    }

    /**
     * Both buttons dismiss through the lifecycle manager, and the primary one also opens the
     * system settings for the app.
     */
    private fun showOpenAppSettingsDialog() {
        SmartLifeDialog
            .make(
                context = context,
                view = requireView(),
                content = SmartLifeDialog.Content(
                    titleTranslationKey = "permissions_missing_contacts_title",
                    subtitleTranslationKey = "permissions_missing_contacts_message",
                    primaryCTATranslationKey = "permissions_go_to_settings_button",
                    secondaryCTATranslationKey = "global_dialog_cancel",
                ),
            ).apply {
                onPrimaryCTAClicked = {
                    dialogLifecycleManager.dismissDialog()
                    requireActivity().openAppSettings()
                }
                onSecondaryCTAClicked = {
                    dialogLifecycleManager.dismissDialog()
                }
            }.let {
                dialogLifecycleManager.showDialog(it)
            }
    }
    // endregion

    companion object {
        private const val ARGUMENT_DEVICE_NAME = "argument_device_name"

        /**
         * Builds the fragment through the Dagger factory so that its constructor dependencies are
         * supplied, then attaches the device name that deviceName requires.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            deviceName: String,
        ) = (factory.instantiate(
            checkNotNull(factory.javaClass.classLoader),
            AddContactFragment::class.java.name,
        ) as AddContactFragment).apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_DEVICE_NAME, deviceName)
            }
        }
    }
}
// endregion
