/*
 * Input kinds for an information chunk; UNKNOWN is AddonInformationChunk's default type.
 */
package com.ixvoza.smartlife.data.services.core

enum class AddonInformationChunkType {
    TEXT,
    TEL,
    EMAIL,
    ADDRESS,
    UNKNOWN
}
