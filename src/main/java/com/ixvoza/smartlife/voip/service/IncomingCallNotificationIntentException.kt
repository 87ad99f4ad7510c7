/*
 * Unchecked exception whose message lists all five incoming-call values, printing null for any
 * that are missing, so a recorded report shows which values a call intent lacked.
 */
package com.ixvoza.smartlife.voip.service

class IncomingCallNotificationIntentException(
    callId: String?,
    callingDeviceName: String?,
    receiverAddress: String?,
    remoteSdp: String?,
    callingDeviceId: String?
) :
    RuntimeException(
        "Incoming Call Accepted/Default received notification fail \n callId: $callId" +
                "\n callingDeviceName: $callingDeviceName" +
                "\n receiverAddress: $receiverAddress" +
                "\n remoteSdp: $remoteSdp" +
                "\n callingDeviceId: $callingDeviceId"
    )
