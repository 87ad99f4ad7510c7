package com.ixvoza.idtmlib.exceptions

/**
 * The identity server did not answer in time; the call may be retried.
 */
class TimeOutRetriableException(errorDescription: String?) : IDTMException(errorDescription)
