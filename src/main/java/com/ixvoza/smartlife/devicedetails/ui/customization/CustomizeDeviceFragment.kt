/*
 * Lets the user rename a device and change its picture, then saves both. onViewCreated fills the
 * name field and image from the fragment arguments and from the router's croppedImageUri. It also
 * wires a bottom sheet offering camera, gallery or restore-default. Captured or picked images are
 * handed to the router's image-editing screen. On save, a changed name goes to the ViewModel
 * first, and its Success event chains any image upload or reset. An image-only change goes
 * straight to upload or reset. The fragment returns to the previous screen on completion.
 * compositeDisposable and isForeground live only between onResume and onPause, so repository calls
 * and back navigation depend on that window.
 */
package com.ixvoza.smartlife.devicedetails.ui.customization

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.ixvoza.smartlife.appfoundation.R as CommonR
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.NavigationViewModel
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.FileUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.FragmentCustomizeDeviceBinding
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository
import com.ixvoza.smartlife.devicedetails.ui.customization.CustomizeDeviceViewModel.ViewEvent
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.network.getSafeErrorCode
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.net.URI
import javax.inject.Inject
import retrofit2.Response

/**
 * Built through constructor injection, so it must be created by a DaggerFragmentFactory;
 * newInstance below does this and attaches the arguments the rest of the class reads.
 */
class CustomizeDeviceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val deviceDetailsRepository: DeviceDetailsRepository,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_customize_device) {

    /**
     * Lazy, so it is read on first use rather than at creation. If the "bundle_device_uid"
     * argument is missing, checkNotNull throws IllegalStateException at that first use.
     */
    private val deviceID: String by lazy { checkNotNull(requireArguments().getString("bundle_device_uid")) }
    private val viewModel: CustomizeDeviceViewModel by viewModels { viewModelFactory }
    /**
     * From Android 13 (TIRAMISU), image reads need READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE. The same value is used both to request the permission and to re-check
     * it in onResume, so the two always agree.
     */
    private val readImagePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Set in setupView to the custom name, or "" when there is none. setupView returns before
     * setting it when arguments are missing, which is why onSaveClick checks arguments before
     * isNameChanged reads it.
     */
    private lateinit var deviceNameBeforeEdition: String
    /**
     * Set when a permission check does not pass immediately. onResume then launches the pending
     * camera or gallery action once the permission shows as granted, and clears the flag.
     */
    internal var isWaitingForCameraPermission = false
    internal var isWaitingForGalleryPermission = false
    /**
     * True only between onResume and onPause. The success handlers pop the back stack only while
     * this is true.
     */
    private var isForeground = false
    /**
     * Captured in onPrepareOptionsMenu, so it stays null until the menu is prepared; hence every
     * use goes through ?.
     */
    private var rightMenuItem: MenuItem? = null
    /**
     * Set only in setupImages' URL branch, and never reset in this class. The Restore button
     * clears the picture only when this is true.
     */
    private var hasCustomImage = false
    /**
     * Reset on every setupImages call, so recreating the view forgets a restore the user chose
     * earlier.
     */
    private var defaultImageRestored = false

    /**
     * Created in onResume and disposed and nulled in onPause, so it is null while the fragment is
     * paused.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Content URI of the temporary file the camera writes into. handleImageCaptureResult reads it
     * back once the camera returns.
     */
    private var customizeImageUri: Uri? = null

