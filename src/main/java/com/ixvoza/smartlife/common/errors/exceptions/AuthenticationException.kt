/*
 * Open exception with a required message; @Keep stops code shrinking from removing or renaming it.
 */
package com.ixvoza.smartlife.common.errors.exceptions

import androidx.annotation.Keep

@Keep
open class AuthenticationException(message: String) : Exception(message)
