package com.ixvoza.smartlife.mqtt.model

/**
 * One item of an MQTT topic subscription: a message, a message that could not be read, or a
 * failure of the subscription itself. Failures are items rather than flow errors, so one bad
 * message does not end the subscription.
 */
sealed class MqttPayload {

    /**
     * The topic the item belongs to.
     */
    abstract val topic: String

    /**
     * A message received on [topic], as raw bytes.
     */
    class Payload(override val topic: String, val data: ByteArray) : MqttPayload() {

        /**
         * Equal when topic and bytes are equal, so repeated identical messages compare equal.
         */
        override fun equals(other: Any?): Boolean =
            other is Payload && other.topic == topic && other.data.contentEquals(data)

        override fun hashCode(): Int = 31 * topic.hashCode() + data.contentHashCode()

        override fun toString(): String = "Payload(topic=$topic, data=${data.decodeToString()})"
    }

    /**
     * A message arrived on [topic] but could not be read.
     */
    data class PayloadError(override val topic: String, val throwable: Throwable) : MqttPayload()

    /**
     * Subscribing to [topic] failed; [throwable] is the broker's reason, when it gave one.
     */
    data class Error(override val topic: String, val throwable: Throwable?) : MqttPayload()
}
