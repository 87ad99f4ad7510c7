/*
 * Contract for a feature started with a BaseManager and notified of status changes.
 */
package com.ixvoza.lib.seclibng.common.components

import com.ixvoza.lib.seclibng.common.interfaces.BaseManager

interface Component {
    fun start(baseManager: BaseManager)

    fun onSmapiStatusChanged(enabled: Boolean)
}
