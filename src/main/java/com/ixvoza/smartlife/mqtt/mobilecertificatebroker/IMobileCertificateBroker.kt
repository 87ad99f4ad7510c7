/*
 * Exchanges a model CSR for a model certificate, and looks up a broker certificate by its id.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker

import com.ixvoza.smartlife.mqtt.model.BrokerCertificate

interface IMobileCertificateBroker {
    fun mobileCertificateFromCsr(csr: com.ixvoza.smartlife.mqtt.model.CertificateSigningRequest): com.ixvoza.smartlife.mqtt.model.Certificate
    fun describeCertificateFromCsr(certficateId: String): BrokerCertificate
}
