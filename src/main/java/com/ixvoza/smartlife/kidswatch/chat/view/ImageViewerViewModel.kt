/*
 * Saves a chat image to a public image directory off the caller's thread and reports progress as
 * FileMoveState values through mediaActionEvent. moveFileToPublicGallery posts Downloading, asks
 * the file provider for a target path, and passes source and target to the use case. It then posts
 * Done, carrying the target file and success translation keys, or records the exception and posts
 * Error.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.usecase.MoveLocalFileToPublicLibraryUseCase
import com.ixvoza.smartlife.kidswatch.utils.PublicStorageFileProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class ImageViewerViewModel
@Inject
constructor(
    private val moveLocalFileToPublicLibraryUseCase: MoveLocalFileToPublicLibraryUseCase,
    private val fileProvider: PublicStorageFileProvider,
    private val nonFatalErrorException: ExceptionReporter
) : ViewModel() {

    // Starts at Idle so an observer gets a value before any save. It is writable only here;
    // outside code sees it read-only through mediaActionEvent.
    private val mediaStateEmitter = MutableLiveData<FileMoveState>(FileMoveState.Idle)
    val mediaActionEvent: LiveData<FileMoveState> = mediaStateEmitter

    fun moveFileToPublicGallery(file: File) {
        viewModelScope.launch {
            // postValue can be called from any thread, but posts made before the main thread runs
            // are merged. If the use case finishes quickly, observers may see only the final
            // state.
            mediaStateEmitter.postValue(FileMoveState.Downloading)
            val targetFile =
                fileProvider.extrapolateDirectory(file, fileProvider.getImageDirectory())
            // Any throw from the use case becomes a failed Result, so the coroutine ends with an
            // Error state instead of crashing.
            val result = runCatching {
                moveLocalFileToPublicLibraryUseCase.invoke(
                    file,
                    targetFile,
                )
            }

            result.onSuccess {
                mediaStateEmitter.postValue(
                    FileMoveState.Done(
                        targetFile,
                        "kidswatch_chat_picture_save_success_title",
                        "kidswatch_chat_picture_save_success_subtitle"
                    )
                )
            }

            result.onFailure {
                nonFatalErrorException.recordException(it)
                mediaStateEmitter.postValue(
                    FileMoveState.Error(
                        "kidswatch_chat_picture_save_error_title",
                        "kidswatch_chat_picture_save_error_subtitle"
                    )
                )
            }
        }
    }
}
