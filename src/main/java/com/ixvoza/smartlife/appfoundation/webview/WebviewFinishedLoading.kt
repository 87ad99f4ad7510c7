package com.ixvoza.smartlife.appfoundation.webview

// indicates that webview's loading process has finished.
object WebviewFinishedLoading : WebviewScreenState()
