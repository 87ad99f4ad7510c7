/*
 * Renders one tracker device as a custom Google Maps marker. Its icon is made by inflating a
 * marker layout, binding it from the current display state, and drawing it into a bitmap. Callers
 * assign map, then call showDeviceMarker with a location and status flags. That call replaces
 * displayState, adds or moves the single marker, and can animate the camera through
 * centeringDescription. updateMarkerStatus, reshowDeviceMarker and finished image downloads
 * rebuild the icon from the stored state, and nothing is drawn until both a map and coordinates
 * are present.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.setDisabledAlpha
import com.ixvoza.smartlife.common.setEnabledAlpha
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.TrackerMapMarkerBinding
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.images.GlideParameters
import com.ixvoza.smartlife.images.ImagesService
import com.ixvoza.smartlife.translations.LocalisedStringV2

/**
 * centeringDescription turns the marker coordinates into the camera move used when centering.
 * hardwareUid chooses the placeholder image and is the default device id for setTrackerDrawable
 * and downloadTrackerMarkerImage.
 */
open class TrackerDisplayDelegate(
    protected val mapContext: Context,
    private val centeringDescription: (LatLng) -> CameraUpdate,
    private val getLocalisedString: LocalisedStringV2,
    private val hardwareUid: String = "",
) {

    /**
     * While this is null, displayDeviceMarker returns without drawing, so it must be set before a
     * marker can appear.
     */
    var map: GoogleMap? = null
    /**
     * The one marker this delegate owns. Later displays move it and swap its icon instead of
     * adding another; clearDeviceMarker removes it from the map.
     */
    private var deviceMarker: Marker? = null
    /**
     * Every icon rebuild reads this. showDeviceMarker replaces it whole, and updateMarkerStatus
     * copies it with new flags.
     */
    private var displayState = DisplayState()
    /**
     * The image bound into the marker: a downloaded drawable, or else the device placeholder.
     */
    private var trackerImage: Drawable? = null

    init {
        // Sets the placeholder first, so an icon drawn before any download still has an image.
        setTrackerDrawable()
    }

    private fun bindMarkerViews(
        binding: TrackerMapMarkerBinding, trackerStatusString: String?, isPowerSaveModeEvent: Boolean, isHighAccuracy: Boolean
    ) {
        // A null or empty status leaves the layout's own text in place.
        if (!trackerStatusString.isNullOrEmpty()) {
            binding.trackerTextViewStatus.text = trackerStatusString
        }

        binding.trackerRealtimeStatus.isVisible = displayState.isRealtimeModeEnabled

        // Realtime mode and location refresh have their own indicators, so they hide the text. For
        // example, realtime on with shouldShowStatusText true still hides it.
        binding.trackerTextViewStatus.isVisible = when {
            displayState.isRealtimeModeEnabled || displayState.isRefreshLocationLoading -> false
            !displayState.shouldShowStatusText -> false
            else -> true
        }

        binding.trackerRefreshLocationStatus.isVisible = displayState.isRefreshLocationLoading

        binding.trackerImageView.setImageDrawable(getTrackerImage())

        // Off or sleep devices are drawn dimmed.
        if (isPowerSaveModeEvent) {
            binding.trackerImageView.setDisabledAlpha()
        } else {
            binding.trackerImageView.setEnabledAlpha()
        }

        when {
            // High accuracy uses the plain balloon background; otherwise the low-accuracy balloon
            // is used.
            isHighAccuracy -> binding.trackerImageViewBg.setBackgroundResource(R.drawable.ic_tracker_marker_balloon)
            else -> binding.trackerImageViewBg.setBackgroundResource(R.drawable.ic_tracker_marker_balloon_low_accuracy)
        }

        if (displayState.shouldShowNotificationIndicator) {
            binding.notificationIndicator.show()
        } else {
            binding.notificationIndicator.gone()
        }
    }

    private fun centerOnTracker(map: GoogleMap, deviceMarkerCoords: LatLng) {
        map.animateCamera(centeringDescription(deviceMarkerCoords))
    }

    private fun clearDeviceMarker() {
        deviceMarker?.remove()
        deviceMarker = null
    }

    /**
     * Both callbacks store the drawable and then redraw the existing marker. On failure
     * errorDrawable may be null, which falls back to the placeholder. onLoadCleared does nothing,
     * so the last stored image stays in use.
     */
    private fun createGlideParameters(url: String, hardwareUid: String): GlideParameters {
        return GlideParameters.create {
            context = mapContext
            loadEntity = GlideParameters.LoadEntity.URL(url)
            intoEntity = GlideParameters.IntoEntity.CustomTargetDrawable(object : CustomTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Logger.e("Image load failed, using error image...")

                    setTrackerDrawable(errorDrawable, hardwareUid)
                    updateMarkerImage()
                }

                override fun onResourceReady(
                    drawable: Drawable, transition: Transition<in Drawable>?
                ) {
                    setTrackerDrawable(drawable, hardwareUid)
                    updateMarkerImage()
                }

                // Called when the Drawable does not need to be on the screen anymore
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do nothing
                }
            })
        }
    }

    private fun displayDeviceMarker(centerMap: Boolean = true) {
        // Without coordinates or a map this returns and leaves any existing marker untouched.
        val locationCoordinates = displayState.locationCoordinates ?: return
        val map = this.map ?: return
        val bitmapDescriptor = getMarkerViewAsBitmap()
        val deviceMarkerCoords = LatLng(locationCoordinates.latitude, locationCoordinates.longitude)
        // apply yields the marker, so the run branch executes only when no marker exists yet.
        deviceMarker?.apply {
            position = deviceMarkerCoords
            setIcon(bitmapDescriptor)
        } ?: run {
            val markerOptions = MarkerOptions().position(deviceMarkerCoords).icon(bitmapDescriptor)
            deviceMarker = map.addMarker(markerOptions)
        }

        if (centerMap) centerOnTracker(map, deviceMarkerCoords)
    }

    private fun getMarkerViewAsBitmap(): BitmapDescriptor {
        // The status text comes from the event, with its localised key filled in by replacing
        // <relativeTime> with the given text. A null deviceEvent gives a null status.
        val trackerStatus = displayState.deviceEvent?.getTrackerStatus { key, text ->
            getLocalisedString.invoke(
                key,
                *arrayOf(CopyTextReplacement("<relativeTime>", text)),
            )
        }

        // Only SLEEP or OFF count as power-save; a missing event or power status counts as false.
        val isDeviceOffOrSleepMode = displayState.deviceEvent?.powerStatus?.let { powerStatus ->
            powerStatus == DeviceEvent.PowerStatus.SLEEP || powerStatus == DeviceEvent.PowerStatus.OFF
        } ?: false

        // Low accuracy in the state is inverted into the isHighAccuracy flag.
        return getMarkerViewAsBitmap(trackerStatus, isDeviceOffOrSleepMode, !displayState.isLowAccuracy)
    }

    private fun getTrackerDrawableForDevice(drawable: Drawable?, hardwareUid: String): Drawable? {
        // The placeholder is chosen from the device type, first match wins. For example, a vbike
        // uid with a null drawable gets the vbike placeholder.
        val placeHolderDrawable = when {
            DeviceTypes.isNeo(hardwareUid) -> R.drawable.neo_watch_placeholder
            DeviceTypes.isVBike(hardwareUid) -> R.drawable.tracker_vbike_placeholder
            DeviceTypes.isVMulti(hardwareUid) -> com.ixvoza.smartlife.data.R.drawable.ic_vodafone_trackimomini_placeholder
            else -> R.drawable.tracker_curve_default_placeholder
        }
        return drawable ?: ContextCompat.getDrawable(mapContext, placeHolderDrawable)
    }

    /**
     * Defaults to the constructor's hardwareUid; the suspend download passes its own uid through
     * here.
     */
    internal fun setTrackerDrawable(drawable: Drawable? = null, hardwareUid: String = this.hardwareUid) {
        trackerImage = getTrackerDrawableForDevice(drawable, hardwareUid)
    }

    internal fun updateMarkerImage() {
        // Does nothing when no marker is on the map.
        deviceMarker?.setIcon(getMarkerViewAsBitmap())
    }

    /**
     * Fire-and-forget load; the result reaches the marker through the target callbacks in
     * createGlideParameters.
     */
    fun downloadTrackerMarkerImage(url: String) {
        val params = createGlideParameters(url, hardwareUid)
        ImagesService(mapContext).requestImageLoad(params)
    }

    /**
     * Same target as the non-suspending version, but the placeholder fallback uses the hardwareUid
     * given here.
     */
    suspend fun downloadTrackerMarkerImageSuspend(url: String, hardwareUid: String) {
        val params = createGlideParameters(url, hardwareUid)
        ImagesService(mapContext).requestImageLoadSuspend(params)
    }

    /**
     * Open hooks, so subclasses can supply another image or marker layout.
     */
    protected open fun getTrackerImage(): Drawable? = trackerImage
    protected open fun inflateMarkerView(): TrackerMapMarkerBinding = TrackerMapMarkerBinding.inflate(LayoutInflater.from(mapContext))

    fun reshowDeviceMarker() {
        // With no stored coordinates the marker is removed; otherwise it is redrawn and centered,
        // since centering defaults to true.
        displayState.locationCoordinates ?: run {
            clearDeviceMarker()
            return
        }
        displayDeviceMarker()
    }

    fun setAllGesturesEnabled(allEnabled: Boolean) {
        map?.uiSettings?.setAllGesturesEnabled(allEnabled)
    }

    fun showDeviceMarker(
        location: Location?,
        isRealtimeModeEnabled: Boolean = false,
        isRefreshLocationLoading: Boolean = false,
        shouldCenter: Boolean = true,
        shouldShowStatusText: Boolean = true,
        deviceEvent: DeviceEvent? = null,
        shouldShowNotificationIndicator: Boolean = false,
    ) {
        // A missing location or missing coordinates removes the marker and keeps the previous
        // displayState.
        if (location?.locationCoordinates == null) {
            clearDeviceMarker()
            return
        }

        val locationCoordinates = location.locationCoordinates
        val radiusIsNotBig = location.radius?.let { radius ->
            radius.toInt()
            location.isLowAccuracy
        } ?: false

        // The whole state is replaced, so any flag not passed falls back to its default here.
        displayState = DisplayState(
            locationCoordinates,
            radiusIsNotBig,
            isRealtimeModeEnabled,
            isRefreshLocationLoading,
            shouldShowStatusText,
            shouldShowNotificationIndicator,
            deviceEvent,
        )
        displayDeviceMarker(shouldCenter)
    }

    fun updateMarkerStatus(isRealtimeModeEnabled: Boolean, isRefreshLocationLoading: Boolean) {
        // Forces the status text back on, though realtime or loading can still hide it. The marker
        // is neither moved nor centered.
        displayState = displayState.copy(
            isRealtimeModeEnabled = isRealtimeModeEnabled, isRefreshLocationLoading = isRefreshLocationLoading, shouldShowStatusText = true
        )
        // Only the icon is rebuilt; with no marker, just the stored state changes.
        deviceMarker?.setIcon(getMarkerViewAsBitmap())
    }

    /**
     * Each call inflates a fresh layout, measures it at its natural size with UNSPECIFIED, and
     * lays it out before drawing so the children have positions on the canvas.
     */
    private fun getMarkerViewAsBitmap(trackerStatus: String?, isPowerSaveModeEvent: Boolean, isHighAccuracy: Boolean): BitmapDescriptor {
        val binding = inflateMarkerView()
        bindMarkerViews(binding, trackerStatus, isPowerSaveModeEvent, isHighAccuracy)
        val view = binding.root
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setMapCompat") fun setMap(value: GoogleMap?) { map = value }
}
