/*
 * Maps the url and until attributes of a data XML element; both default to empty strings.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element

@Element(name = "data")
data class FileData @JvmOverloads constructor(
    @field:Attribute
    var url: String? = "",
    @field:Attribute
    var until: String? = ""
)
