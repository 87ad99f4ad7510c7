package com.ixvoza.smartlife.voip

/**
 * Internal VoIP implementation. Do not expose outside of VoIP module!
 */
data class Sdp(val sdp: String)
