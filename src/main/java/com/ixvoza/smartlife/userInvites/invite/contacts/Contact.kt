package com.ixvoza.smartlife.userInvites.invite.contacts

// region Data Class
data class Contact(
    val lookupKey: String,
    val name: String,
    var phones: List<String> = emptyList(),
)
// endregion
