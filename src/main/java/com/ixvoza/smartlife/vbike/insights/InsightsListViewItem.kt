package com.ixvoza.smartlife.vbike.insights

import android.text.format.DateFormat
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.PolylineOptionsFactory
import com.ixvoza.smartlife.commonui.databinding.ItemPaginationLoadingMoreBinding
import com.ixvoza.smartlife.data.DistanceHelper
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.databinding.ItemInsightsHeaderBinding
import com.ixvoza.smartlife.vbike.databinding.ItemInsightsRideBinding
import com.ixvoza.smartlife.vbike.utils.parseKilometersToMiles
import com.ixvoza.smartlife.vbike.utils.parseTimeRange

/**
 * One row of the insights list: a day header, a ride, or the loading row shown while the next page
 * is fetched. The layout resource is also the adapter's view type.
 */
sealed class InsightsListViewItem(@LayoutRes val layoutRes: Int) {

    /**
     * Fills the views of [holder], which was inflated from [layoutRes]. [listener] receives the
     * ride when a ride row or its map is tapped.
     */
    abstract fun bind(holder: InsightsListAdapter.ViewHolder, listener: (Insight) -> Unit)

    /**
     * Whether this and [newItem] stand for the same row.
     */
    abstract fun areItemsTheSame(newItem: InsightsListViewItem): Boolean

    /**
     * Whether this and [newItem] show the same content; by default, equality.
     */
    open fun areContentsTheSame(newItem: InsightsListViewItem): Boolean = newItem == this

    /**
     * Section header; [title] is already localised (today, yesterday or the formatted date).
     */
    data class Header(val title: String) : InsightsListViewItem(R.layout.item_insights_header) {

        override fun bind(holder: InsightsListAdapter.ViewHolder, listener: (Insight) -> Unit) {
            ItemInsightsHeaderBinding.bind(holder.containerView).header.text = title
        }

        override fun areItemsTheSame(newItem: InsightsListViewItem): Boolean =
            newItem is Header && newItem.title == title
    }

    /**
     * A ride. [isFirst] and [isLast] tell its place within its section: the timeline line above
     * the first ride and the one below the last ride are hidden.
     */
    data class Data(
        val insight: Insight,
        val isFirst: Boolean,
        val isLast: Boolean,
        val polylineOptionsFactory: PolylineOptionsFactory
    ) : InsightsListViewItem(R.layout.item_insights_ride) {

        override fun bind(holder: InsightsListAdapter.ViewHolder, listener: (Insight) -> Unit) {
            val binding = ItemInsightsRideBinding.bind(holder.containerView)
            val context = holder.containerView.context
            val isImperial = DistanceHelper.isImperial()
            with(binding) {
                upperVerticalLine.isInvisible = isFirst
                lowerVerticalLine.isInvisible = isLast
                // A ride without a custom name shows the default ride text.
                insightRideName.translationKey = insight.customInfo?.rideName.takeUnless { it.isNullOrEmpty() }
                    ?: "vbike_inside_ride_text"
                timeRange.text = insight.timeRange.parseTimeRange(DateFormat.is24HourFormat(context))
                // The distance is held in kilometres and converted only for imperial units.
                content.distance.text = if (isImperial) insight.distance.parseKilometersToMiles() else insight.distance
                content.duration.text = insight.durationCondensed
                content.averageSpeed.text =
                    if (isImperial) insight.averageSpeed.speedInMph else insight.averageSpeed.speedInKmp
                content.eventListItemRowWithMapViewMapView.getMapAsync { googleMap -> drawRoute(googleMap, listener) }
                root.setOnClickListener { listener(insight) }
            }
        }

        /**
         * Replaces whatever an earlier ride drew on this recycled map with this ride's route, and
         * fits the camera to it.
         */
        private fun drawRoute(googleMap: GoogleMap, listener: (Insight) -> Unit) {
            googleMap.clear()
            googleMap.uiSettings.isMapToolbarEnabled = false
            val bounds = LatLngBounds.Builder()
            insight.route.forEach { bounds.include(it) }
            googleMap.addPolyline(polylineOptionsFactory.createEmpty().addAll(insight.route))
            // An Insight always has at least one route point, so the bounds are never empty.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0))
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap.setOnMapClickListener { listener(insight) }
        }

        override fun areItemsTheSame(newItem: InsightsListViewItem): Boolean =
            newItem is Data && newItem.insight.id == insight.id
    }

    /**
     * Last row while another page of rides is being fetched.
     */
    object Loading : InsightsListViewItem(com.ixvoza.smartlife.commonui.R.layout.item_pagination_loading_more) {

        override fun bind(holder: InsightsListAdapter.ViewHolder, listener: (Insight) -> Unit) {
            ItemPaginationLoadingMoreBinding.bind(holder.containerView).loadingMore.root.show()
        }

        override fun areItemsTheSame(newItem: InsightsListViewItem): Boolean = newItem is Loading
    }
}
