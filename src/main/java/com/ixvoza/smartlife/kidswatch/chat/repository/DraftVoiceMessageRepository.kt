/*
 * Tracks draft voice messages in memory as they move through New, Recording, Recorded, Uploaded
 * and Sent, and deletes their audio files. Each state change finds a stored draft in the expected
 * earlier state and writes back a copy with the new state, keyed by url. Callers must follow that
 * order, since a draft in any other state is left as it is. upload waits for a Recorded draft,
 * sends its file and marks it Uploaded; setSent then empties the storage.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.kidswatch.chat.audio.AudioFileStorageCache
import com.ixvoza.smartlife.kidswatch.chat.voiceMessage.VoiceMessageFileUploader
import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class DraftVoiceMessageRepository @Inject constructor(
  internal val inMemoryStorage: MemoryStorage<DraftVoiceMessage>,
  internal val audioFileStorageCache: AudioFileStorageCache,
  private val dispatcherProvider: DispatcherProvider,
  private val voiceMessageFileUploader: VoiceMessageFileUploader
) {

  val draftMessageData: Flow<DraftVoiceMessage> = inMemoryStorage.get {
    it.url.isNotEmpty()
  }.onlyData()

  internal fun draftMessageFlow() = draftMessageData

  private suspend fun setState(previousState: VoiceMessageState, newState: VoiceMessageState) {
    // If the lookup yields null, nothing is written, so calling setRecorded on a New draft leaves
    // it New.
    draftMessageFlow().firstOrNull { draftMessageInMemory ->
      draftMessageInMemory.url.isNotEmpty() && draftMessageInMemory.state == previousState
    }?.let { currentDraft ->
      val newDraft = currentDraft.copy(state = newState)
      // Matching on url makes the copy take the place of the draft it came from.
      inMemoryStorage.replaceOrInsert(newDraft) {
        it.url == newDraft.url
      }
    }
  }

  private suspend fun setUploaded(fileUploadResponse: FileUploadResponse) {
    setState(VoiceMessageState.Recorded, VoiceMessageState.Uploaded(fileUploadResponse))
  }

  @Throws(FileNotFoundException::class)
  suspend fun delete() {
    coroutineScope {
      // coroutineScope waits for this job, so delete returns only after a draft's file and the
      // storage are both cleared.
      launch(dispatcherProvider.io()) {
        draftMessageFlow().collect {
          audioFileStorageCache.delete(it.url)
          inMemoryStorage.clear()
          // Stops collecting once the first draft has been deleted
          cancel("File deleted")
        }
      }
    }
  }

  suspend fun setRecorded() = setState(VoiceMessageState.Recording, VoiceMessageState.Recorded)

  suspend fun setRecording() = setState(VoiceMessageState.New, VoiceMessageState.Recording)

  suspend fun setSent(fileUploadResponse: FileUploadResponse) {
    // clear runs even when no draft was in the matching Uploaded state.
    setState(VoiceMessageState.Uploaded(fileUploadResponse), VoiceMessageState.Sent)
    inMemoryStorage.clear()
  }

  suspend fun storeNew(draftMessage: DraftVoiceMessage) {
    inMemoryStorage.replaceOrInsert(draftMessage) { it.url == draftMessage.url }
  }

  suspend fun upload() {
    // first suspends until some draft reaches Recorded.
    val currentDraft = draftMessageFlow()
      .filterNotNull()
      .filter { it.state == VoiceMessageState.Recorded }
      .first()
    voiceMessageFileUploader
      .uploadFile(currentDraft.url)
      .onFailure {
        // Returns from upload itself, so the draft stays Recorded and the caller sees no error.
        return
      }
      .onSuccess {
        setUploaded(it)
      }
  }
}
