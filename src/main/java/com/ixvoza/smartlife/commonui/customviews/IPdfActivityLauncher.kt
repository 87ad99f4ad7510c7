package com.ixvoza.smartlife.commonui.customviews

import android.app.Activity

/**
 * Callers pass the starting activity, the download URL, the PDF name and a title key.
 */
interface IPdfActivityLauncher {

    /**
     * Launch pdf activity
     *
     * @param pdfUrl Url from which PDF must be downloaded
     * @param pdfName Name of PDF
     * @param titleStringKey Title for PdfActivity
     */
    fun launch(activity: Activity, pdfUrl: String, pdfName: String, titleStringKey: String)
}
