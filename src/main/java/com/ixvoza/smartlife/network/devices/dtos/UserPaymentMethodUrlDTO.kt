package com.ixvoza.smartlife.network.devices.dtos

import com.ixvoza.smartlife.network.commondtos.LinksBodyDTO
import kotlinx.serialization.Serializable

/**
 * paymentLink throws NoSuchElementException if links is empty or only "self"; among several
 * others, HashMap order decides.
 */
@Serializable
data class UserPaymentMethodUrlDTO(
    val links: HashMap<String, LinksBodyDTO>,
) {
    /**
     * Get the valid link, this exclude self
     *
     * @return (Link)payment web link url
     */
    val paymentLink: String
        get() = links.entries.first { !it.key.equals("self", ignoreCase = true) }.value.href
}
