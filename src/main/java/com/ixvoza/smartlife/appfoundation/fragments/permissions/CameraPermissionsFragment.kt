/*
 * Camera screen built on the base permission flow. It stores the camera denial flag in
 * preferences, logs each denial, and fills the shared layout with camera texts. newInstance
 * creates the fragment through the Dagger factory, puts the chosen context into its arguments and
 * registers the callbacks on the shared field. The context only changes the settings-only state.
 * During an onboarding scan a second button lets the user dismiss and enter an ID manually;
 * elsewhere that button is hidden.
 */
package com.ixvoza.smartlife.appfoundation.fragments.permissions

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.databinding.FragmentBasePermissionBinding
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import javax.inject.Inject

class CameraPermissionsFragment @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BasePermissionsFragment(PERMISSION) {

    enum class PermissionContext {
        OnboardingScan,
        Other,
    }

    /**
     * Read on each access, and missing arguments or any other stored value fall back to Other; for
     * example, a fragment created without newInstance shows no manual-entry button.
     */
    private val permissionContext: PermissionContext
        get() = arguments?.getSerializable(PERMISSION_CONTEXT_KEY) as? PermissionContext ?: PermissionContext.Other

    override fun isPermissionDenied(permission: String) =
        defaultPreferences.permissionDeniedCamera

    override fun setPermissionDenied() {
        // Becomes true once the system would show no rationale. After a denial, that means further
        // dialogs are blocked and setupView switches to the settings-only state.
        defaultPreferences.permissionDeniedCamera = !shouldShowRequestPermissionRationale(PERMISSION)
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
            toString(),
            "camera_permission",
            0,
        )
    }

    override fun setupViewAfterPermissionDenial(binding: FragmentBasePermissionBinding) =
        with(binding) {
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_photo_unselected,
                ),
            )
            titleTv.setTranslationKey("permissions_missing_camera_title")
            descriptionTv.setTranslationKey("permissions_missing_camera_message")

            // The positive button opens app settings and sets the waiting flag, so the grant is
            // checked when the user comes back.
            setupDefaultPositiveButtonAfterPermissionDenial()

            when (permissionContext) {
                PermissionContext.OnboardingScan -> {
                    negativeButton.run {
                        setLocalizedTextWithKey(
                            "permissions_missing_camera_enter_id_manually_button",
                        )
                        setOnClickListener {
                            // Reports an already-denied dismissal rather than a denial, and clears
                            // the callbacks; this screen itself is not popped here.
                            dismissPermissionAlreadyDenied()
                        }
                    }
                }

                else -> {
                    negativeButton.visibility = View.GONE
                }
            }
        }

    override fun setupViewBeforePermissionDenial(binding: FragmentBasePermissionBinding) =
        with(binding) {
            iconIv.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_photo_unselected,
                ),
            )
            titleTv.setTranslationKey("permissions_camera_title")
            descriptionTv.setTranslationKey("permissions_camera_message")

            positiveButton.run {
                setLocalizedTextWithKey("permissions_yes_button")
                setOnClickListener {
                    // The answer arrives in the base onRequestPermissionsResult, which arms the
                    // check that runs in onResume.
                    requestPermissions(arrayOf(PERMISSION), REQUEST_CAMERA_PERMISSION)
                }
            }

            negativeButton.run {
                setLocalizedTextWithKey("permissions_no_button")
                setOnClickListener {
                    // Pops without notifying anyone, and the callbacks stay set until this
                    // fragment's onDestroy clears them.
                    getNavigator().pop()
                }
            }
        }

    companion object {
        private const val PERMISSION_CONTEXT_KEY = "permissionContext"
        private const val PERMISSION = Manifest.permission.CAMERA

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            permissionsCallbacks: PermissionsCallbacks?,
            permissionContext: PermissionContext = PermissionContext.Other,
        ): CameraPermissionsFragment =
            (
                daggerFragmentFactory
                    .instantiate(
                        daggerFragmentFactory.javaClass.classLoader!!,
                        CameraPermissionsFragment::class.java.name,
                    ) as CameraPermissionsFragment
            ).apply {
                arguments = Bundle().apply {
                    putSerializable(PERMISSION_CONTEXT_KEY, permissionContext)
                }
                // Writes the shared companion field, so the most recently created permission
                // screen owns the callbacks.
                setPermissionsCallbacks(permissionsCallbacks)
            }
    }
}
