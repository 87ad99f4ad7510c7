/*
 * Lets the user pick a photo source from a dialog, obtains the camera or image-reading permission
 * for that source, then hands control to the subclass through startCameraPath or startGalleryPath.
 * The dialog is kept in one field, so back presses and permission results can close it. A
 * permission requested at runtime returns through onRequestPermissionsResult under a single
 * request code. A grant resumes the matching path, while a refusal there is only reported to
 * analytics. Snackbar helpers for error and success messages are also offered to subclasses.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.LayoutRes
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.checkPermission
import com.ixvoza.smartlife.common.openAppSettings
import com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar

abstract class PopupPhotoFragment(
    @LayoutRes layoutRes: Int,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(layoutRes) {

    /**
     * Set only by showTakePhotoOrChoosePhotoDialog and cleared by
     * dismissTakePhotoOrChoosePhotoDialog, so null means no dialog is being tracked.
     */
    private var takePhotoOrChoosePhotoDialog: SmartLifeDialog? = null

    /**
     * Runs once camera permission is available, either straight from the dialog or after a runtime
     * grant; the subclass decides what follows.
     */
    abstract fun startCameraPath()

    abstract fun startGalleryPath()

    fun showTakePhotoOrChoosePhotoDialog() {
        // Returns early while the tracked dialog is still shown, so repeated taps never stack a
        // second dialog over the first.
        if (takePhotoOrChoosePhotoDialog?.isShown == true) return
        SmartLifeDialog.make(
            requireContext(),
            requireView(),
            SmartLifeDialog.Content(
                titleTranslationKey = "kidswatch_dialog_title",
                primaryCTATranslationKey = "alert_view_take_a_photo",
                primaryOptionalCTATranslationKey = "alert_view_choose_from_gallery",
                secondaryCTATranslationKey = "global_dialog_cancel",
            )
        ).apply {
            setOnPrimaryCTAClicked {
                // The grant and refusal callbacks dismiss the dialog before moving on. The request
                // branch leaves it open, and onRequestPermissionsResult later closes it through
                // the stored reference.
                handlePermission(
                    permission = Manifest.permission.CAMERA,
                    actionOnPermissionGranted = {
                        dismiss()
                        startCameraPath()
                    }, actionOnPermissionDenied = {
                        dismiss()
                        showOpenAppSettingsDialog()
                    }
                )
            }
            setOnPrimaryOptionalCTAClicked {
                // Android 13 (TIRAMISU, API 33) uses READ_MEDIA_IMAGES for reading pictures, so
                // older versions still ask for READ_EXTERNAL_STORAGE.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else Manifest.permission.READ_EXTERNAL_STORAGE
                handlePermission(permission,
                    { dismiss(); startGalleryPath() }, { dismiss(); showOpenAppSettingsDialog() })
            }
            setOnSecondaryCTAClicked {
                dismiss()
            }
            show()
            // Stored after show so onBackPressed and the permission result handler can find and
            // dismiss this instance.
            takePhotoOrChoosePhotoDialog = this
        }
    }

    private fun handlePermission(
        permission: String,
        actionOnPermissionGranted: () -> Unit,
        actionOnPermissionDenied: () -> Unit
    ) {
        // Uses the nullable activity, so when the fragment is not attached, no callback runs at
        // all. checkPermission chooses which of the three callbacks fires. A runtime request is
        // tagged with requestCodePermission so its result can be matched.
        activity?.let { context ->
            context.checkPermission(
                permission = permission,
                actionOnPermissionGranted = {
                    actionOnPermissionGranted()
                },
                actionOnShowPermissionRequest = {
                    requestPermissions(arrayOf(permission), requestCodePermission)
                },
                actionOnPermissionDenied = {
                    actionOnPermissionDenied()
                }
            )
        }
    }

    /**
     * Shown after a refusal reported by checkPermission, giving the user a way to open the app's
     * system settings page.
     */
    internal fun showOpenAppSettingsDialog() {
        SmartLifeDialog.make(
            requireContext(),
            requireView(),
            SmartLifeDialog.Content(
                titleTranslationKey = "permissions_go_to_settings_button",
                primaryCTATranslationKey = "permissions_go_to_settings_button",
                secondaryCTATranslationKey = "global_dialog_cancel"
            )
        ).apply {
            setOnPrimaryCTAClicked {
                dismiss()
                requireActivity().openAppSettings()
            }
            setOnSecondaryCTAClicked {
                dismiss()
            }
            show()
        }
    }

    /**
     * Back is consumed by closing the tracked photo-source dialog; only when no such dialog is
     * shown does the base fragment handle it.
     */
    override fun onBackPressed() {
        if (takePhotoOrChoosePhotoDialog?.isShown == true) {
            dismissTakePhotoOrChoosePhotoDialog()
        } else super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission and result are read, because each request asks for one
        // permission. An empty grantResults gives null and counts as a refusal. Example:
        // requestCode 199, permissions [CAMERA], grantResults [PERMISSION_GRANTED] closes the
        // dialog and calls startCameraPath. A refusal is labelled camera or storage/media by the
        // first permission name.
        if (requestCode != requestCodePermission || grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                this::class.java.simpleName,
                if (permissions.firstOrNull() == Manifest.permission.CAMERA) "camera_permission" else "read_external_storage_or_media_images",
                requestCode
            )
        } else when (permissions.first()) {
            Manifest.permission.CAMERA -> {
                dismissTakePhotoOrChoosePhotoDialog()
                startCameraPath()
            }

            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE -> {
                dismissTakePhotoOrChoosePhotoDialog()
                startGalleryPath()
            }
        }
        // Forwards to the base implementation after either branch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dismissTakePhotoOrChoosePhotoDialog() {
        takePhotoOrChoosePhotoDialog?.dismiss()
        takePhotoOrChoosePhotoDialog = null
    }

    /**
     * Open so subclasses can replace it. requireContext and requireView throw when the fragment
     * has no view, so call it only while the fragment is displayed.
     */
    open fun showError(
        titleTranslationKey: String,
        subTitleTranslationKey: String
    ) {
        SmartLifeSnackbar.makeError(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = titleTranslationKey,
                subtitleTranslationKey = subTitleTranslationKey
            )
        ).show()
    }

    open fun showSuccess(
        titleTranslationKey: String,
        subTitleTranslationKey: String
    ) {
        SmartLifeSnackbar.makeSuccess(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = titleTranslationKey,
                subtitleTranslationKey = subTitleTranslationKey
            )
        ).show()

    }

    companion object {
        /**
         * Sent with every runtime request in handlePermission and checked in
         * onRequestPermissionsResult; a result with any other code goes to the analytics branch.
         */
        private const val requestCodePermission = 199
    }
}
