/*
 * Shared screen logic for asking the user for one runtime permission, with subclasses supplying
 * the stored denial flag and the screen texts. When the view is created, the layout is set up in
 * one of two states. It shows a first-ask state, or a settings-only state when the subclass
 * reports a stored denial and the system would show no rationale. Both a system dialog result and
 * the settings button set a waiting flag, so the next onResume pops this screen and reports a
 * grant or a denial to the callbacks. Callbacks live in a companion field shared by all instances,
 * and are cleared after each report and in onDestroy.
 */
package com.ixvoza.smartlife.appfoundation.fragments.permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentBasePermissionBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding

abstract class BasePermissionsFragment(protected val permission: String) : BaseFragment(R.layout.fragment_base_permission) {

    private val binding by viewBinding(FragmentBasePermissionBinding::bind)

    /**
     * Set when a request result arrives or the settings button is tapped; onResume does nothing
     * until it is true.
     */
    private var waitingForPermissionsResult = false

    /**
     * Clearing the shared field after reporting keeps a later resume or destroy from notifying the
     * same callbacks again.
     */
    private fun onPermissionGranted() {
        permissionsCallbacks?.onPermissionGranted()
        permissionsCallbacks = null
    }

    private fun openAppSettings() {
        // A package URI for this app makes the details settings screen open on this app's own
        // page.
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        val intent =
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = uri
            }
        requireContext().startActivity(intent)
    }

    private fun setupView() {
        // Denied without rationale: the permission can only be granted from the app settings
        if (isPermissionDenied(permission) &&
            !shouldShowRequestPermissionRationale(permission)
        ) {
            setupViewAfterPermissionDenial(binding)
        } else {
            setupViewBeforePermissionDenial(binding)
        }
    }

    abstract fun isPermissionDenied(permission: String): Boolean

    abstract fun setPermissionDenied()

    protected fun dismissPermissionAlreadyDenied() {
        permissionsCallbacks?.onPermissionAlreadyDeniedDismissed()
        permissionsCallbacks = null
    }

    abstract fun setupViewBeforePermissionDenial(binding: FragmentBasePermissionBinding)

    protected fun setPermissionsCallbacks(permissionsCallbacks: PermissionsCallbacks?) {
        Companion.permissionsCallbacks = permissionsCallbacks
    }

    abstract fun setupViewAfterPermissionDenial(binding: FragmentBasePermissionBinding)

    protected fun setupDefaultPositiveButtonAfterPermissionDenial(): Unit = with(binding) {
        positiveButton.run {
            setLocalizedTextWithKey("permissions_go_to_settings_button")
            setOnClickListener {
                waitingForPermissionsResult = true
                openAppSettings()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this) {}
        setupView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        // Any denied entry records the denial, and setupView reads that stored flag the next time
        // the screen opens.
        if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            setPermissionDenied()
        }
        // Set even on a grant, because the dialog closing resumes the fragment and onResume makes
        // the final check.
        waitingForPermissionsResult = true
    }

    override fun onResume() {
        super.onResume()
        if (waitingForPermissionsResult) {
            getNavigator().pop()
            // The live system state decides the outcome, so a grant made in app settings counts
            // the same as one from the dialog.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted()
            } else {
                onPermissionDenied()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static field so that no callback outlives this screen.
        permissionsCallbacks = null
    }

    protected open fun onPermissionDenied() {
        permissionsCallbacks?.onPermissionDenied()
        permissionsCallbacks = null
        setPermissionDenied()
    }

    companion object {
        /**
         * One field for every subclass and instance, so setting callbacks on a new screen replaces
         * those of any other still open.
         */
        private var permissionsCallbacks: PermissionsCallbacks? = null

        const val REQUEST_CAMERA_PERMISSION = 1
        const val REQUEST_GALLERY_PERMISSION = 2
        const val REQUEST_CONTACTS_PERMISSION = 3
        const val REQUEST_LOCATION_PERMISSION = 4
    }
}
