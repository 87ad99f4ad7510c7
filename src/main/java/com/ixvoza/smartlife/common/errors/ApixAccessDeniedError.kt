package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Serializable

/**
 * Access Denied error
 */
@Serializable
object ApixAccessDeniedError : GenericSpecificErrorType()
