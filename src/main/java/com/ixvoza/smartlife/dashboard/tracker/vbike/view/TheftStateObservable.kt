/*
 * A Boolean property delegate that calls the fragment's updateTheftViews with the new value after
 * every assignment, even when the value is unchanged; the initial value alone triggers no update.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TheftStateObservable(
    initialValue: Boolean,
    private val fragment: VBikeMapViewFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        fragment.updateTheftViews(newValue)
    }
}
