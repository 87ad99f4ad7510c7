/*
 * A row calls this when the user taps the map embedded in it.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

interface OnMapViewInEventItemClickListener {

    fun onClick()
}
