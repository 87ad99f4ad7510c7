/*
 * Serializable link DTO; href stays null when missing from JSON.
 */
package com.ixvoza.smartlife.network.contacts.dtos

import kotlinx.serialization.Serializable

@Serializable data class PageLinkDTO(val href: String? = null)
