/*
 * Click handler that ignores the clicked view and does nothing.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View

/**
 * No-op click handler.
 */
private object HandleViewStateNoOpClick : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
