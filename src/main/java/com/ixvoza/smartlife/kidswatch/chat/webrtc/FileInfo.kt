/*
 * Describes an uploaded file as read from a file-info XML element: size, name, nested data
 * attributes, content type and branded url.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip unknown child elements instead of failing.
 */
@Root(name = "file-info", strict = false)
class FileInfo {

    /**
     * The size stays the raw XML string; nothing here parses it as a number.
     */
    @field:Element(name = "file-size", type = String::class)
    var fileSize: String

    @field:Element(name = "file-name", type = String::class)
    var fileName: String

    @field:Element(name = "data", type = FileData::class)
    var fileData: FileData?

    @field:Element(name = "content-type", type = String::class)
    var contentType: String?

    @field:Element(name = "branded-url", type = String::class)
    var brandedUrl: String?

    @JvmOverloads
    constructor(
        fileSize: String = "",
        fileName: String = "",
        fileData: FileData? = null,
        contentType: String? = "",
        brandedUrl: String? = ""
    ) {
        // Every parameter has a default, so @JvmOverloads also produces a no-argument constructor.
        this.fileSize = fileSize
        this.fileName = fileName
        this.fileData = fileData
        this.contentType = contentType
        this.brandedUrl = brandedUrl
    }
}
