/*
 * An Exception that holds only the nullable message passed in.
 */
package com.ixvoza.smartlife.wrg.registration

class NonFatalErrorException(message: String?) : Exception(message)
