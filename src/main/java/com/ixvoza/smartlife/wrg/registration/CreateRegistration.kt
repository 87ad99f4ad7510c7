/*
 * Declares how a caller registers a phone line with WrgService and gets back a Single that emits
 * the resulting Registration. One overload takes a WebRtcConfig and the other takes a
 * WrgService.Endpoint that has already been resolved.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.Registration
import com.ixvoza.smartlife.wrg.model.WrgAccessToken

import io.reactivex.Single

interface CreateRegistration {

    fun createRegistration(
        webRtcConfig: WebRtcConfig,
        connectionInformation: ConnectionInformation,
        wrgAccessToken: WrgAccessToken,
        telUriWithNumberPrefix: String
    ): Single<Registration>

    fun createRegistration(
        endpoint: WrgService.Endpoint,
        connectionInformation: ConnectionInformation,
        wrgAccessToken: WrgAccessToken,
        telUriWithNumberPrefix: String
    ): Single<Registration>
}
