package com.ixvoza.idtmlib.exceptions

/**
 * The server certificate did not match the pinned hashes or could not be verified.
 */
class IdtmSSLPeerUnverifiedException(errorDescription: String?) : IDTMException(errorDescription)
