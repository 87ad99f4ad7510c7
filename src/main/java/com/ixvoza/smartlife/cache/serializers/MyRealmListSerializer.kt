/*
 * Converts between RealmList and a plain list format by delegating to the standard list serializer
 * for element type T. Decoding builds a List and passes it through toRealmList, and encoding first
 * copies the RealmList into a List. Because the descriptor is the list serializer's own, output
 * matches that of an ordinary list.
 */
package com.ixvoza.smartlife.cache.serializers

import com.ixvoza.smartlife.cache.parsers.toRealmList

import io.realm.RealmList

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = RealmList::class)
class MyRealmListSerializer<T>(val tSer: KSerializer<T>) : KSerializer<RealmList<T>> {
    override val descriptor: SerialDescriptor = ListSerializer(tSer).descriptor

    override fun deserialize(decoder: Decoder): RealmList<T> = decoder.decodeSerializableValue(ListSerializer(tSer)).toRealmList()

    override fun serialize(enc: Encoder, obj: RealmList<T>) =
        enc.encodeSerializableValue(ListSerializer(tSer), obj.toList())
}
