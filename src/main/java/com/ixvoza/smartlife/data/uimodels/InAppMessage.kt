/*
 * Message content paired with its display type, title, body and button label.
 */
package com.ixvoza.smartlife.data.uimodels

data class InAppMessage (
    val  id: String,
    val type: InAppMessageType,
    val title: String,
    val body: String,
    val buttonText: String
)
