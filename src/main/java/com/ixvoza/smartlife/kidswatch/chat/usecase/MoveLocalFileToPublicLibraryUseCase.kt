package com.ixvoza.smartlife.kidswatch.chat.usecase

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.file.FileSaver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case that copies a local file to a public folder
 */
class MoveLocalFileToPublicLibraryUseCase @Inject constructor(
    private val fileSaver: FileSaver,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Copy local [File] to another file [File] where it should be stored.
     */
    private suspend fun moveFile(localFile: File, newFile: File) {
        // The copy runs on the IO dispatcher, so callers on the main thread are not blocked.
        withContext(dispatcherProvider.io()) {
            fileSaver.copyToLocalPath(localFile, newFile)
        }
    }

    suspend operator fun invoke(localFile: File, newFile: File) {
        moveFile(localFile,newFile)
    }

}
