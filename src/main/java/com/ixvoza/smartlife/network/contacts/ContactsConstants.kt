/*
 * String constants for the contacts API: one contact-list type identifier and three operation
 * names.
 */
package com.ixvoza.smartlife.network.contacts

object ContactsConstants {
    const val VHOME_CONTACT_LIST_TYPE_ID = "type001"

    const val OPERATION_ADD = "add"
    const val OPERATION_MODIFY = "modify"
    const val OPERATION_DELETE = "delete"
}
