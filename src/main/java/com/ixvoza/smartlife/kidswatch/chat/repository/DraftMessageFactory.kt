/*
 * Gives each new draft voice message a random-UUID .m4a path in the cache directory. No file is
 * created.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import java.io.File
import java.util.UUID

import javax.inject.Inject

class DraftMessageFactory @Inject constructor(private val cacheDir: String) {

    fun create(): DraftVoiceMessage {
        val filename = "${UUID.randomUUID()}.m4a"
        val url = File(cacheDir, filename).absolutePath
        return DraftVoiceMessage(url, state = VoiceMessageState.New)
    }
}
