/*
 * Serializable singleton error case of GenericErrorType carrying no data.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
object CallbackError : GenericErrorType()
