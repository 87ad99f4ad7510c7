/*
 * Hosts a Google MapView inside a fragment and passes each lifecycle callback on to it, while
 * subclasses supply a decoration layout, an optional footer, and code that runs once the layout
 * and the map are ready. onViewCreated fills in the decoration and footer, creates the map from
 * saved state, and requests the map asynchronously. It then calls onFragmentLayoutReady and, on
 * Android S and above, asks for Bluetooth permissions. When the map arrives, onMapReady turns on
 * the location layer only if fine location is granted, switches off built-in controls, and hands
 * the map to onGoogleMapReady.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.databinding.FragmentMapViewBinding
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.isPermissionGranted
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar

abstract class MapViewFragment(
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(R.layout.fragment_map_view), OnMapReadyCallback {

    /**
     * Assigned in onViewCreated; only the Bluetooth denial path reads it, so it must not be
     * touched before the view is created.
     */
    private lateinit var permissionResolver: PermissionResolver
    /**
     * Kept apart from mapView so onLowMemory can use a null-safe call, because it can arrive when
     * no view binding exists.
     */
    private var _mapView: MapView? = null
    /**
     * Resolves through the view binding on every access, so it is only valid between onViewCreated
     * and onDestroyView.
     */
    private val mapView get() = binding.decoratableMapView.mapView
    private val binding by viewBinding(FragmentMapViewBinding::bind)
    private val appSettingsDialogFactory = AppSettingsDialogFactory()
    private var goToSettingsPopup: StackedButtonPopupDialog? = null

    /**
     * Measured sizes read 0 until the map view has gone through a layout pass.
     */
    val mapHeight get() = mapView.measuredHeight
    val mapWidth get() = mapView.measuredWidth

    /**
     * Function forms of [mapHeight] and [mapWidth], usable where a parameter of the same name
     * hides the property (for example in default argument values).
     */
    @JvmName("measuredMapHeight")
    fun getMapHeight(): Int = mapHeight

    @JvmName("measuredMapWidth")
    fun getMapWidth(): Int = mapWidth

    @LayoutRes
    abstract fun mapViewDecorationLayout(): Int

    abstract fun onFragmentLayoutReady()

    abstract fun onGoogleMapReady(googleMap: GoogleMap)

    @LayoutRes
    open fun footerLayout(): Int? = null

    /**
     * The map is destroyed before super so the binding is still reachable; the references are then
     * dropped so no destroyed view or dialog is kept.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        _mapView = null
        goToSettingsPopup = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        _mapView?.onLowMemory()
        super.onLowMemory()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The location layer follows the permission state at the moment the map arrives; the lint
        // warning is suppressed because the grant is checked at runtime here.
        map.isMyLocationEnabled = isLocationPermissionGranted()
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
        }
        onGoogleMapReady(googleMap = map)
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is gone, in which case the map state is skipped. An
        // existing bundle under the key is reused rather than replaced.
        view?.run {
            var mapViewBundle = outState.getBundle(BUNDLE_MAP)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                outState.putBundle(BUNDLE_MAP, mapViewBundle)
            }
            mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.decoratableMapView.decorationLayout = mapViewDecorationLayout()
        // A null footer id means no footer; otherwise the layout is inflated straight into the
        // footer container.
        footerLayout()?.let { dynamicFooterLayoutId ->
            View.inflate(
                requireContext(),
                dynamicFooterLayoutId,
                binding.mapViewFooterdecorationContainer
            )
        }
        // onCreate must run before getMapAsync. The nested bundle restores the map on recreation
        // and is null on a first start.
        mapView.onCreate(savedInstanceState?.getBundle(BUNDLE_MAP))
        // Captured only after onCreate, so onLowMemory never reaches a map view that was not
        // created.
        _mapView = mapView
        mapView.getMapAsync(this)
        // Created before the permission request below, whose denial branch depends on it.
        permissionResolver = PermissionResolver(this)
        onFragmentLayoutReady()
        requestBluetoothPermission()
    }

    /**
     * With no arguments it shows the generic error title and info keys; passing null for the
     * subtitle leaves only the title.
     */
    protected fun showError(
        titleTranslationKey: String = "generic_error_view_title",
        subtitleTranslationKey: String? = "generic_error_view_info"
    ) =
        SmartLifeSnackbar.makeError(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(titleTranslationKey = titleTranslationKey, subtitleTranslationKey = subtitleTranslationKey)
        ).show()

    private fun isLocationPermissionGranted(): Boolean {
        return requireContext().isPermissionGranted(ACCESS_FINE_LOCATION)
    }

    fun hideMap() {
        mapView.hide()
    }

    fun showMap() {
        mapView.show()
    }

    private fun requestBluetoothPermission() {
        if (isAndroidSAndAbove()) {
            checkPermissions(
                listOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT),
                onPermissionGranted = {

                },
                onPermissionDenied = {
                    // After an earlier denial, point the user to the app settings instead of asking again
                    if (shouldShowRequestPermissionRationale(BLUETOOTH_SCAN)) {
                        // Stored so onDestroyView can release the dialog along with the view.
                        goToSettingsPopup = appSettingsDialogFactory.createGoToSettingsDialog(
                            activity = requireActivity(),
                            subTitleTranslationKey = "settings_nearby_devices_permission_pairing",
                            onSecondaryActionClicked = {
                                it.dismiss()
                            }
                        )
                        goToSettingsPopup?.show()
                    } else {
                        // Without a rationale the resolver asks again; a further denial is
                        // reported with this fragment's toString as its first argument.
                        permissionResolver.checkForBluetoothPermissions(
                            onPermissionGranted = {},
                            onPermissionDenied = {
                                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                                    toString(),
                                    "bluetooth_permission",
                                    0
                                )
                            }
                        )
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Key under which the map's own state bundle is nested inside the fragment's saved state.
         */
        private const val BUNDLE_MAP = "MapViewBundleKey"
    }
}
