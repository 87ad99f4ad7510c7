package com.ixvoza.smartlife.designsystem.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Walks up the view hierarchy looking for a parent to inject a view at the bottom:
 * a CoordinatorLayout or the content FrameLayout, otherwise the outermost FrameLayout found.
 */
fun View.findSuitableParentForBottomInjection(): ViewGroup? {
    var parent: ViewGroup? = null
    var view: View? = this
    do {
        when (view) {
            is CoordinatorLayout -> {
                return view
            }
            is FrameLayout -> {
                if (view.id == android.R.id.content) {
                    return view
                } else {
                    // Keeps being overwritten while walking up, so the outermost non-content
                    // FrameLayout is returned when nothing better is found.
                    parent = view
                }
            }
        }
        // Stops at the root, whose parent is not a View.
        view = view?.parent as? View
    } while (view != null)

    return parent
}
