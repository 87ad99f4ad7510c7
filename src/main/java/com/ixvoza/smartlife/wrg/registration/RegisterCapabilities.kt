/*
 * Declares how a caller registers client capabilities for a ConnectionInformation, returning a
 * Completable with no value. The overloads differ only in whether they take a WebRtcConfig or a
 * resolved WrgService.Endpoint.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation

import io.reactivex.Completable

interface RegisterCapabilities {

    fun registerCapabilities(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation
    ): Completable

    fun registerCapabilities(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation
    ): Completable
}
