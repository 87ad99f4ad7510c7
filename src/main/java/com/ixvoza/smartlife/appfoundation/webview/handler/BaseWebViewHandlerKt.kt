/*
 * Reports whether a nullable string ends in "pdf", ignoring case.
 */
@file:JvmName("BaseWebViewHandlerKt")

package com.ixvoza.smartlife.appfoundation.webview.handler

fun String?.isPdf(): Boolean = this?.endsWith("pdf", true) ?: false
