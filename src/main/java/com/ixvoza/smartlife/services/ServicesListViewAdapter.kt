package com.ixvoza.smartlife.services

import android.content.Context
import android.view.ViewGroup
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton

class ServicesListViewAdapter() {
    // Puts the given buttons into the viewGroup, detaching each from any previous parent
    fun addView(context: Context, viewGroup: ViewGroup, services: List<PrimaryLocalizableButton>) {
        // Clearing first keeps a repeated call from stacking duplicate buttons.
        if (viewGroup.childCount != 0) {
            viewGroup.removeAllViews()
        }
        services.forEach {
            // A view that has a parent cannot be added again, so it is detached first.
            val parent = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(it)
            }
            viewGroup.addView(it)
        }
    }
}
