/*
 * Builds a PKCS#10 certificate signing request for a customer and wraps it in a model object with
 * a fresh random id. create signs the request with the key pair's private key using SHA-256 with
 * RSA, then csrToString renders its DER encoding as PEM text. Checked signer and I/O failures are
 * both rethrown as RuntimeException.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.security.KeyPair
import java.util.UUID

import javax.inject.Inject
import javax.security.auth.x500.X500Principal

import org.spongycastle.operator.OperatorCreationException
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.PKCS10CertificationRequest
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import org.spongycastle.util.io.pem.PemObject
import org.spongycastle.util.io.pem.PemWriter

class CertificateSigningRequestCreator @Inject constructor(){

    private fun csrToString(csr: PKCS10CertificationRequest): String {
        val outputStream = ByteArrayOutputStream()
        try {
            // use closes the writer, flushing its buffered text, before the bytes are read on the
            // next line; reading earlier could give truncated PEM.
            PemWriter(OutputStreamWriter(outputStream)).use { pemWriter -> pemWriter.writeObject(PemObject("CERTIFICATE REQUEST", csr.encoded)) }
            return String(outputStream.toByteArray(), Charsets.UTF_8)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }
    @Throws(RuntimeException::class)
    fun create(customerId: String, keyPair: KeyPair): com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest {
        // The subject is built by plain concatenation, so customer id 42 gives CN=smartlife_42.
        val principal = X500Principal("CN=smartlife_$customerId")
        val pkcs10Builder = JcaPKCS10CertificationRequestBuilder(principal, keyPair.public)
        val opsBuilder = JcaContentSignerBuilder("SHA256withRSA")
        try {
            val ops = opsBuilder.build(keyPair.private)
            val csr: PKCS10CertificationRequest = pkcs10Builder.build(ops)
            val encodedCsr = csrToString(csr)
            // Each call draws a new UUID, so two requests for one customer get different ids.
            val randomUUID = UUID.randomUUID()
            return com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest(randomUUID.toString(), encodedCsr)
        } catch (e: OperatorCreationException) {
            throw RuntimeException(e)
        }
    }
}
