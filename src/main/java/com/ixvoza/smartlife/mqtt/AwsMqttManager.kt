/*
 * Adapts the AWS IoT MQTT manager's callback API to Kotlin flows. connect turns connection status
 * callbacks into MqttManagerResult items and keeps that flow in a field while it is open.
 * subscribe turns a topic's subscription failure and incoming messages into MqttPayload items.
 * Both build a callbackFlow, so the SDK call runs only once the flow is collected.
 */
package com.ixvoza.smartlife.mqtt

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.google.gson.JsonParseException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.mqtt.enums.ConnectionState
import com.ixvoza.smartlife.mqtt.model.MqttManagerResult
import com.ixvoza.smartlife.mqtt.model.MqttPayload
import java.security.KeyStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AwsMqttManager(val mqttClientId: String?,
                     endpoint: String?
) : AWSIotMqttManager(mqttClientId, endpoint) {

    // Shared connection flow, reset once its collector closes
    private var connectionFlow: Flow<MqttManagerResult>? = null

    fun connect(keyStore: KeyStore): Flow<MqttManagerResult> {
        // While a flow is cached it is returned as is; the field is cleared only inside
        // awaitClose, so a new flow is built only after the earlier collector has stopped.
        if (connectionFlow != null) return connectionFlow!!

        connectionFlow = callbackFlow<MqttManagerResult> {
            // Calls the inherited connect overload; its callback can fire once for each status
            // change, and each change is mapped through ConnectionState.
            connect(keyStore) { status, throwable ->

                val connected = MqttManagerResult(
                    ConnectionState.fromAWSIotMqttClientStatus(status), throwable)

                // trySendBlocking blocks the SDK callback thread until the channel takes the
                // value, so a full buffer delays status updates instead of dropping them.
                trySendBlocking(connected)
            }

            awaitClose {
                connectionFlow = null
            }
        }

        return connectionFlow!!
    }

    fun subscribe(topic: String): Flow<MqttPayload> {
        return callbackFlow {
            // QoS 0 means at-most-once delivery, so a message lost on the way is not sent again.
            subscribeToTopic(
              topic, AWSIotMqttQos.QOS0, object : AWSIotMqttSubscriptionStatusCallback
            {
                override fun onSuccess() {
                    Logger.d("subscribeToTopic $topic succeeded")
                }

                override fun onFailure(exception: Throwable?) {
                    Logger.e("subscribeToTopic() failed: ${exception?.message}")
                    // A failed subscription becomes an Error item, but the flow stays open.
                    trySendBlocking(MqttPayload.Error(topic, exception))
                }
            },
                { topic, data ->
                    Logger.d("The data received was: ${data}")
                    // A null payload is skipped and emits nothing.
                    data?.let {
                        Logger.v("String(data) received: ${String(it)}")
                        // If building the Payload throws either of the two caught exception types,
                        // a PayloadError is emitted and the flow keeps running.
                        try {
                            trySendBlocking(MqttPayload.Payload(topic, data))
                        } catch (je: JsonParseException) {
                            trySendBlocking(MqttPayload.PayloadError(topic, je))

                        } catch (e: java.lang.IllegalArgumentException) {
                            trySendBlocking(MqttPayload.PayloadError(topic, e))

                        }
                    }
                })

            // Keeps the producer suspended until the collector cancels; the close block runs no
            // cleanup.
            awaitClose {  }
        }
    }
}
