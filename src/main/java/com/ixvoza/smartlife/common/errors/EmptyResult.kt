/*
 * Singleton error that convertToGenericErrorType returns for an EmptyException.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

@Serializable
object EmptyResult : GenericErrorType()
