/*
 * Holds the mutable access token, session id and client id for a WebRTC session, and clear resets
 * all three.
 */
package com.ixvoza.smartlife.wrg.repository

import com.ixvoza.smartlife.common.logging.Logger

class WebRtcSessionDetailsProvider(
	var accessToken: String? = null,
	var sessionId: String? = null,
	var clientId: String? = null
) {
	fun clear() {
		Logger.d("Clearing session details")
		accessToken = null
		sessionId = null
		clientId = null
	}
}
