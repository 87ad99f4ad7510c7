package com.ixvoza.smartlife.wrg.repository.accesstoken

import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.WrgAccessToken
import io.reactivex.Single

/**
 * Delegate to create and refresh access tokens
 */
interface AccessTokenDelegate {
	/**
	 * Creates a new access token for a given instance ID
	 */
	fun create(instanceId: InstanceId): Single<WrgAccessToken>

	/**
	 * Creates a new access token and re-registers the access token with the WRG
	 */
	fun refresh(instanceId: InstanceId, webRtcConfig: WebRtcConfig): Single<ConnectionInformation>
}
