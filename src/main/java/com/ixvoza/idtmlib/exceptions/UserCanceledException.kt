/*
 * IDTMException subclass that carries only an optional description, nothing more.
 */
package com.ixvoza.idtmlib.exceptions

class UserCanceledException(errorDescription: String?) : IDTMException(errorDescription)
