/*
 * Contacts screen on the base permission flow, used to request reading contacts. A denial is kept
 * in the contacts preference flag and logged, and the layout shows the emergency contacts icon
 * with contacts texts. In the settings-only state, only the settings button is shown. newInstance
 * sets no arguments, only the callbacks on the shared field.
 */
package com.ixvoza.smartlife.appfoundation.fragments.permissions

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.databinding.FragmentBasePermissionBinding
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import javax.inject.Inject

class ContactsPermissionsFragment @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BasePermissionsFragment(PERMISSION) {

    override fun isPermissionDenied(permission: String) =
        defaultPreferences.permissionDeniedContacts

    override fun setPermissionDenied() {
        // The flag turns true only when no rationale would be shown, so a first plain denial keeps
        // the screen in its request state.
        defaultPreferences.permissionDeniedContacts = !shouldShowRequestPermissionRationale(PERMISSION)
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
            toString(),
            "contacts_permission",
            0,
        )
    }

    override fun setupViewAfterPermissionDenial(binding: FragmentBasePermissionBinding) =
        with(binding) {
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_emergency_contacts_permission,
                ),
            )
            titleTv.setTranslationKey("permissions_missing_contacts_title")
            descriptionTv.setTranslationKey("permissions_missing_contacts_message")

            setupDefaultPositiveButtonAfterPermissionDenial()

            // Hidden, so the only button left in this state leads to app settings.
            negativeButton.visibility = View.GONE
        }

    override fun setupViewBeforePermissionDenial(binding: FragmentBasePermissionBinding) =
        with(binding) {
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_emergency_contacts_permission,
                ),
            )
            titleTv.setTranslationKey("permission_contacts_title")
            descriptionTv.setTranslationKey("permission_contacts_description")

            positiveButton.run {
                setLocalizedTextWithKey("permissions_yes_button")
                setOnClickListener {
                    // Answered through the base onRequestPermissionsResult, which does not read
                    // the request code, so this value does not steer the flow.
                    requestPermissions(arrayOf(PERMISSION), REQUEST_CAMERA_PERMISSION)
                }
            }

            negativeButton.run {
                setLocalizedTextWithKey("permissions_no_button")
                setOnClickListener {
                    // After popping, declining also reports onPermissionAlreadyDeniedDismissed and
                    // clears the callbacks, so onDestroy has nothing left to drop.
                    getNavigator().pop()
                    dismissPermissionAlreadyDenied()
                }
            }
        }

    companion object {
        private const val PERMISSION = Manifest.permission.READ_CONTACTS

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            permissionsCallbacks: PermissionsCallbacks?,
        ): ContactsPermissionsFragment =
            (
                daggerFragmentFactory
                    .instantiate(
                        daggerFragmentFactory.javaClass.classLoader!!,
                        ContactsPermissionsFragment::class.java.name,
                    ) as ContactsPermissionsFragment
            ).apply {
                // Registers the callbacks on the shared static field; no arguments are set because
                // this screen has a single context.
                setPermissionsCallbacks(permissionsCallbacks)
            }
    }
}
