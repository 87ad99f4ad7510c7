/*
 * Wraps the callback-based AWSMobileClient start-up in a suspend function, so coroutine callers
 * wait for one MobileClientResult instead of supplying a callback.
 */
package com.ixvoza.smartlife.mqtt

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.ixvoza.smartlife.mqtt.model.MobileClientResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AWSClient @Inject constructor(private val awsMobileClient: AWSMobileClient) {

    /**
     * Suspends until the SDK reports back, and both callbacks resume normally, so a failed
     * initialization reaches the caller as MobileClientResult.Error rather than as a thrown
     * exception.
     */
    suspend fun initialize(context: Context): MobileClientResult = suspendCoroutine {
        awsMobileClient.initialize(context.applicationContext, object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {
                it.resume(MobileClientResult.Success(userStateDetails))
            }

            override fun onError(e: Exception) {
                it.resume(MobileClientResult.Error(e))
            }
        })
    }
}
