package com.ixvoza.smartlife.onboarding.identification

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.hardware.Camera
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.scan.BarcodeTracker
import com.ixvoza.smartlife.commonui.utils.scan.BarcodeTrackerFactory
import com.ixvoza.smartlife.commonui.utils.scan.CameraSource
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.OnboardingStringUtils
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentAddDeviceScanQrCodeBinding
import com.ixvoza.smartlife.onboarding.getRequiredQrOnboardingRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Fragment displayed when the user chooses to scan the device code using the camera.
 * It displays a live camera feed and tries to find and decode 2D barcodes embedded on the camera
 * preview images. <br/><br/>
 *
 * If a barcode is detected, its value is extracted and, provided it is valid, the next screen is
 * navigated to. If the barcode is invalid, an error dialogue is displayed.
 */
class AddDeviceScanQRCodeFragment
    @Inject
    constructor(
        private val viewModelFactory: ViewModelProvider.Factory,
        private val getLocalisedString: LocalisedStringV2,
    ) : BaseFragment(R.layout.fragment_add_device_scan_qr_code), BarcodeTracker.BarcodeUpdateListener {

        private val binding: FragmentAddDeviceScanQrCodeBinding by viewBinding(
            FragmentAddDeviceScanQrCodeBinding::bind,
        )

        /** Alert periodically displayed to the user if the camera does not detect the code. */
        private var inactivityAlertDialog: AlertDialog? = null

        /** The source to power the camera. */
        private var cameraSource: CameraSource? = null
        // Handler() binds to the looper of the thread that constructs the fragment. Its callbacks
        // are removed in onPause and in stopRunnable.
        private val scanInactivityHandler = Handler()
        private lateinit var scanInactivityRunnable: Runnable

        /** Number of failed scan attempts after which the manual entry hint is shown right away. */
        private var maxScanFailedAttempts = 0

        /**
         * Whether newly detected barcodes are processed.
         */
        private var isAcceptingBarcodes = true

        /** Flag used to resume camera preview if info overlay is shown during scanning. */
        internal var isInfoOverlayShowing = false
        private var lastClickTime: Long = 0

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Read on every view creation and compared with the router's failure count in
            // onResume.
            maxScanFailedAttempts = resources.getInteger(com.ixvoza.smartlife.commonui.R.integer.failed_scan_attempts)

            getRequiredQrOnboardingRouter()
                .lastDeviceIdentificationMethodWasScan = true

            setupInactivityHandler()
            setupActionBarLocalized("toolbar_title_scan")
            setupButtons()
            setupScanner()
        }

        /**
         * Checks the CAMERA permission and if it is missing, calls the on-permissions-missing callback
         * of the onboarding router.
         */
        @TargetApi(Build.VERSION_CODES.M)
        private fun checkAndRequestPermissions() {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.d(javaClass, "Camera permission missing, going back...")

                // Camera permission not granted, go back...
                getRequiredQrOnboardingRouter().onPermissionsMissing(
                    getNavigator(),
                )
            }
        }

        /**
         * Notify the onboarding router that the user selected to proceed through device ID entry
         * instead of scanning the ID from the label.
         */
        private fun goToManualScreen() {
            Logger.d(javaClass, "User wants to add the device code manually")
            // Reset so that returning to the scan screen does not immediately show the
            // manual-entry hint.
            getRequiredQrOnboardingRouter().numFailedScanAttempts = 0

            getRequiredQrOnboardingRouter()
                .onManualIdentificationSelectedFromDeviceScanFragment(
                    getNavigator(),
                )
        }

        /**
         * Shows the FAQ link when there are products and notifies the onboarding router when the
         * user asks for help finding the QR code.
         */
        private fun setupButtons(): FragmentAddDeviceScanQrCodeBinding = binding.apply {
            Logger.d(javaClass, "Setting up button to enter the IMEI code manually...")

            val viewModel = ViewModelProvider(
                this@AddDeviceScanQRCodeFragment,
                viewModelFactory,
            ).get(AddDeviceScanQRCodeViewModel::class.java)

            viewModel.hasProducts().observe(viewLifecycleOwner) {
                if (it == true) {
                    faqContainer.visibility = View.VISIBLE
                    Logger.d(javaClass, "Setting up the FAQ link...")
                    whereToScan.paintFlags = whereToScan.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    faqContainer.setDebouncedOnClickListener {
                        Logger.d(javaClass, "User clicked the FAQ link, stopping camera and showing FAQ overlay...")

                        // Set before stopping so that the next onResume restarts the camera
                        // directly instead of re-running the failed-attempts logic.
                        isInfoOverlayShowing = true
                        stopCameraAndRunnable()

                        getRequiredQrOnboardingRouter().onHelpFindingQRCodeDuringScanning(requireActivity())
                    }
                } else {
                    Logger.d(javaClass, "Hiding faq...")
                    faqContainer.visibility = View.GONE
                }
            }
        }

        /**
         * Setup the runnable that, when no code has been scanned for some time, stops the camera
         * and offers the user to try again or to enter the code manually.
         */
        private fun setupInactivityHandler() {
            Logger.d(javaClass, "Setting up inactivity handler...")

            // One dialog instance is reused by every timeout, so stopRunnable can dismiss it and
            // onResume and onBarcodeDetected can check isShowing.
            val dialog = AlertDialog.Builder(requireContext()).create()
            inactivityAlertDialog = dialog

            scanInactivityRunnable = Runnable {
                Logger.d(javaClass, "Scan timeout, stopping camera and showing options to user...")

                // Do nothing if the fragment is no longer attached.
                context ?: return@Runnable

                DialogUtils.createCustomDialog(
                    dialog = dialog,
                    context = requireContext(),
                    message = getLocalisedString(
                        "add_device_scan_inactivity_text",
                    ),
                    positiveButtonText = getLocalisedString(
                        stringKey = "add_device_scan_inactivity_try_again",
                    ),
                    positiveButtonOnClickListener = {
                        Logger.d(
                            javaClass,
                            "User wants to enter to try scanning again, resuming camera...",
                        )
                        dialog.dismiss()
                        startCameraAndRunnable()
                    },
                    negativeButtonText = getLocalisedString(
                        stringKey = "add_device_scan_inactivity_enter_manually",
                    ),
                    negativeButtonOnClickListener = {
                        dialog.dismiss()
                        goToManualScreen()
                    },
                ).show()

                // The preview stays paused while the dialog is up. The runnable does not repost
                // itself; only "try again" restarts the camera and the timeout.
                stopCamera()
            }
        }

        /** Setup Google Vision barcode scanner in a background [AsyncTask]. */
        @SuppressLint("InlinedApi")
        private fun setupScanner() {
            Logger.d(javaClass, "Setting up barcode scanner...")
            // A recreated view starts out accepting barcodes again.
            isAcceptingBarcodes = true
            binding.addDeviceScanPfPictureFrame.updateFramingRect()
            BarcodeAndCameraInitializer(requireContext()).execute()
        }

        /**
         * Updates the camera [CameraSource] and starts the [Barcode] tracking when the code is detected.
         */
        @Throws(SecurityException::class)
        private fun startCamera() {
            Logger.d(javaClass, "Starting camera source...")

            try {
                // The focus area comes from the picture frame and is set before the preview starts
                // with this source.
                cameraSource?.focusArea = binding.addDeviceScanPfPictureFrame.getFocusArea()
                binding.cameraSourcePreview.start(cameraSource)
                binding.cameraSourcePreview.setOnTouchListener { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // Calls performClick so the touch is also reported as a click for
                            // accessibility.
                            view.performClick()
                            false
                        }
                        // Returning true on ACTION_DOWN keeps the rest of the gesture, including
                        // ACTION_UP, coming to this listener.
                        MotionEvent.ACTION_DOWN -> {
                            cameraSource?.focus(event)
                            true
                        }
                        else -> false
                    }
                }
            } catch (ioException: IOException) {
                Logger.e(javaClass, ioException, "Unable to start camera source.")

                // The source is released and dropped here. It is rebuilt only by setupScanner,
                // which runs from onViewCreated.
                cameraSource?.release()
                cameraSource = null
            }
        }

        /** Suspend the camera preview and camera source. */
        private fun stopCamera() {
            Logger.d(javaClass, "Stopping camera preview...")

            binding.cameraSourcePreview.stop()
        }

        /** Stop both the camera preview and inactivity runnable. */
        internal fun stopCameraAndRunnable() {
            stopCamera()
            stopRunnable()
        }

        /** Removes the inactivity runnable handler. */
        private fun stopRunnable() {
            scanInactivityHandler.removeCallbacks(scanInactivityRunnable)

            // Also dismiss the inactivity dialog if it is showing.
            inactivityAlertDialog?.dismiss()
        }

        /**
         * Called by the barcode tracker when a barcode is detected; processes the text value
         * extracted by the scan on the UI thread.<br/><br/>
         *
         * Also ensures that Google Vision barcode detector does not spam us with multiple detected
         * values.
         */
        override fun onBarcodeDetected(barcode: Barcode) {
            // Detector callbacks are handled on the UI thread, so views, dialogs and
            // isAcceptingBarcodes are only touched there. requireActivity() throws if the fragment
            // is no longer attached.
            requireActivity().runOnUiThread {
                Logger.d(javaClass, "Barcode detected: $barcode")

                // The pending timeout is cancelled and the inactivity dialog dismissed on every
                // detection, including detections that are then ignored below.
                stopRunnable()
                if (!isAcceptingBarcodes) return@runOnUiThread
                if (inactivityAlertDialog?.isShowing == true) return@runOnUiThread

                // Cleared before validation so that repeated detections from the MultiProcessor
                // trackers are dropped. It is set back to true only by the error dialog's OK
                // action or by setupScanner; after a valid code it stays false.
                isAcceptingBarcodes = false
                val deviceCode = barcode.rawValue
                Logger.d(javaClass, "Device code scanned: $deviceCode")

                if (OnboardingStringUtils.isValidDeviceID(deviceCode)) {
                    // A successful scan clears the failure count kept by the router.
                    getRequiredQrOnboardingRouter().numFailedScanAttempts = 0
                    getRequiredQrOnboardingRouter()
                        .onCodeScanned(
                            getNavigator(),
                            deviceCode!!,
                        )
                } else {
                    Logger.e(javaClass, "Invalid IMEI code, showing error dialog...")
                    stopCamera()

                    val dialog = AlertDialog.Builder(requireContext()).create()
                    DialogUtils.createCustomDialog(
                        dialog = dialog,
                        context = requireContext(),
                        message = getLocalisedString(
                            stringKey = "add_device_scan_error_dialog_description",
                        ),
                        positiveButtonText = getLocalisedString(
                            stringKey = "global_dialog_ok",
                        ),
                        positiveButtonOnClickListener = {
                            startCameraAndRunnable()
                            isAcceptingBarcodes = true
                            dialog.dismiss()
                        },
                    ).show()
                }
            }
        }

        override fun onDestroyView() {
            // Released before super.onDestroyView() while the binding is still valid. cameraSource
            // is nulled so the released source is not reused.
            binding.cameraSourcePreview?.release()
            cameraSource = null
            super.onDestroyView()
        }

        override fun onPause() {
            super.onPause()
            // Also removes the pending timeout and dismisses the inactivity dialog; onResume
            // schedules both again.
            stopCameraAndRunnable()
        }

        override fun onResume() {
            super.onResume()
            checkAndRequestPermissions()

            if (isInfoOverlayShowing) {
                isInfoOverlayShowing = false
                // The early return skips the failed-attempts check. startCameraAndRunnable posts
                // the normal delayed timeout, which onPause removed.
                startCameraAndRunnable()
                return
            }

            val scanFailedAttempts = getRequiredQrOnboardingRouter()
                .numFailedScanAttempts
            Logger.d(javaClass, "Scan failed attempts: %s", scanFailedAttempts)

            // Example: with a resource value of 3 and a router count of 3, the inactivity dialog
            // is posted at once instead of after the delay. A resource value of 0 shows it on
            // every resume that is not returning from the info overlay.
            if (scanFailedAttempts >= maxScanFailedAttempts) {
                // User has reached the maximum number of failed attempts,
                // so we display a hint to enter it manually
                Logger.d(
                    javaClass,
                    "User reached the maximum number of scan attempts, showing hint to add the device manually...",
                )
                scanInactivityHandler.post(scanInactivityRunnable)
            } else {
                scanInactivityHandler.postDelayed(
                    scanInactivityRunnable,
                    getString(com.ixvoza.smartlife.commonui.R.string.scan_device_inactivity_duration).toLong(),
                )
            }

            // Skips starting the camera when the inactivity dialog is already showing.
            if (inactivityAlertDialog?.isShowing != true) {
                startCamera()
            }
        }

        fun startCameraAndRunnable() {
            startCamera()

            // requireContext() would throw after detach. In that case the camera start is still
            // attempted, but no timeout is posted.
            if (context != null) { // Fragment still attached.
                // The string resource is parsed as milliseconds, and a non-numeric value throws
                // NumberFormatException. For example, "30000" gives a 30 second timeout.
                val delayInMillis = requireContext().getString(com.ixvoza.smartlife.commonui.R.string.scan_device_inactivity_duration).toLong()
                scanInactivityHandler.removeCallbacks(scanInactivityRunnable)
                scanInactivityHandler.postDelayed(scanInactivityRunnable, delayInMillis)
            }
        }

        /**
         * Google Vision barcode processor initialization process:
         *   1. Setup the BarcodeDetector object
         *   2. Create the Google Vision [CameraSource] object
         *   3. Start the camera.
         */
        @Suppress("DEPRECATION") // Old library
        private inner class BarcodeAndCameraInitializer(mainContext: Context) : AsyncTask<Void, Void, Boolean>() {

            private val mainContext: WeakReference<Context> = WeakReference(mainContext)

            override fun doInBackground(vararg voids: Void): Boolean {
                // The weak reference keeps this task from holding the context. If the context is
                // gone, nothing is built and onPostExecute starts nothing.
                val mainContext = mainContext.get() ?: return false
                val detector = BarcodeDetector.Builder(mainContext)
                    .build()
                val factory = BarcodeTrackerFactory(this@AddDeviceScanQRCodeFragment)
                detector.setProcessor(MultiProcessor.Builder(factory).build())

                Logger.d(javaClass, "Checking if barcode detector is operational...")

                if (!detector.isOperational) {
                    // Note: The first time that an app using the barcode or face API is installed
                    // on a device, GMS will download a native libraries to the device in order to do
                    // detection. Usually this completes before the app is run for the first time.
                    // But if that download has not yet completed, then the above call will not
                    // detect any barcodes and/or faces.

                    Logger.w(javaClass, "Detector dependencies are not yet available.")

                    // Check for low storage.  If there is low storage, the native library will not be
                    // downloaded, so detection will not become operational.
                    val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
                    // With a null receiver, registerReceiver returns the current sticky broadcast,
                    // so the result is non-null only while the low-storage condition is in effect.
                    val hasLowStorage = mainContext.registerReceiver(null, lowStorageFilter) != null

                    if (hasLowStorage) {
                        Logger.e(javaClass, "Low storage to install barcode scanner!")
                    }
                }

                Logger.d(javaClass, "Creating camera source...")

                // Assigned on the background thread and read later on the UI thread, in
                // onPostExecute and the camera methods.
                cameraSource = CameraSource.Builder(mainContext, detector)
                    .setFacing(0)
                    .setRequestedFps(60.0f)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                    .build()

                // Returns true even when the detector is not operational, so the camera still
                // starts but no barcodes are reported until the native libraries are available.
                return true
            }

            override fun onPostExecute(isInitialized: Boolean) {
                super.onPostExecute(isInitialized)

                if (isInitialized) {
                    // Skips starting the camera and timeout while the fragment is on its way out.
                    if (!this@AddDeviceScanQRCodeFragment.isRemoving) {
                        startCameraAndRunnable()
                    }
                }
            }
        }
    }
