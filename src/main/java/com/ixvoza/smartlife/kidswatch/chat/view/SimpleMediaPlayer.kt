/*
 * Declares a minimal media player contract. setDataSource suspends with a dispatcher provider,
 * prepare may throw IOException, and callers can query whether it is playing and its position in
 * milliseconds.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import java.io.File
import java.io.IOException

interface SimpleMediaPlayer {
    fun isPlaying(): Boolean

    fun getPositionInMs(): Int

    @Throws(IOException::class)
    fun prepare()

    suspend fun setDataSource(file: File, dispatcher: DispatcherProvider)
}
