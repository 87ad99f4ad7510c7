package com.ixvoza.smartlife.mqtt.model

import com.amazonaws.mobile.client.UserStateDetails

/**
 * The outcome of initialising the AWS mobile client.
 */
sealed class MobileClientResult {

    /**
     * Initialised; [userStateDetails] tells whether and how the user is signed in.
     */
    data class Success(val userStateDetails: UserStateDetails) : MobileClientResult()

    data class Error(val exception: Exception) : MobileClientResult()
}
