package com.ixvoza.smartlife.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.AnyRes

/**
 * An "android.resource://" URI for the resource [resId] of this app, e.g. for playing a raw video
 * in a VideoView.
 */
fun Context.resourceUri(@AnyRes resId: Int): Uri = Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(packageName)
    .appendPath(resId.toString())
    .build()
