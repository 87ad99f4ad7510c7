/*
 * Single serializable instance that signals a not-modified result and carries no data.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
object NotModifiedError : GenericErrorType()
