/*
 * A ContentProvider used only to run SecLib's JSON-based setup when the system creates it at app
 * start. Every data operation does nothing and returns null or zero.
 */
package com.ixvoza.lib.seclibng

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class SecLibProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val app = context
        // Setup runs only when the provider's context is an Application; otherwise nothing is set
        // up.
        if(app is Application){
            SecLib.setup(app)
        }
        // Returning false reports to the system that the provider did not load successfully.
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
      return null
    }

    override fun getType(uri: Uri): String? {
      return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
       return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
      return 0
    }
}
