/*
 * Root of the XML upload reply: a file element wrapping a single file-info element.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "file", strict = false)
class FileUploadResponse {

    @field:Element(name = "file-info")
    var fileInfo: FileInfo?

    @JvmOverloads
    constructor(fileInfo: FileInfo? = null) {
        this.fileInfo = fileInfo
    }
}
