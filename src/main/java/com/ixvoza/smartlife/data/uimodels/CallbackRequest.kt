/*
 * Parcelable callback record whose dateInMillis defaults to the current epoch-millisecond time
 * when the object is constructed.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallbackRequest(var callbackId: String = "", var dateInMillis: Long = System.currentTimeMillis()):Parcelable
