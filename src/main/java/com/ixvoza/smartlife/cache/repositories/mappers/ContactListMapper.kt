/*
 * Declares MapStruct conversions from contact-list network DTOs to UI models. MapStruct generates
 * the implementation, and for a nested property it can reuse whichever declared method maps that
 * property's type. With nullValueCheckStrategy ALWAYS, the generated code checks each source
 * property for null before setting the target.
 */
package com.ixvoza.smartlife.cache.repositories.mappers

import com.ixvoza.smartlife.data.uimodels.ContactItem
import com.ixvoza.smartlife.data.uimodels.ContactList
import com.ixvoza.smartlife.data.uimodels.ContactListLinks
import com.ixvoza.smartlife.data.uimodels.Contacts
import com.ixvoza.smartlife.data.uimodels.PageLink
import com.ixvoza.smartlife.data.uimodels.UrnLink
import com.ixvoza.smartlife.network.contacts.dtos.PageLinkDTO
import com.ixvoza.smartlife.network.contacts.dtos.UrnLinkDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactItemDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListLinksDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactsDTO

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.NullValueCheckStrategy

/**
 * @NullValueCheckStrategy, only configure the generated code for the corresponding attribute or setter, and does
 * not propagate itself to other mappers. it can be configured to only generate a null check inside the relative "@Mapping" notation
 *
 */
@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS)
interface ContactListMapper {

    /**
     * Each pair names the same property on both sides, which MapStruct would also match by itself.
     * Listed explicitly, a source property missing from the DTO becomes a build error rather than
     * an unmapped field.
     */
    @Mappings(
            Mapping(source = "links", target = "links"),
            Mapping(source = "id", target = "id"),
            Mapping(source = "version", target = "version"),
            Mapping(source = "contactListTypeId", target = "contactListTypeId"),
            Mapping(source = "contactListName", target = "contactListName"),
            Mapping(source = "friendlyName", target = "friendlyName"),
            Mapping(source = "contacts", target = "contacts")
    )
    fun fromContactListDTO(customProperties: ContactListResponseDTO): ContactList

    fun fromContactListLinkDTO(customProperties: ContactListLinksDTO): ContactListLinks

    fun fromContactsDTO(contacts: ContactsDTO): Contacts

    /**
     * Only phoneNumber is listed here; any other ContactItem properties are still matched by
     * identical names.
     */
    @Mappings(
            Mapping(source = "phoneNumber", target = "phoneNumber")
    )
    fun fromContactItemDTO(contacts: ContactItemDTO): ContactItem
    /**
     * Element conversions the generated code can call wherever a source property has type
     * PageLinkDTO or UrnLinkDTO.
     */
    fun fromPageLinkDTO(pageLinkDTO: PageLinkDTO): PageLink
    fun fromUrnLinkDTO(urnLink: UrnLinkDTO): UrnLink

}
