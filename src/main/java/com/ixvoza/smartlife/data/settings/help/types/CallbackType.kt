/*
 * Enumerates four callback types, each carrying a lower camel-case string value.
 */
package com.ixvoza.smartlife.data.settings.help.types

enum class CallbackType(val value: String) {
    CHAT_LINGUAL("chatLingual"),
    GENESYS("genesys"),
    LOCAL_MARKET("localMarket"),
    UNKNOWN("unknown")
}
