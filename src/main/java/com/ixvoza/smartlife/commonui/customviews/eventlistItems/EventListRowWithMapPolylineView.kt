/*
 * Renders one event-list row with a timestamp, a title, an optional pet-walk distance and duration
 * section, and a map that shows a route. The map and the route arrive separately: init requests
 * the GoogleMap asynchronously, and onMapReady delivers it, while setContent supplies the points.
 * loadMap draws only once both are present, so whichever one arrives second triggers drawRoute.
 * clearView empties the map, and setOrder updates the connector lines and the stored order.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.locale as configurationLocale
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.IncludeItemEventListRowDistanceDurationSectionBinding
import com.ixvoza.smartlife.commonui.databinding.ItemEventListRowWithMapviewBinding
import com.ixvoza.smartlife.commonui.utils.getDrawableAsBitmap
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.translations.LocalisedStringV2
import org.threeten.bp.Duration

/**
 * Implementing OnMapReadyCallback lets the embedded MapView return its GoogleMap through
 * onMapReady.
 */
class EventListRowWithMapPolylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr), OnMapReadyCallback {

    private val polylineOptionsFactory: PolylineOptionsFactory = PolylineOptionsFactory(context)

    fun getOrder(): EventListRowItemOrder = order

    /**
     * Starts as FIRST, is read through getOrder and is changed only by setOrder.
     */
    private var order: EventListRowItemOrder = EventListRowItemOrder.FIRST

    /**
     * Assigned only in onMapReady, so loadMap and clearView check isInitialized before touching
     * it.
     */
    private lateinit var googleMap: GoogleMap

    /**
     * Assigned by setContent; until then loadMap returns without drawing.
     */
    private lateinit var points: List<LatLng>

    private val binding: ItemEventListRowWithMapviewBinding =
        ItemEventListRowWithMapviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The map click lambda reads this property when a click happens, so a later setContent changes
     * which listener an already drawn map calls.
     */
    private var onItemClick: OnMapViewInEventItemClickListener? = null

    init {
        with(binding.eventListItemRowWithMapViewMapView) {
            // MapView must have onCreate forwarded before it can supply a map; passing null means
            // there is no saved state to restore.
            onCreate(null)
            getMapAsync(this@EventListRowWithMapPolylineView)
        }
        order = EventListRowItemOrder.FIRST
    }

    /**
     * Checks whether all coordinates are the same; in that case a marker is displayed instead of a polyline.
     */
    private fun allPointsAreSame(points: List<LatLng>): Boolean {
        // An empty list gives false, so drawRoute takes the polyline branch. For example,
        // [(1,2),(1,2)] gives true and [(1,2),(1,3)] gives false.
        val firstPoint = points.firstOrNull() ?: return false
        return points.all { otherPoint ->
            otherPoint.latitude == firstPoint.latitude && otherPoint.longitude == firstPoint.longitude
        }
    }

    private fun drawRoute() {
        // Every point is added to the bounds, so the camera later fits the whole route.
        val bounds = LatLngBounds.Builder()
        val polylineOptions = polylineOptionsFactory.createEmpty()
        for (point in points) {
            bounds.include(point)
            polylineOptions.add(point)
        }
        // When every point coincides, a polyline would have no visible length, so a start marker
        // is placed at the first point and the built polyline is not added.
        when (allPointsAreSame(points)) {
            true -> {
                val descriptor: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(context.getDrawableAsBitmap(R.drawable.ic_insight_start))
                googleMap.addMarker(MarkerOptions().position(points.first()).icon(descriptor))
            }
            else -> googleMap.addPolyline(polylineOptions)
        }
        // A padding of 0 lets the route reach the map edges.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0))
        // Restores the base tiles, which clearView turns off with MAP_TYPE_NONE.
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        // Set again on each draw. It forwards taps to whichever onItemClick is current at that
        // moment.
        googleMap.setOnMapClickListener {
            onItemClick?.onClick()
        }
    }

    private fun loadMap() {
        // Called from both onMapReady and setContent, so drawing happens in either arrival order
        // and is skipped until both are ready.
        if (!::googleMap.isInitialized || !::points.isInitialized) return
        drawRoute()
    }

