/*
 * IDTMException subclass whose only content is an optional description string.
 */
package com.ixvoza.idtmlib.exceptions

class IdtmServerException(errorDescription: String?) : IDTMException(errorDescription)
