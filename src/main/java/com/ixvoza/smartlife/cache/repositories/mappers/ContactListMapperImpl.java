/*
 * Converts the contact-list network response into UI models. fromContactListDTO is the entry
 * point: it copies scalar fields and passes the links object to fromContactListLinkDTO, which maps
 * its page link and URN links through fromPageLinkDTO and fromUrnLinkDTO. It passes the contacts
 * block to fromContactsDTO, which maps each item through fromContactItemDTO. Every method returns
 * null for a null input and copies a field only when the source value is non-null.
 */
package com.ixvoza.smartlife.cache.repositories.mappers;

import com.ixvoza.smartlife.data.uimodels.ContactItem;
import com.ixvoza.smartlife.data.uimodels.ContactList;
import com.ixvoza.smartlife.data.uimodels.ContactListLinks;
import com.ixvoza.smartlife.data.uimodels.Contacts;
import com.ixvoza.smartlife.data.uimodels.PageLink;
import com.ixvoza.smartlife.data.uimodels.UrnLink;
import com.ixvoza.smartlife.network.contacts.dtos.PageLinkDTO;
import com.ixvoza.smartlife.network.contacts.dtos.UrnLinkDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactItemDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListLinksDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO;
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactsDTO;

import java.util.ArrayList;
import java.util.List;

public class ContactListMapperImpl implements ContactListMapper {

  /**
   * Keeps size and order. A null element maps to a null entry because fromContactItemDTO returns
   * null for it; for example, [a, null, b] becomes [A, null, B].
   */
  protected List<ContactItem> contactItemDTOListToContactItemList(List<ContactItemDTO> list) {
    if ( list == null ) {
      return null;
    }

    // Presized to the source size, so adding every element needs no growth.
    List<ContactItem> list1 = new ArrayList<ContactItem>( list.size() );
    for ( ContactItemDTO contactItemDTO : list ) {
      list1.add( fromContactItemDTO( contactItemDTO ) );
    }

    return list1;
  }

  @Override
  public ContactItem fromContactItemDTO(ContactItemDTO contactItemDTO) {
    if ( contactItemDTO == null ) {
      return null;
    }

    ContactItem contactItem = new ContactItem();

    if ( contactItemDTO.getPhoneNumber() != null ) {
      contactItem.setPhoneNumber( contactItemDTO.getPhoneNumber() );
    }
    if ( contactItemDTO.getId() != null ) {
      contactItem.setId( contactItemDTO.getId() );
    }
    if ( contactItemDTO.getPriorityOrder() != null ) {
      contactItem.setPriorityOrder( contactItemDTO.getPriorityOrder() );
    }
    if ( contactItemDTO.getName() != null ) {
      contactItem.setName( contactItemDTO.getName() );
    }
    if ( contactItemDTO.getRelation() != null ) {
      contactItem.setRelation( contactItemDTO.getRelation() );
    }

    return contactItem;
  }

  @Override
  public ContactList fromContactListDTO(ContactListResponseDTO contactListResponseDTO) {
    if ( contactListResponseDTO == null ) {
      return null;
    }

    ContactList contactList = new ContactList();

    if ( contactListResponseDTO.getContactListName() != null ) {
      contactList.setContactListName( contactListResponseDTO.getContactListName() );
    }
    if ( contactListResponseDTO.getLinks() != null ) {
      contactList.setLinks( fromContactListLinkDTO( contactListResponseDTO.getLinks() ) );
    }
    if ( contactListResponseDTO.getId() != null ) {
      contactList.setId( contactListResponseDTO.getId() );
    }
    if ( contactListResponseDTO.getVersion() != null ) {
      contactList.setVersion( contactListResponseDTO.getVersion() );
    }
    if ( contactListResponseDTO.getContactListTypeId() != null ) {
      contactList.setContactListTypeId( contactListResponseDTO.getContactListTypeId() );
    }
    if ( contactListResponseDTO.getFriendlyName() != null ) {
      contactList.setFriendlyName( contactListResponseDTO.getFriendlyName() );
    }
    if ( contactListResponseDTO.getContacts() != null ) {
      contactList.setContacts( fromContactsDTO( contactListResponseDTO.getContacts() ) );
    }

    return contactList;
  }

  @Override
  public ContactListLinks fromContactListLinkDTO(ContactListLinksDTO contactListLinksDTO) {
    if ( contactListLinksDTO == null ) {
      return null;
    }

    ContactListLinks contactListLinks = new ContactListLinks();

    if ( contactListLinksDTO.getSelf() != null ) {
      contactListLinks.setSelf( fromPageLinkDTO( contactListLinksDTO.getSelf() ) );
    }
    if ( contactListLinksDTO.getUrnModifyContactList() != null ) {
      contactListLinks.setUrnModifyContactList( fromUrnLinkDTO( contactListLinksDTO.getUrnModifyContactList() ) );
    }
    if ( contactListLinksDTO.getUrnUpdateContactList() != null ) {
      contactListLinks.setUrnUpdateContactList( fromUrnLinkDTO( contactListLinksDTO.getUrnUpdateContactList() ) );
    }
    if ( contactListLinksDTO.getUrnDeleteContactList() != null ) {
      contactListLinks.setUrnDeleteContactList( fromUrnLinkDTO( contactListLinksDTO.getUrnDeleteContactList() ) );
    }

    return contactListLinks;
  }

  @Override
  public Contacts fromContactsDTO(ContactsDTO contactsDTO) {
    if ( contactsDTO == null ) {
      return null;
    }

    Contacts contacts = new Contacts();

    if ( contactsDTO.getOffset() != null ) {
      contacts.setOffset( contactsDTO.getOffset() );
    }
    if ( contactsDTO.getCount() != null ) {
      contacts.setCount( contactsDTO.getCount() );
    }
    if ( contactsDTO.getTotalItems() != null ) {
      contacts.setTotalItems( contactsDTO.getTotalItems() );
    }
    // The conversion runs even when items is null, because the helper itself returns null; a null
    // result then skips the setter.
    List<ContactItem> list = contactItemDTOListToContactItemList( contactsDTO.getItems() );
    if ( list != null ) {
      contacts.setItems( list );
    }

    return contacts;
  }

  @Override
  public PageLink fromPageLinkDTO(PageLinkDTO pageLinkDTO) {
    if ( pageLinkDTO == null ) {
      return null;
    }

    PageLink pageLink = new PageLink();

    if ( pageLinkDTO.getHref() != null ) {
      pageLink.setHref( pageLinkDTO.getHref() );
    }

    return pageLink;
  }

  @Override
  public UrnLink fromUrnLinkDTO(UrnLinkDTO urnLinkDTO) {
    if ( urnLinkDTO == null ) {
      return null;
    }

    UrnLink urnLink = new UrnLink();

    if ( urnLinkDTO.getHref() != null ) {
      urnLink.setHref( urnLinkDTO.getHref() );
    }
    if ( urnLinkDTO.getType() != null ) {
      urnLink.setType( urnLinkDTO.getType() );
    }
    if ( urnLinkDTO.getMethod() != null ) {
      urnLink.setMethod( urnLinkDTO.getMethod() );
    }
    if ( urnLinkDTO.getDescribedby() != null ) {
      urnLink.setDescribedby( urnLinkDTO.getDescribedby() );
    }

    return urnLink;
  }
}
