/*
 * Holds the options for a web view dialog; every field has a default.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.net.Uri

data class WebViewDialogConfigs(
    val uri: Uri? = null,
    val content: String = "",
    val fullScreen: Boolean = false,
    val opensNewWebview: Boolean = false,
    val opensPDF: Boolean = false,
)
