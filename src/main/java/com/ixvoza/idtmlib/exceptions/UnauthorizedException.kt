/*
 * IDTMException subclass whose only content is an optional description string.
 */
package com.ixvoza.idtmlib.exceptions

class UnauthorizedException(errorDescription: String?) : IDTMException(errorDescription)
