/*
 * Exception carrying an access token, error and description, all folded into its message.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class ApixAccessDeniedException(
    val accessToken: String = "NA",
    val error: String? = null,
    val description: String?
) : Exception("accessToken=$accessToken, error=$error,  description=$description")
