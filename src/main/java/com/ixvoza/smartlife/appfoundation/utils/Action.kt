package com.ixvoza.smartlife.appfoundation.utils

import androidx.annotation.DrawableRes

class Action {

    var titleKey : String = ""

    @DrawableRes
    var icon: Int? = null

    var onActionBlock: (() -> Unit)? = null

    /**
     * Replaces any earlier block, so only the last one registered is kept.
     */
    fun onAction(block: () -> Unit) {
        onActionBlock = block
    }

    /*
     * Setter-style functions for configuration blocks written as `setTitleKey(...)`. Each only
     * assigns the property of the same name; the JVM names differ from the property setters.
     */

    @JvmName("applyTitleKey")
    fun setTitleKey(titleKey: String) {
        this.titleKey = titleKey
    }

    @JvmName("applyIcon")
    fun setIcon(@DrawableRes icon: Int) {
        this.icon = icon
    }

    /**
     * Same as [onAction]: replaces any earlier block.
     */
    @JvmName("applyOnActionBlock")
    fun setOnActionBlock(block: () -> Unit) {
        onActionBlock = block
    }
}
