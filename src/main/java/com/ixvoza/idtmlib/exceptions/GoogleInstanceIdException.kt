/*
 * Exception with an optional message; it extends Exception, not IDTMException.
 */
package com.ixvoza.idtmlib.exceptions

class GoogleInstanceIdException(errorDescription: String?) : Exception(errorDescription)
