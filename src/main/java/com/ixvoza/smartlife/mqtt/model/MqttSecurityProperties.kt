package com.ixvoza.smartlife.mqtt.model

import java.security.KeyStore

/**
 * What the MQTT client needs to authenticate: the keystore holding the client certificate and
 * its private key, plus the broker's ids for that certificate and client.
 *
 * The ids are empty or null when they are not known, e.g. for a keystore loaded from disk before
 * they were stored.
 */
class MqttSecurityProperties(
    val keyStore: KeyStore,
    val certificateId: String?,
    mqttClientId: String?
) {
    /**
     * The MQTT client id the certificate was issued for.
     */
    val clientId: String? = mqttClientId

    /**
     * The keystore is left out, since it holds the private key.
     */
    override fun toString(): String =
        "MqttSecurityProperties(certificateId=$certificateId, clientId=$clientId)"
}