    private val binding: FragmentCustomizeDeviceBinding by viewBinding(FragmentCustomizeDeviceBinding::bind)

    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, as
     * AndroidX requires before the fragment is started.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) {
        handleImageCaptureResult(it)
    }

    /**
     * TakePicture reports true only when the camera saved an image to the URI passed to launch. On
     * false, the error dialog is shown instead of opening the editor.
     */
    private fun handleImageCaptureResult(isResultOK: Boolean) {
        if (isResultOK) {
            Logger.i(CustomizeDeviceFragment::class.java, "Received result from 'Camera' with an image, starting edition...")
            startImageEditing(customizeImageUri)
        } else {
            Logger.e(CustomizeDeviceFragment::class.java, "Received result from 'Camera' but there was an error")
            onTriggerDeviceUpdateError()
        }
    }

    /**
     * GetContent yields null when the user backs out without choosing. Here that case shows the
     * same error dialog as a failed upload.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { imageUri ->
        if (imageUri != null) {
            Logger.d(CustomizeDeviceFragment::class.java, "Received result from 'Gallery' with an image, starting edition...")
            startImageEditing(imageUri)
        } else {
            Logger.e(CustomizeDeviceFragment::class.java, "Received result from 'Gallery' but there was an error")
            onTriggerDeviceUpdateError()
        }
    }

    /**
     * Assigned in setupBottomSheet; the launch helpers and click listeners reach it only after the
     * view is set up.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * A changed name takes priority. Its ViewModel Success event later uploads or resets the image
     * if that changed too. Only when the name is unchanged is the image sent directly. With
     * nothing changed, the screen simply closes.
     */
    internal fun onSaveClick() {
        if (arguments == null) {
            unexpectedError("Customize device fragment should not be called without arguments, going back...")
            return
        }

        // Disabled first to block repeated taps. It is re-enabled once a request has been started,
        // so the overlay from showLoading is what blocks the screen during the call.
        rightMenuItem?.isEnabled = false

        NavigationUtils.hideSoftKeyboard(requireContext(), view)
        // The predicate drops leading and trailing spaces and control characters, e.g. "  Lamp\t"
        // becomes "Lamp".
        val deviceNameAfterEdition = binding.deviceCustomizeEditText.text.toString().trim { it <= ' ' }
        // Compared exactly, case included, against the custom name, or "" when none existed. For
        // example, with no custom name, typing "Lamp" counts as a change, while leaving the field
        // empty does not.
        if (isNameChanged(deviceNameAfterEdition)) {
            showLoading()
            rightMenuItem?.isEnabled = true
            viewModel.updateDeviceName(deviceID, deviceNameAfterEdition)
        } else {
            if (isImageChanged()) {
                showLoading()
                rightMenuItem?.isEnabled = true
                updateDeviceImage(deviceID)
            } else {
                // Nothing to save just go back
                requiredRouter()?.popBackStack(navigator)
            }
        }
    }

    /**
     * The loading overlay mirrors the ViewModel's isLoading flag, on top of the direct showLoading
     * calls made when saving.
     */
    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Success comes after a name update and continues with the image step. ImageAdded calls the
     * base class's onBackPressed, so the discard-changes check in this class's override is
     * skipped.
     */
    private fun observeViewEvents() {
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            if (viewEvent is ViewEvent.Success) {
                onTriggerDeviceUpdateNameSuccess(deviceID, isImageChanged())
            } else if (viewEvent is ViewEvent.Failure) {
                onTriggerDeviceUpdateError()
            } else if (viewEvent is ViewEvent.ImageAdded) {
                super.onBackPressed()
            } else {
                // Unknown event
                Logger.e(CustomizeDeviceFragment::class.java, "Call to 'uploadImage' unsuccessful")
                onTriggerDeviceUpdateError()
            }
        }
    }

    private fun isNameChanged(deviceNameAfterEdition: String): Boolean {
        return deviceNameBeforeEdition != deviceNameAfterEdition
    }

    /**
     * True when a cropped image is waiting in the router or the user chose Restore. Both are
     * cleared by Restore and by onPause when removing, respectively.
     */
    private fun isImageChanged(): Boolean {
        return requiredRouter()?.croppedImageUri != null || defaultImageRestored
    }

    /**
     * setupView must run before the observers, because event handling reads
     * deviceNameBeforeEdition and the router state that setupView prepares.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            upNavigationStyle = UpNavigationStyle.Close
        ) {
            setTitleKey("device_details_customize_save_button")
            onAction(
                block = {
                    onSaveClick()
                })
        }
        setupView()
        observeViewEvents()
        observeViewStates()
    }

    /**
     * Returns the binding only so callers can chain. Without arguments it reports an error and
     * returns early, leaving the name and image untouched.
     */
    private fun setupView(): FragmentCustomizeDeviceBinding {
        val arguments = arguments ?: run {
            unexpectedError("Customize device fragment should not be called without arguments, going back...")
            return binding
        }

        val defaultDeviceName = arguments.getString("device_name")
        val customName = arguments.getString("bundle_device_custom_name")

        deviceNameBeforeEdition = customName.orEmpty()
        // Only a non-empty custom name is typed into the field. The default name appears as the
        // grey hint instead, so an empty field still shows it.
        if (customName != null && customName.isNotEmpty()) {
            binding.deviceCustomizeEditText.setText(customName)
        }
        binding.deviceCustomizeEditText.hint = defaultDeviceName
        binding.deviceCustomizeEditText.setHintTextColor(Color.LTGRAY)

        // Turns the text black once the user edits it; see SetupViewTextWatcher.
        binding.deviceCustomizeEditText.addTextChangedListener(SetupViewTextWatcher(binding))

        setupImages(arguments)
        setupBottomSheet()
        binding.deviceCustomizeContainer.setOnClickListener {
            NavigationUtils.hideSoftKeyboard(
                requireContext(),
                view
            )
        }

        return binding
    }

    /**
     * A cropped image from the editor wins over the device's current URL. So after returning from
     * editing, the new crop is shown even though the arguments still hold the old URL.
     */
    private fun setupImages(arguments: Bundle) {
        defaultImageRestored = false
        val imageService = ImagesService(requireContext())
        val url = arguments.getString("device_image")
        val croppedImageUri = requiredRouter()?.croppedImageUri
        if (croppedImageUri != null) {
            imageService.requestImageLoad(
                GlideParameters.Builder()
                    .apply { context = requireContext() }
                    .apply { loadEntity = GlideParameters.LoadEntity.URI(croppedImageUri) }
                    .apply { intoEntity = GlideParameters.IntoEntity.ImageView(binding.deviceCustomizeImage) }
                    .apply {
                        // The cropped image is loaded with disk and memory caches bypassed, so it
                        // is read from the URI on each load rather than from a cached copy.
                        requestOptions = RequestOptions.circleCropTransform()
                            .downsample(DownsampleStrategy.NONE)
                        diskCacheStrategy = DiskCacheStrategy.NONE
                        skipMemoryCache = true
                        ignoreCache = true
                    }
                    .build()
            )
            // Hides the "add" marker while a cropped image is shown; Restore makes it visible
            // again.
            binding.deviceCustomizeAdd.visibility = View.GONE
        } else if (url != null) {
            hasCustomImage = true
            imageService.requestImageLoad(
                GlideParameters.Builder()
                    .apply { context = requireContext() }
                    .apply { loadEntity = GlideParameters.LoadEntity.URL(url) }
                    .apply { intoEntity = GlideParameters.IntoEntity.ImageView(binding.deviceCustomizeImage) }
                    .apply {
                        requestOptions = RequestOptions.circleCropTransform()
                            .downsample(DownsampleStrategy.NONE)
                    }
                    .build()
            )
        }
    }

    /**
     * The sheet starts hidden. The grey veil appears when the edit-image button expands it, and
     * tapping the veil hides the sheet again.
     */
    private fun setupBottomSheet(): FragmentCustomizeDeviceBinding {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.deviceCustomizeBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.deviceCustomizeEditImage.setOnClickListener {
            NavigationUtils.hideSoftKeyboard(requireContext(), view)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.bottomSheetGreyVeil.visibility = View.VISIBLE
        }
        binding.bottomSheetGreyVeil.setOnClickListener {
            binding.bottomSheetGreyVeil.visibility = View.INVISIBLE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Keeps the veil in step with the sheet when the user drags or swipes it rather than
        // tapping the buttons.
        bottomSheetBehavior.setBottomSheetCallback(SetupBottomSheetCallback(binding, this))

        // Camera
        binding.deviceCustomizeCamera.setOnClickListener {
            binding.bottomSheetGreyVeil.visibility = View.INVISIBLE
            // The first lambda opens the camera right away. The second marks the request as
            // pending so onResume can open the camera after the user grants the permission.
            checkPermissions(
                this,
                listOf(Manifest.permission.CAMERA),
                { launchCameraIntent() },
                { isWaitingForCameraPermission = true }
            )
        }

        // Gallery
        binding.deviceCustomizeGallery.setOnClickListener {
            binding.bottomSheetGreyVeil.visibility = View.INVISIBLE
            Logger.d(CustomizeDeviceFragment::class.java, "Checking for storage onboardinModel...")
            checkPermissions(
                this,
                listOf(readImagePermission),
                { launchGalleryIntent() },
                { isWaitingForGalleryPermission = true }
            )
        }

        // Restore
        binding.deviceCustomizeRestore.setOnClickListener {
            // With a custom image, this clears the shown picture and any pending crop, then marks
            // the default as restored so save sends a reset. Without one, it only closes the sheet
            // and nothing is marked for saving.
            Logger.d(CustomizeDeviceFragment::class.java, "Restoring device default image...")
            if (hasCustomImage) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                binding.deviceCustomizeImage.setImageBitmap(null)
                binding.deviceCustomizeAdd.visibility = View.VISIBLE
                requiredRouter()?.croppedImageUri = null
                defaultImageRestored = true
            } else {
                Logger.d(CustomizeDeviceFragment::class.java, "This device has no custom image")
                binding.bottomSheetGreyVeil.visibility = View.INVISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        return binding
    }

    internal fun launchGalleryIntent() {
        Logger.d(CustomizeDeviceFragment::class.java, "Launching gallery...")
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        openFileChooser()
    }

    /**
     * Failures here are only logged, with no dialog. That covers a null temporary file and any
     * exception from file creation or FileProvider.
     */
    internal fun launchCameraIntent() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        try {
            val cameraFile = FileUtils.createTemporaryFile(
                requireContext(),
                "camera",
                "temporaryPicture",
                ".jpg"
            )
            if (cameraFile != null) {
                // The authority is the app's package name. FileProvider.getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers the file; the
                // catch below logs that case.
                customizeImageUri = FileProvider.getUriForFile(requireContext(),
                    requireContext().applicationContext.packageName,
                    cameraFile)
                Logger.d(CustomizeDeviceFragment::class.java, "Launching camera...")
                cameraLauncher.launch(customizeImageUri)
            } else {
                Logger.e(
                    CustomizeDeviceFragment::class.java,
                    "Can't create temporary file to take picture."
                )
            }
        } catch (e: Exception) {
            Logger.e(CustomizeDeviceFragment::class.java, "Can't create temporary file to take picture.")
        }
    }

    private fun openFileChooser() {
        galleryLauncher.launch("image/*")
    }

    private fun showLoading() {
        binding.loadingOverlay.root.show()
    }

    private fun hideLoading() {
        binding.loadingOverlay.root.hide()
    }

    /**
     * The router's editing screen receives the URI; on the camera path it may be null if the
     * capture URI was never set.
     */
    private fun startImageEditing(imageUri: Uri?) {
        requiredRouter()?.goToImageEditing(navigator, imageUri)
    }

    /**
     * A pending crop is uploaded through the ViewModel. A restore instead sends null image id and
     * preview URL through the repository, resetting the device to its default picture.
     */
    private fun updateDeviceImage(deviceID: String) {
        if (requiredRouter()?.croppedImageUri != null) {
            try {
                // Converting the router's Uri string to java.net.URI can throw URISyntaxException
                // on a malformed string; that case shows the error dialog.
                uploadImage(deviceID, URI(requiredRouter()?.croppedImageUri.toString()))
            } catch (e: Exception) {
                onTriggerDeviceUpdateError()
                Logger.d(CustomizeDeviceFragment::class.java, "Cropping was successful but upload image cannot be called: %s", e)
            }
        } else if (defaultImageRestored) {
            triggerDeviceUpdateImage(deviceID, null, null)
        }
    }

    /**
     * Needs the activity's ContentResolver so the ViewModel can read the image behind the URI. The
     * fragment learns the outcome only through viewEvents.
     */
    private fun uploadImage(deviceID: String, uri: URI) {
        val contentResolver = requireActivity().contentResolver
        viewModel.addImage(deviceUid = deviceID, imageUri = uri, contentResolver = contentResolver)
    }

    private fun triggerDeviceUpdateImage(deviceID: String, uploadedImageID: String?,
                                         previewUrl: String?) {
        // Because of ?., the whole request expression is skipped while compositeDisposable is
        // null, so the call only starts between onResume and onPause. It runs on the IO scheduler
        // and delivers its result on the main thread.
        compositeDisposable?.add(
            deviceDetailsRepository
                .triggerDeviceUpdateImage(deviceID, uploadedImageID, previewUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Unit>>() {
                    override fun onSuccess(deviceUpdateResponse: Response<Unit>) {
                        // A non-2xx HTTP response arrives here as success of the Single, so
                        // isSuccessful has to be checked separately from onError.
                        if (deviceUpdateResponse.isSuccessful) {
                            Logger.d(
                                CustomizeDeviceFragment::class.java,
                                "Call to 'triggerDeviceUpdateImage' successful"
                            )
                            onTriggerDeviceUpdateSuccess(previewUrl)
                        } else {
                            Logger.e(
                                CustomizeDeviceFragment::class.java, "Call to 'triggerDeviceUpdateImage' unsuccessful with HTTP %s", deviceUpdateResponse.getSafeErrorCode()
                            )
                            onTriggerDeviceUpdateError()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Logger.e(CustomizeDeviceFragment::class.java, throwable.message, "Call to 'triggerDeviceUpdateImage' failed")
                        onTriggerDeviceUpdateError()
                    }
                })
        )
    }

    /**
     * Every failure path ends here. The overlay is hidden so the user can retry, and a localized
     * dialog with a single OK button is shown.
     */
    private fun onTriggerDeviceUpdateError() {
        Logger.e(CustomizeDeviceFragment::class.java, "Device customization failed")
        hideLoading()
        val builder = AlertDialog.Builder(requireActivity())
        val alertDialog = builder.create()
        DialogUtils.createCustomDialog(
            dialog = alertDialog,
            context = requireContext(),
            message = getLocalisedString("error_device_details_customize_device_image_and_name"),
            positiveButtonText = getLocalisedString("global_dialog_ok"),
            positiveButtonOnClickListener = { alertDialog.dismiss() }
        ).show()
    }

    /**
     * isImageChanged was captured when the Success event arrived. A pending crop is uploaded;
     * otherwise the restore reset is sent. With no image change the screen closes, but only while
     * in the foreground.
     */
    private fun onTriggerDeviceUpdateNameSuccess(deviceUID: String, isImageChanged: Boolean) {
        // IF there is need to update image and NOT default device image (in which case there is no cropped uri) then trigger image update
        if (isImageChanged) {
            if (requiredRouter()?.croppedImageUri != null) {
                try {
                    uploadImage(deviceUID, URI(requiredRouter()?.croppedImageUri.toString()))
                } catch (e: Exception) {
                    onTriggerDeviceUpdateError()
                    Logger.e(CustomizeDeviceFragment::class.java, e, "Failed to upload image after successfully changing the name")
                }

            } else {
                triggerDeviceUpdateImage(deviceUID, null, null)
            }
        } else {
            Logger.d(CustomizeDeviceFragment::class.java, "Device customization succeeded")
            hideLoading()
            if (isForeground) {
                requiredRouter()?.popBackStack(navigator)
            } else {
                Logger.w(
                    CustomizeDeviceFragment::class.java, "%s is in background, setting up a pending fragment transition...",
                    CustomizeDeviceFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * With a preview URL, the image is fetched into a throwaway Glide target first. Both the ready
     * and the failed callbacks continue to updateCustomImageUrl, so navigation happens either way.
     */
    private fun onTriggerDeviceUpdateSuccess(previewUrl: String?) {
        Logger.d(CustomizeDeviceFragment::class.java, "Device customization succeeded")
        if (!StringUtils.isNullOrEmpty(previewUrl)) {

            val target = object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    updateCustomImageUrl()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updateCustomImageUrl()
                }
            }
            // Repeats the null check so the compiler can smart-cast previewUrl to a non-null
            // String for LoadEntity.URL.
            if (previewUrl != null) {
                val imageService = ImagesService(requireContext())
                imageService.requestImageLoad(
                    GlideParameters.Builder()
                        .apply { context = requireContext() }
                        .apply { loadEntity = GlideParameters.LoadEntity.URL(previewUrl) }
                        .apply { intoEntity = GlideParameters.IntoEntity.CustomTargetDrawable(target) }
                        .build()
                )
            }
        } else {
            updateCustomImageUrl()
        }
    }

    /**
     * Hides the overlay, then leaves the screen only if the fragment is in the foreground.
     * Otherwise it only logs, and the fragment stays where it is.
     */
    private fun updateCustomImageUrl() {
        hideLoading()
        if (isForeground) {
            requiredRouter()?.popBackStack(navigator)
        } else {
            Logger.w(
                CustomizeDeviceFragment::class.java, "%s is in background, setting up a pending fragment transition...",
                CustomizeDeviceFragment::class.java.simpleName
            )
        }
    }

    /**
     * Looks up the activity-scoped NavigationViewModel on each call, so every caller shares one
     * router while the activity lives. The nullable cast lets null through but throws
     * ClassCastException if the current router is of another type.
     */
    internal fun requiredRouter(): DeviceDetailsRouter? {
        return ViewModelProvider(
            requireActivity(),
            NavigationViewModelFactory(requireActivity())
        )[NavigationViewModel::class.java].currentRouter as DeviceDetailsRouter?
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Grabs the save action so onSaveClick can toggle it. onPrepareOptionsMenu can run more
        // than once, and each call replaces the reference.
        rightMenuItem = menu.findItem(CommonR.id.right_action)
    }

    /**
     * The name check here ignores case and ignores an empty field. For example, with custom name
     * "Lamp", typing "lamp" or clearing the field closes the screen without a dialog, unless the
     * image changed.
     */
    override fun onBackPressed() {
        val customName = arguments?.getString("bundle_device_custom_name")
        val text = binding.deviceCustomizeEditText.text.toString().trim { it <= ' ' }

        if (text.isNotEmpty() && !text.equals(customName, ignoreCase = true)
            || isImageChanged()) {
            showDiscardChangesWarningDialog()
        } else {
            NavigationUtils.hideSoftKeyboard(requireContext(), view)
            super.onBackPressed()
        }
    }

    /**
     * "Yes" closes the screen through the router's back stack and discards the edits; "No" only
     * dismisses the dialog.
     */
    private fun showDiscardChangesWarningDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val alertDialog = builder.create()
        DialogUtils.createCustomDialog(
            dialog = alertDialog,
            context = requireContext(),
            message = getLocalisedString("device_details_customize_device_discard_changes"),
            positiveButtonText = getLocalisedString("global_dialog_yes"),
            positiveButtonOnClickListener = {
                alertDialog.dismiss()
                NavigationUtils.hideSoftKeyboard(requireContext(), view)
                requiredRouter()?.popBackStack(navigator)
            },
            negativeButtonText = getLocalisedString("global_dialog_no"),
            negativeButtonOnClickListener = { alertDialog.dismiss() }
        ).show()
    }

    /**
     * A fresh CompositeDisposable is created on each resume because onPause disposes the previous
     * one. Gallery is checked before camera, so only one pending action launches per resume.
     */
    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        isForeground = true
        if (isWaitingForGalleryPermission && ContextCompat.checkSelfPermission(
                requireContext(),
                readImagePermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isWaitingForGalleryPermission = false
            launchGalleryIntent()
        } else if (isWaitingForCameraPermission && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isWaitingForCameraPermission = false
            launchCameraIntent()
        }
    }

    /**
     * Disposing cancels in-flight repository calls, so their callbacks do not reach a paused
     * fragment. The crop is cleared only when the fragment is being removed, so returning from the
     * editor keeps it.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable?.dispose()
        compositeDisposable = null
        isForeground = false
        if (isRemoving) {
            requiredRouter()?.croppedImageUri = null
        }
    }

    /**
     * Drives the grey veil from the sheet's state: visible when expanded, invisible when hidden,
     * and fading while sliding toward hidden.
     */
    private class SetupBottomSheetCallback(
        private val binding: FragmentCustomizeDeviceBinding,
        private val customizeDeviceFragment: CustomizeDeviceFragment
    ) : BottomSheetCallback() {
        /**
         * Only the expanded and hidden states change the veil; other states leave it as it is.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> bottomSheetIsShowing()
                    BottomSheetBehavior.STATE_HIDDEN   -> bottomSheetIsHidden()
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {}
                }
            }
        }

        /**
         * Between collapsed and hidden, slideOffset runs from 0 down to -1, so the veil's alpha
         * goes from 1 to 0. For example, an offset of -0.25 gives an alpha of 0.75.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (slideOffset < 0.0f) {
                bottomSheetIsHiding(slideOffset)
            }
        }

        private fun bottomSheetIsHidden() {
            binding.bottomSheetGreyVeil.visibility = View.INVISIBLE
        }

        private fun bottomSheetIsHiding(slideOffset: Float) {
            binding.bottomSheetGreyVeil.alpha = 1 + slideOffset
        }

        private fun bottomSheetIsShowing() {
            binding.bottomSheetGreyVeil.visibility = View.VISIBLE
        }
    }

    /**
     * Turns the text black on any edit that changes the text's length.
     */
    private class SetupViewTextWatcher(private val binding: FragmentCustomizeDeviceBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // before is the number of characters replaced and count the number inserted. Typing
            // one character (0, 1) triggers the colour change; swapping one character for another
            // (1, 1) does not.
            if (before != count) {
                binding.deviceCustomizeEditText.setTextColor(Color.BLACK)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    companion object {
        /**
         * The device image URL is stored only when its href is non-empty. setupImages therefore
         * treats a missing "device_image" as no custom image and leaves hasCustomImage false.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            deviceMetaData: DeviceDetailsMetadata
        ): CustomizeDeviceFragment {

            Logger.v(CustomizeDeviceFragment::class.java, "Creating new instance...")
            val arguments = Bundle().apply {
                putString("bundle_device_uid", deviceMetaData.deviceUID)
                putString("device_name", deviceMetaData.name)
                putString("bundle_device_custom_name", deviceMetaData.customName)
                if (!StringUtils.isNullOrEmpty(deviceMetaData.deviceImage.href)) {
                    putString("device_image", deviceMetaData.deviceImage.href)
                }
            }

            return factory.instantiate(CustomizeDeviceFragment::class.java).apply {
                this.arguments = arguments
            }
        }
    }
}