    private fun setPetWalkDistance(totalDistance: Distance.Metric?): IncludeItemEventListRowDistanceDurationSectionBinding {
        val content = binding.includedDistanceDurationSection
        // The locale and the localised-string lookup are passed as lambdas for toPetWalkDistance
        // to call. A null distance is passed on unchanged.
        val distance = totalDistance.toPetWalkDistance(
            { context.resources.configuration.configurationLocale },
            { key ->  LocalisedStringV2(context.applicationContext).invoke(key)
        })
        content.distance.text = distance.distance
        content.distanceUnits.text = distance.distanceUnits

        return content
    }

    private fun setPetWalkDuration(totalDuration: Duration?): IncludeItemEventListRowDistanceDurationSectionBinding {
        val content = binding.includedDistanceDurationSection
        val duration = totalDuration.toPetWalkDuration { key -> LocalisedStringV2(context.applicationContext).invoke(key)
        }

        content.durationMins.text = duration.minutes
        content.durationMinsUnits.text = duration.minutesUnits

        // The hours part is filled in separately because it can be absent. The same section
        // binding is returned.
        return setPetWalkDurationHours(duration)
    }

    private fun setPetWalkDurationHours(duration: PetWalkDuration): IncludeItemEventListRowDistanceDurationSectionBinding {
        val content = binding.includedDistanceDurationSection
        val visibleTextViews = listOf(
            content.durationHours,
            content.durationHoursUnits
        )
        // Without an hours value, both the hours text and its unit are hidden; otherwise both are
        // filled in and shown.
        if (duration.hours == null) {
            visibleTextViews.forEach(SmartLifeTextView::gone)
        } else {
            content.durationHours.text = duration.hours
            content.durationHoursUnits.text = duration.hoursUnits

            visibleTextViews.forEach(SmartLifeTextView::show)
        }
        return content
    }

    /**
     * Does nothing before the map is ready. Otherwise it removes markers and polylines and hides
     * the tiles, while points stay stored.
     */
    fun clearView() {
        if (!::googleMap.isInitialized) return
        googleMap.clear()
        googleMap.mapType = GoogleMap.MAP_TYPE_NONE
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        loadMap()
    }

    /**
     * If trackingType is not [LiveTrackingType.PETWALK] totalDistance and totalDuration params will be ignored. That section will be hidden.
     *  @param timestamp the time in string format
     *  @param title the title of the event
     *  @param order see [EventListRowItemOrder]
     *  @param boldTitle if needed the title can be set as bold or not. Default is not bold
     *  @param points to draw the polyline
     *  @param trackingType the type of livetracking. Default is [LiveTrackingType.REALTIME]
     *  @param totalDistance Displays the distance
     *  @param totalDuration Displays the duration
     *  @param onItemClick customer can define a listener to know when the map is clicked, and act accordingly.
     * */
    fun setContent(
        timestamp: String,
        title: String,
        order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
        boldTitle: Boolean = false,
        points: List<LatLng>,
        trackingType: LiveTrackingType? = LiveTrackingType.REALTIME,
        totalDistance: Distance.Metric? = null,
        totalDuration: Duration? = null,
        onItemClick: OnMapViewInEventItemClickListener? = null
    ): ItemEventListRowWithMapviewBinding =
        with(binding) {
            eventListItemRowWithMapViewTimeStamp.text = timestamp
            with(eventListItemRowWithMapViewTitle) {
                text = title
                // The else branch explicitly rebuilds a NORMAL typeface, so a title that was
                // bolded by an earlier call loses its bold.
                if (boldTitle) setTypeface(typeface, Typeface.BOLD)
                else setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            with(includedDistanceDurationSection) {
                // Only PETWALK shows the section; null or any other type hides it, and
                // totalDistance and totalDuration are ignored.
                when (trackingType) {
                    LiveTrackingType.PETWALK -> {
                        root.show()
                        setPetWalkDistance(totalDistance)
                        setPetWalkDuration(totalDuration)
                    }
                    else -> root.gone()
                }
            }
            // Points and the listener are stored before loadMap so that drawing uses the new
            // values.
            this@EventListRowWithMapPolylineView.points = points
            this@EventListRowWithMapPolylineView.onItemClick = onItemClick
            setOrder(order)
            loadMap()
            this
        }

    /**
     * Passes the top and main vertical lines to indicateItemOrder and stores the value that
     * getOrder returns.
     */
    fun setOrder(value: EventListRowItemOrder) {
        with(binding) {
            indicateItemOrder(
                eventListItemRowWithMapViewVerticalLineTop,
                eventListItemRowWithMapViewVerticalLine,
                value
            )
            this@EventListRowWithMapPolylineView.order = value
        }
    }
}
