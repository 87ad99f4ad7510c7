/*
 * Runs the onboarding step that asks for device location access. When both location permissions
 * are already granted and location services are on, it reports completion to the Router and builds
 * no view. Otherwise it shows a message naming the device. Its button requests the permissions and
 * then checks location services. Completion goes to whatever current router implements Router, and
 * a denial also completes the step and sends a permission-denied analytics event.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentThirty6LocationPermissionBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class Thirty6LocationPermissionFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.fragment_thirty6_location_permission) {

    /**
     * Set only in onViewCreated, so reading it earlier throws.
     */
    private lateinit var deviceName: String
    private val binding by viewBinding(FragmentThirty6LocationPermissionBinding::bind)
    private val permissionResolver = PermissionResolver(this)

    /**
     * The safe cast yields null when the current router doesn't implement Router, and every
     * router?.onLocationPermissionComplete call then does nothing.
     */
    private val router
        get() = currentRouter as? Router

    /**
     * Needs both permissions, so a grant of coarse location alone returns false and the screen is
     * shown.
     */
    private fun locationPermissionsAllowed(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks the device-wide location setting, which is separate from the app's permission grant.
     */
    private fun locationServicesEnabled() =
        LocationManagerCompat.isLocationEnabled(requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skip this screen when permissions and location services are already available
        if (locationPermissionsAllowed() && locationServicesEnabled()) {
            // Returning null means no view exists, so onViewCreated doesn't run and binding and
            // deviceName stay unset.
            router?.onLocationPermissionComplete(navigator)
            return null
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException with this message when the argument is absent, as happens
        // when the fragment is created without newInstance.
        deviceName = checkNotNull(arguments?.getString(DEVICE_NAME)) {
            "No device name passed to ${Thirty6LocationPermissionFragment::class.java}"
        }
        // Empty or whitespace-only names, for example "  ", fall back to the localized default
        // name.
        if (deviceName.isBlank()) {
            deviceName = getLocalisedString("default_device_name")
        }

        UiUtils.setupActionBarLocalized(this, "user_permissions_enable_device_location_title")
        // The deviceNameReplacementKey placeholder in the localized message is replaced by
        // deviceName.
        binding.locationPermissionMessage.text =
            getLocalisedString("user_permissions_enable_device_location_message", CopyTextReplacement(deviceNameReplacementKey, deviceName))

        binding.locationPermissionAction.setOnClickListener {
            // If permission is granted, the step completes only when the location services check
            // succeeds; the empty failure callback leaves the user on this screen to tap again. If
            // permission is denied, the step completes anyway and then logs the denial.
            permissionResolver.checkForLocationPermissions(
                onPermissionGranted = {
                    permissionResolver.checkForLocationServices(
                        requireContext(),
                        { router?.onLocationPermissionComplete(navigator) },
                        {},
                    )
                },
                onPermissionDenied = {
                    router?.onLocationPermissionComplete(navigator)
                    permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(this.toString(), "location_permission", 0)
                },
            )
        }
    }

    companion object {
        private const val DEVICE_NAME = "device_name"

        /**
         * Going through the factory lets the injected constructor dependencies be supplied; the
         * device name is attached as an argument after the instance is built.
         */
        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceName: String): Fragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                Thirty6LocationPermissionFragment::class.java.name,
            ) as Thirty6LocationPermissionFragment).apply {
                arguments = Bundle().apply { putString(DEVICE_NAME, deviceName) }
            }
    }

    /**
     * Receives the single exit from this step, whether permissions were already in place, were
     * granted with services on, or were denied.
     */
    interface Router {
        fun onLocationPermissionComplete(navigator: Navigator)
    }
}
