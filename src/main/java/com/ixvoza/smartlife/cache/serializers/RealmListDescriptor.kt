/*
 * Describes a RealmList to kotlinx.serialization as a LIST structure named "RealmListSerializer".
 * Every element index shares one element descriptor, and element names are decimal index strings.
 */
package com.ixvoza.smartlife.cache.serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

class RealmListDescriptor(private val elementDescriptor: SerialDescriptor) : SerialDescriptor {

    override val serialName: String get() = "RealmListSerializer"

    override val kind: SerialKind get() = StructureKind.LIST

    /**
     * Lists report a single element slot, and the same element descriptor is returned for any
     * index.
     */
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Reverses getElementName: "3" gives 3, while a non-numeric name such as "a" throws
     * IllegalArgumentException.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

}
