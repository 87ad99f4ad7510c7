/*
 * Shows one FAQ page in a web view and offers a button to go on to QR scanning. The companion's
 * newFAQProductWebviewActivity builds the fragment through the Dagger fragment factory, fills its
 * arguments bundle and swaps it into the home container on the back stack. onViewCreated then runs
 * setupUI, which wires the scan button and loads the URL from those arguments. The scan button
 * goes through the camera-permission check, and the router either runs the permission flow or
 * starts a rescan. A load error swaps in the shared error fragment, and back or home either
 * finishes the activity or pops one entry.
 */
package com.ixvoza.smartlife.scanfaq.webview

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.WebviewErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentAddDeviceScanQrFaqContentBinding
import com.ixvoza.smartlife.scanfaq.IScanFAQRouter

import javax.inject.Inject

class AddDeviceScanQRFAQContentFragment @Inject constructor(
    private val scanFaqRouter: IScanFAQRouter
) : BaseWebViewFragment() {

    /**
     * The binding is tied to the fragment's view, so setupUI and customToolbar must only run while
     * that view exists.
     */
    private val binding by viewBinding(FragmentAddDeviceScanQrFaqContentBinding::bind)

    @TargetApi(23)
    private fun checkAndRequestPermissions() {
        Logger.d("Checking for camera permission...")
        // A denied permission hands the router this fragment's manager, the container id and
        // callbacks to run the permission flow. A granted permission goes straight to goToScan.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.d("Camera permission missing")

            val callbacks = object : PermissionsCallbacks {
                // The router is told about the grant with the activity current at callback time.
                // requireActivity throws if the fragment is no longer attached by then.
                override fun onPermissionGranted() {
                    scanFaqRouter.onPermissionGranted(requireActivity())
                }
            }
            scanFaqRouter.onPermissionsRequired(
                requireFragmentManager(),
                com.ixvoza.smartlife.appfoundation.R.id.container,
                callbacks
            )
        } else {
            goToScan()
        }
    }

    private fun goToScan() {
        scanFaqRouter.onRescanRequired(requireActivity())
    }

    private fun setupUI() {
        binding.btnScan.setLocalizedTextWithKey("add_device_faq_product_details_scan")
        binding.btnScan.setOnClickListener {
            checkAndRequestPermissions()
        }
        // A missing URL argument falls back to an empty string instead of null, so loadUrl always
        // gets a String.
        val url = arguments?.takeIf { it.containsKey(ARG_WEB_VIEW_URL) }
            ?.getString(ARG_WEB_VIEW_URL)
            ?: ""
        loadUrl(url)
    }

    override val customToolbar get() = binding.closeableToolbar

    override val layoutResId = R.layout.fragment_add_device_scan_qr_faq_content

    override fun onBackPressed() {
        // Last entry on the back stack closes the hosting activity
        val fragmentNumber = activity?.supportFragmentManager?.backStackEntryCount ?: 0
        // The count comes from the activity's support manager, but the pop uses this fragment's
        // own manager. A count of 1 finishes the activity, while 2 or 0 pops instead. finish
        // returns Unit, so the elvis branch runs only when the activity is null or the count
        // differs from 1.
        activity?.takeIf { fragmentNumber == 1 }
            ?.finish() ?: fragmentManager?.popBackStackImmediate()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's home arrow reuses the back logic and reports the event as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onReceivedError(url: String) {
        super.onReceivedError(url)
        // The error title is applied only if the key is present. newFAQProductWebviewActivity
        // always writes it, possibly as an empty string.
        arguments?.takeIf { it.containsKey(ARG_WEB_VIEW_ERROR_TITLE) }
            ?.let {
                setupActionBarLocalized(it.getString(ARG_WEB_VIEW_ERROR_TITLE))
            }
        val errorFragment = WebviewErrorFragment.newInstance(getDaggerFragmentFactory())
        // The error page goes into the appfoundation container id, not the home container that
        // this fragment was placed in.
        NavigationUtils.goToFragment(
            fragmentManager,
            errorFragment,
            com.ixvoza.smartlife.appfoundation.R.id.container,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    companion object {
        /**
         * Nothing happens if the activity is gone or its factory is not a DaggerFragmentFactory,
         * because the fragment is then null. Arguments are set before commit, so setupUI can read
         * them. The back-stack entry is named after the class's simple name.
         */
        fun Fragment.newFAQProductWebviewActivity(
            url: String,
            title: String = "",
            errorBarTitle: String = "",
            options: View,
            isFromCategory: Boolean
        ) {
            val fragmentFactory =
                activity?.supportFragmentManager?.fragmentFactory as? DaggerFragmentFactory
            val fragment = fragmentFactory?.instantiate(
                AddDeviceScanQRFAQContentFragment::class.java
            )
            fragment?.let {
                activity?.supportFragmentManager!!.beginTransaction()
                    .addToBackStack(AddDeviceScanQRFAQContentFragment::class.java.simpleName)
                    .setReorderingAllowed(true)
                    .replace(
                        com.ixvoza.smartlife.appfoundation.R.id.home_fragment_container,
                        it.apply {
                            arguments = Bundle().apply {
                                putString(
                                    ARG_WEB_VIEW_ERROR_TITLE,
                                    errorBarTitle
                                )
                                putString(
                                    ARG_WEB_VIEW_TITLE,
                                    title
                                )
                                putString(
                                    ARG_WEB_VIEW_URL,
                                    url
                                )
                                putBoolean(ARG_FAQ_IS_FROM_CATEGORY, isFromCategory)
                            }
                        }
                    )
                    .commit()
            }
        }

        /**
         * These keys are shared between the builder above and the readers in this class, so a key
         * changed in one place must match the other.
         */
        const val ARG_WEB_VIEW_URL = "url"
        const val ARG_WEB_VIEW_ERROR_TITLE = "error_bar_title"
        const val ARG_WEB_VIEW_TITLE = "TITLE"
        const val ARG_FAQ_IS_FROM_CATEGORY = "faqIsFromCategory"
    }
}
