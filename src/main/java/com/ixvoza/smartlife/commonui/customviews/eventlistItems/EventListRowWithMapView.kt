package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.MapView
import com.ixvoza.smartlife.commonui.databinding.ItemEventListRowWithMapviewBinding
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location

/**
 * Event row whose map shows one device marker through a TrackerDisplayDelegate instead of a route.
 */
class EventListRowWithMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    fun getOrder(): EventListRowItemOrder = order

    private var order: EventListRowItemOrder = EventListRowItemOrder.FIRST
    private var trackerDisplayDelegate: TrackerDisplayDelegate? = null

    private val binding: ItemEventListRowWithMapviewBinding =
        ItemEventListRowWithMapviewBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        order = EventListRowItemOrder.FIRST
    }

    private fun loadMap(mapView: MapView, location: Location?, imgUrl: String?, onItemClick: OnMapViewInEventItemClickListener?) {
        // Every setContent calls onCreate and requests a new map callback. The MapView must get
        // onCreate before getMapAsync.
        mapView.onCreate(null)
        mapView.getMapAsync { googleMap ->
            trackerDisplayDelegate?.let { delegate ->
                delegate.setMap(googleMap)
                // No download is started when imgUrl is null.
                imgUrl?.let {
                    delegate.downloadTrackerMarkerImage(it)
                }
                // The location is passed on even when null, and the camera is moved without
                // animation.
                delegate.showDeviceMarker(location, shouldCenter = false)
            }
            googleMap.setOnMapClickListener {
                onItemClick?.onClick()
            }
        }
    }

    /**
     * @param trackerDisplayDelegate Used for placing the image on the [location] see [TrackerDisplayDelegate.showDeviceMarker]
     * @param timestamp the time in string format
     * @param title the title of the event
     * @param order see [EventListRowItemOrder]
     * @param boldTitle if needed the title can be set as bold or not. Default is not bold
     * @param location location for the device
     * @param imgUrl the url of the tracker marker image
     * @param onItemClick customer can define a listener to know when the map is clicked, and act accordingly.
     * */
    fun setContent(
        trackerDisplayDelegate: TrackerDisplayDelegate,
        timestamp: String,
        title: String,
        order: EventListRowItemOrder = EventListRowItemOrder.FIRST,
        boldTitle: Boolean = false,
        location: Location? = null,
        imgUrl: String? = null,
        onItemClick: OnMapViewInEventItemClickListener? = null
    ): ItemEventListRowWithMapviewBinding =
        with(binding) {
            // Assigned before loadMap so the map callback finds it.
            this@EventListRowWithMapView.trackerDisplayDelegate = trackerDisplayDelegate
            eventListItemRowWithMapViewTimeStamp.text = timestamp
            with(eventListItemRowWithMapViewTitle) {
                text = title
                if (boldTitle) setTypeface(typeface, Typeface.BOLD)
                else setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
            }
            with(eventListItemRowWithMapViewMapView) {
                loadMap(this, location, imgUrl, onItemClick)
            }
            setOrder(order)
            this
        }

    fun setOrder(value: EventListRowItemOrder) {
        with(binding) {
            indicateItemOrder(
                eventListItemRowWithMapViewVerticalLineTop,
                eventListItemRowWithMapViewVerticalLine,
                value
            )
            this@EventListRowWithMapView.order = value
        }
    }
}
