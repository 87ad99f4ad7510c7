/*
 * Opens InvoicePdfActivity for a PDF URL, file name and title string key, passing all four
 * arguments straight through for callers that only see IPdfActivityLauncher.
 */
package com.ixvoza.smartlife.dagger.bindings

import android.app.Activity
import com.ixvoza.smartlife.activities.InvoicePdfActivity
import com.ixvoza.smartlife.commonui.customviews.IPdfActivityLauncher
import javax.inject.Inject

class PdfActivityLauncher @Inject constructor() : IPdfActivityLauncher {
  override fun launch(activity: Activity, pdfUrl: String, pdfName: String, titleStringKey: String) {
    InvoicePdfActivity.launch(activity, pdfUrl, pdfName, titleStringKey)
  }
}
