/*
 * Serializes RealmList values as ordinary lists through a per-element serializer. Deserializing
 * fills a fresh ArrayList through a composite decoder, either in one sized pass or index by index,
 * then copies it into a new RealmList. Serializing writes the size, then each element in iteration
 * order.
 */
package com.ixvoza.smartlife.cache.serializers

import io.realm.RealmList

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = RealmList::class)
class RealmListSerializer<E>(private val dataSerializer: KSerializer<E>) :
    KSerializer<RealmList<E>> {

    /**
     * Uses RealmListDescriptor over the element descriptor, so every index resolves to
     * dataSerializer's descriptor.
     */
    override val descriptor: SerialDescriptor = RealmListDescriptor(dataSerializer.descriptor)

    fun builder(): ArrayList<E> = arrayListOf()

    private fun CompositeDecoder.readElement(
        index: Int,
        builder: ArrayList<E>,
        checkIndex: Boolean = true
    ) {
        val value = decodeSerializableElement(
            descriptor,
            index,
            dataSerializer
        )

        // Inserts at the decoded position: indices arriving as 0, 1, 2 append in order, while an
        // index above the current size throws IndexOutOfBoundsException.
        builder.add(index, value)
    }

    private fun CompositeDecoder.readAll(builder: ArrayList<E>, startIndex: Int, size: Int) {
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        for (index in 0 until size) readElement(startIndex + index, builder, checkIndex = false)
    }

    private fun CompositeDecoder.readSize(builder: ArrayList<E>): Int {
        // A format that cannot report the count gives a negative size; ensureCapacity ignores it
        // and the require in readAll then fails.
        val size = this.decodeCollectionSize(descriptor)
        builder.ensureCapacity(size)
        return size
    }

    private fun ArrayList<E>.toResult() = RealmList<E>().apply { addAll(this@toResult) }


    private fun merge(decoder: Decoder): RealmList<E> {

        val builder = builder()
        // Always 0 here because the builder is freshly created, so decoded indices map directly
        // onto list positions.
        val startIndex = builder.size
        val compositeDecoder = decoder.beginStructure(descriptor)

        if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.readAll(builder, startIndex, compositeDecoder.readSize(builder))
        } else {
            while (true) {
                // Formats that do not decode sequentially report each element's index, ending with
                // DECODE_DONE.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                val readIndex = startIndex + index
                compositeDecoder.readElement(readIndex, builder)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return builder.toResult()
    }

    override fun deserialize(decoder: Decoder): RealmList<E> = merge(decoder)

    override fun serialize(encoder: Encoder, value: RealmList<E>) {
        // The size is written first so the format knows the count before any element; the iterator
        // supplies exactly that many elements.
        val size = value.size
        encoder.beginCollection(descriptor, size).run {
            val iterator = value.iterator()
            repeat(size) { index ->
                encodeSerializableElement(descriptor, index, dataSerializer, iterator.next())
            }
            endStructure(descriptor)
        }
    }
}
