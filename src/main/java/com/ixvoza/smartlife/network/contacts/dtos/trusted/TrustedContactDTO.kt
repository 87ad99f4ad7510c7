/*
 * Serializable model of a contact list: a type id, a display name and a list of nested rule
 * objects.
 */
package com.ixvoza.smartlife.network.contacts.dtos.trusted

import kotlinx.serialization.Serializable

@Serializable
data class TrustedContactDTO(
    val contactListTypeId: String,
    val contactListName: String,
    val rules: List<RuleDTO>
) {
    /**
     * Annotated separately because the outer serializer must also encode each element of rules.
     */
    @Serializable
    data class RuleDTO(
        val allowedCountryCodes : List<String>,
        val allowedNumberTypes: List<String>,
        val minNumberOfContacts: Int,
        val maxNumberOfContacts: Int,
        val allowNonVodafoneMsisdn: Boolean
    )
}
