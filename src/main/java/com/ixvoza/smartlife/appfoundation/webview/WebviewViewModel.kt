/*
 * Publishes the webview screen state as read-only LiveData and replaces it with an error state or
 * a finished state when loading fails or completes.
 */
package com.ixvoza.smartlife.appfoundation.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class WebviewViewModel @Inject constructor() : ViewModel() {

    private var errorBarTitle: String = ""

    private var _screenState = MutableLiveData<WebviewScreenState>()
    val screenState: LiveData<WebviewScreenState> = _screenState

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun webviewErrorLoading() {
        _screenState.value = WebviewError(WebviewErrorTypes.ERROR_LOADING, errorBarTitle)
    }

    fun webviewFinished() {
        _screenState.value = WebviewFinishedLoading
    }
}
