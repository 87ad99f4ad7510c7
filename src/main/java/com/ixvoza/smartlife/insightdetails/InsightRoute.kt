/*
 * Holds one route as an ordered list of map coordinates.
 */
package com.ixvoza.smartlife.insightdetails

import com.google.android.gms.maps.model.LatLng

data class InsightRoute(val route: List<LatLng>)
