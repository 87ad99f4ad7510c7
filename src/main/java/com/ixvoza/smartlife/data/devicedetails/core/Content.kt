package com.ixvoza.smartlife.data.devicedetails.core

/**
 * Body of an expandable card: the text rows shown when it is expanded, in order, and the button
 * below them.
 */
data class Content(
    val texts: List<TextContent>,
    val button: ButtonContent
)
