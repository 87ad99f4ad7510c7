/*
 * Builds VideoViewerViewModel for ViewModelProvider. The factory's constructor receives the
 * dependencies by injection and forwards them into each new instance.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.usecase.MoveLocalFileToPublicLibraryUseCase
import com.ixvoza.smartlife.kidswatch.utils.PublicStorageFileProvider

import javax.inject.Inject

class VideoViewerViewModelFactory @Inject constructor(
    private val exceptionReporter: ExceptionReporter,
    private val dispatcherProvider: DispatcherProvider,
    private val moveLocalFileToPublicLibraryUseCase: MoveLocalFileToPublicLibraryUseCase,
    private val fileProvider: PublicStorageFileProvider,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a VideoViewerViewModel, cast unchecked to T. The
     * factory should therefore only serve requests for that class. A request for another type
     * would fail with a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ) = VideoViewerViewModel(
        exceptionReporter = exceptionReporter,
        dispatchers = dispatcherProvider,
        moveLocalFileToPublicLibraryUseCase = moveLocalFileToPublicLibraryUseCase,
        fileProvider = fileProvider,
    ) as T
}
