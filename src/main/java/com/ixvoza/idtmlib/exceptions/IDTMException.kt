/*
 * Open base exception with an optional message; catching it also catches its subclasses.
 */
package com.ixvoza.idtmlib.exceptions

open class IDTMException : Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

}
