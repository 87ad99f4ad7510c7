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
}
