/*
 * A plain Exception subclass that carries only a nullable message.
 */
package com.ixvoza.smartlife.wrg.registration

class ManualRetryException(message: String?) : Exception(message)
