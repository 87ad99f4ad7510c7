/*
 * The states a voice message can be in: new, recording, recorded, uploaded and sent; only Uploaded
 * carries data, the FileUploadResponse.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse

sealed class VoiceMessageState {
    object New : VoiceMessageState()
    object Recording : VoiceMessageState()
    object Recorded : VoiceMessageState()
    data class Uploaded(val fileUploadResponse: FileUploadResponse) : VoiceMessageState()
    object Sent : VoiceMessageState()
}
