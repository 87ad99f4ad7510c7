/*
 * Sealed root of the webview screen states, so observers can match them exhaustively.
 */
package com.ixvoza.smartlife.appfoundation.webview

sealed class WebviewScreenState
