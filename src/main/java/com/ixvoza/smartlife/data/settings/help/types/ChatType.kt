/*
 * Enumerates four chat types with the same string values as CallbackType.
 */
package com.ixvoza.smartlife.data.settings.help.types

enum class ChatType(val value: String) {
    CHAT_LINGUAL("chatLingual"),
    GENESYS("genesys"),
    LOCAL_MARKET("localMarket"),
    UNKNOWN("unknown")
}
