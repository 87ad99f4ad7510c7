package com.ixvoza.idtmlib.exceptions

/**
 * Another initialization or authentication still holds the library; the call may be retried.
 */
class IdtmInProgressException(errorDescription: String?) : IDTMException(errorDescription)
