/*
 * Creates a new 2048-bit RSA key pair on each call; throws NoSuchAlgorithmException if no provider
 * offers RSA.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class KeyPairGenerator @Inject constructor(){

     @Throws(NoSuchAlgorithmException::class)
     fun generateKeyPair() = java.security.KeyPairGenerator.getInstance("RSA").apply {
        initialize(2048)
    }.generateKeyPair()
}
