/*
 * Declares deletion of stored audio by url, reporting whether removal succeeded.
 */
package com.ixvoza.smartlife.kidswatch.chat.audio

interface AudioFileStorageCache {

    fun delete(url: String): Boolean
}
