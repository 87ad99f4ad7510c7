package com.ixvoza.smartlife.commonui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Fills this dialog with a full-screen web view showing [url], with a close button, and shows
 * it. Listeners set on the dialog afterwards (e.g. on dismiss) still apply, since the dialog
 * itself is kept.
 */
@Suppress("DEPRECATION")
fun AlertDialog.showCustomDialogWithWebView(context: Context, url: String) {
    DialogUtils.showCustomDialogWithWebView(this, context, url)
}
