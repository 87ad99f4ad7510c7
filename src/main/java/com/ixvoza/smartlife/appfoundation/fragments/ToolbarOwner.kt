package com.ixvoza.smartlife.appfoundation.fragments

import androidx.appcompat.widget.Toolbar

/**
 * Fragments should implement this interface if it needs to inject the toolbar in the parent activity.
 */
interface ToolbarOwner {

    /**
     * Takes a nullable toolbar, so implementers must handle null.
     */
    fun setToolbar(customToolbar: Toolbar?)
}
