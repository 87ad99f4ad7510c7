/*
 * Error screen state pairing the failure kind with an optional bar title.
 */
package com.ixvoza.smartlife.appfoundation.webview

data class WebviewError(val errorTypes: WebviewErrorTypes, val errorBarTitle: String = "") : WebviewScreenState()
