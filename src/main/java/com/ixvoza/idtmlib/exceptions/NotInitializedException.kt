package com.ixvoza.idtmlib.exceptions

/**
 * Thrown when a call needs a completed initialization. Without a description the message says
 * that the SDK is not initialized.
 */
class NotInitializedException(errorDescription: String? = "SDK is not initialized") :
    IDTMException(errorDescription)
