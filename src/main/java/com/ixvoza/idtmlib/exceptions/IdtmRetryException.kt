/*
 * IDTMException subclass, created with or without an optional description text.
 */
package com.ixvoza.idtmlib.exceptions

class IdtmRetryException : IDTMException {

    constructor() : super()

    constructor(errorDescription: String?) : super(errorDescription)

}
