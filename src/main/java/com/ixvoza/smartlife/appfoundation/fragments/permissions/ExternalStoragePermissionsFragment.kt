package com.ixvoza.smartlife.appfoundation.fragments.permissions

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.databinding.FragmentBasePermissionBinding
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import javax.inject.Inject

class ExternalStoragePermissionsFragment @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BasePermissionsFragment(PERMISSION) {

    /**
     * Checks in [DefaultPreferences] if the permission has been denied before.
     */
    override fun isPermissionDenied(permission: String): Boolean =
        defaultPreferences.permissionDeniedGallery

    /**
     * Updates the [DefaultPreferences] with 'true' if [shouldShowRequestPermissionRationale] return false,
     * meaning that this permission was denied twice or denied with 'Don't ask again'.
     */
    override fun setPermissionDenied() {
        // The flag is overwritten both ways: a denial that still allows a rationale writes false,
        // so the request can be shown again next time.
        defaultPreferences.permissionDeniedGallery = !shouldShowRequestPermissionRationale(PERMISSION)
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(this.toString(),
            "external_storage_permission", 0)
    }

    /**
     * Shows the texts for an already denied permission with the default positive button
     * and hides the negative button.
     */
    override fun setupViewAfterPermissionDenial(binding: FragmentBasePermissionBinding) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_permissions_storage))
        binding.titleTv.setTranslationKey("permissions_missing_gallery_title")
        binding.descriptionTv.setTranslationKey("permissions_missing_gallery_message")
        setupDefaultPositiveButtonAfterPermissionDenial()
        binding.negativeButton.visibility = View.GONE
    }

    /**
     * Offers a 'Yes' button that requests the permission and a 'No' button
     * that leaves this screen and reports the denial.
     */
    override fun setupViewBeforePermissionDenial(binding: FragmentBasePermissionBinding) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_permissions_storage))
        binding.titleTv.setTranslationKey("permissions_gallery_title")
        binding.descriptionTv.setTranslationKey("permissions_gallery_message")
        binding.positiveButton.apply {
            setLocalizedTextWithKey("permissions_yes_button")
            // The result comes back with request code 2; the location screen uses 4, so keep the
            // codes distinct.
            setOnClickListener { requestPermissions(arrayOf(PERMISSION), 2) }
        }
        binding.negativeButton.apply {
            setLocalizedTextWithKey("permissions_no_button")
            setOnClickListener {
                // This screen is popped first, then the denial is reported through the callbacks.
                navigator.pop()
                onPermissionDenied()
            }
        }
    }

    companion object {
        /**
         * Lazy and not const, because the value depends on the running SDK. From API 33 (TIRAMISU)
         * image access needs READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
         */
        private val PERMISSION by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES
            else
                Manifest.permission.READ_EXTERNAL_STORAGE
        }

        /**
         * Creates a new instance of this Fragment through the [DaggerFragmentFactory].
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            permissionsCallbacks: PermissionsCallbacks?
        ): ExternalStoragePermissionsFragment = (daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!,
            ExternalStoragePermissionsFragment::class.java.name) as ExternalStoragePermissionsFragment).apply { setPermissionsCallbacks(permissionsCallbacks) }
    }
}
