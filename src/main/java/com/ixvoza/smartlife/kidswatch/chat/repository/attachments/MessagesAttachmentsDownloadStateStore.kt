/*
 * Tracks the ids of messages whose attachments are downloading, shared app-wide as a singleton.
 * Callers add an id with startDownload before a download and remove it with stopDownload after.
 * isDownloadInProgress reads the current set, and ids exposes it as a flow.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.wrg.chat.MessageId
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update

@Singleton
class MessagesAttachmentsDownloadStateStore @Inject constructor(
  @ApplicationScoped private val coroutineScope: CoroutineScope,
  dispatcher: DispatcherProvider
) {

  private val _ids: MutableStateFlow<Set<MessageId>> by lazy {
    MutableStateFlow<Set<MessageId>>(mutableSetOf())
  }

  val ids: StateFlow<Set<MessageId>> by lazy {
    _ids.also {
      coroutineScope.launch (dispatcher.io()){ _ids.collect() }
    }
  }

  fun isDownloadInProgress(id: MessageId) = id in _ids.value

  suspend fun startDownload(id: MessageId) {
    // update swaps in a new set atomically, so concurrent start and stop calls lose no ids; adding
    // an id already present changes nothing.
    _ids.update { it + id }
  }

  suspend fun stopDownload(id: MessageId) {
    _ids.update { it - id }
  }
}
