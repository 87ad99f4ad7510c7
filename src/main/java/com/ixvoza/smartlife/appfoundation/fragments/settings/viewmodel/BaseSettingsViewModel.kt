/*
 * Base view model for settings screens. List rows are SettingItem values, and navigateTo pushes
 * the chosen destination event out through viewEvent for the fragment to observe.
 */
package com.ixvoza.smartlife.appfoundation.fragments.settings.viewmodel

import androidx.lifecycle.LiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emit

open class BaseSettingsViewModel<ViewEvent : BaseSettingsViewModel.BaseViewEvent> : BaseViewModel() {

    open class BaseViewEvent

    interface SettingItem {
        val title: String

        val description: String

        val destination: BaseViewEvent?
    }

    /**
     * By default a header has an empty description and a null destination, so the fragment's click
     * handler ignores it.
     */
    data class Header(
        override val title: String,
        override val description: String = "",
        override val destination: BaseViewEvent? = null
    ) : SettingItem

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    fun navigateTo(destination: ViewEvent) {
        viewEventEmitter.emit { destination }
    }
}
