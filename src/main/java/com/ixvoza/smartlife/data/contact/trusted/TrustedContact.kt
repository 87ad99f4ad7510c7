/*
 * Holds a named contact list type together with the rules attached to it, as plain data that
 * checks nothing.
 */
package com.ixvoza.smartlife.data.contact.trusted

data class TrustedContact(
    val contactListTypeId: String,
    val contactListName: String,
    val rules: List<Rule>
) {
    /**
     * Min and max contact counts are only stored, never compared or range-checked here.
     */
    data class Rule(
        val allowedCountryCodes: List<String>,
        val allowedNumberTypes: List<String>,
        val minNumberOfContacts: Int,
        val maxNumberOfContacts: Int,
        val allowNonVodafoneMsisdn: Boolean
    )

}
