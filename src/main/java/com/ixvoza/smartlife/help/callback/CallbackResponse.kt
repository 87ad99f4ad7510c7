/*
 * Holds a callback status code and interaction id, and isEmpty is true only while both keep their
 * defaults.
 */
package com.ixvoza.smartlife.help.callback

data class CallbackResponse(
        var statusCode: Int? = CallbackRepository.INVALID_STATUS_CODE,
        var interactionId: String = ""
) {
        fun isEmpty(): Boolean = statusCode == CallbackRepository.INVALID_STATUS_CODE && interactionId.isEmpty()
}
