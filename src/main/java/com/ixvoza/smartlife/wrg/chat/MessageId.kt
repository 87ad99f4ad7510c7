/*
 * Serializable wrapper giving message identifiers a distinct type from plain strings.
 */
package com.ixvoza.smartlife.wrg.chat

import kotlinx.serialization.Serializable

@Serializable
public data class MessageId(val id: String)
