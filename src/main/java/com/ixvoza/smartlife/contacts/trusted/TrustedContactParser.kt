/*
 * Converts network trusted-contact DTOs into domain models field by field; the contact mapper
 * turns each rule DTO into a rule through the rule mapper below.
 */
package com.ixvoza.smartlife.contacts.trusted

import com.ixvoza.smartlife.data.contact.trusted.TrustedContact
import com.ixvoza.smartlife.network.contacts.dtos.trusted.TrustedContactDTO

fun TrustedContactDTO.toModel() = TrustedContact(
    contactListTypeId = contactListTypeId,
    contactListName = contactListName,
    rules = rules.map(TrustedContactDTO.RuleDTO::toModel)
)

/**
 * Copies every rule field unchanged, with no checks on the minimum and maximum contact counts.
 */
fun TrustedContactDTO.RuleDTO.toModel() = TrustedContact.Rule(
    allowedCountryCodes = allowedCountryCodes,
    allowedNumberTypes = allowedNumberTypes,
    minNumberOfContacts = minNumberOfContacts,
    maxNumberOfContacts = maxNumberOfContacts,
    allowNonVodafoneMsisdn = allowNonVodafoneMsisdn
)
