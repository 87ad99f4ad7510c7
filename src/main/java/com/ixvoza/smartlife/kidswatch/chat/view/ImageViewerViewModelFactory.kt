/*
 * Supplies ImageViewerViewModel instances to a ViewModelProvider, using dependencies injected into
 * the factory.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.usecase.MoveLocalFileToPublicLibraryUseCase
import com.ixvoza.smartlife.kidswatch.utils.PublicStorageFileProvider
import javax.inject.Inject

class ImageViewerViewModelFactory
@Inject
constructor(
    private val useCase: MoveLocalFileToPublicLibraryUseCase,
    private val fileProvider: PublicStorageFileProvider,
    private val errorReporter: ExceptionReporter
) : ViewModelProvider.Factory {

    // The interface default for the extras overload calls the one-argument create below, so both
    // paths build the same ViewModel.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    // modelClass is never inspected, so this factory must only be asked for ImageViewerViewModel.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ImageViewerViewModel(useCase, fileProvider, errorReporter) as T
}
