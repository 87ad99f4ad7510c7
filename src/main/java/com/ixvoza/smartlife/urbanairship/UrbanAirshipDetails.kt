/*
 * Holds the latest Airship channel ID in a process-wide object. It also republishes each update
 * through a BehaviorSubject, so new subscribers get the last ID at once and then later changes.
 */
package com.ixvoza.smartlife.urbanairship

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

object UrbanAirshipDetails {
    private var currentChannelId: String? = null

    val channelId: String?
        get() = currentChannelId

    private val _channelIdUpdates: Subject<String> = BehaviorSubject.create()

    val channelIdUpdates: Observable<String>
        get() = _channelIdUpdates.hide()

    fun setChannelId(channelId: String) {
        currentChannelId = channelId
        _channelIdUpdates.onNext(channelId)
    }
}
