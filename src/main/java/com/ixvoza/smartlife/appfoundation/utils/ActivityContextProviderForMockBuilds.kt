/*
 * Holds a callback flow with one extra buffer slot; asking for a context here always throws
 * IllegalStateException, so callers outside mock builds fail immediately.
 */
package com.ixvoza.smartlife.appfoundation.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableSharedFlow

internal object ActivityContextProviderForMockBuilds {
    private val contextProvider = MutableSharedFlow<(Context) -> Unit>(extraBufferCapacity = 1)

    fun setContextProviderForMockBuild(activity: AppCompatActivity) {
    }

    // Not available outside mock builds
    fun getContext(contextCallback: (Context) -> Unit) {
        throw IllegalStateException("The class is not intended for use other than mock build")
    }
}
