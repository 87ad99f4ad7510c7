/*
 * Flattens a Realm object into a string map, naming each entry by the matching DTO field's
 * SerialName or else by the property name. Nested Realm objects recurse with a dotted key prefix,
 * and lists holding strings are joined by castInstanceToList. An exception is logged, and the
 * entries gathered so far are returned.
 */
package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.logging.Logger

import io.realm.RealmList
import io.realm.RealmObject

import kotlinx.serialization.SerialName

import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

@Suppress("UNCHECKED_CAST")
fun RealmObject.getMapping(dtoClazz: Class<*>, key: String? = null): HashMap<String, String> {
    val mapping: HashMap<String, String> = HashMap()

    try {
        this::class.declaredMemberProperties.forEach { property ->
            // Load values from objects
            val mappingType = (property as KProperty1<RealmObject, *>).get(this)

            // Appends key
            val field = dtoClazz.declaredFields.firstOrNull { it.name == property.name }
            // Falls back to the property name when the DTO has no field of the same name or that
            // field lacks SerialName.
            var mapKey = field?.annotations?.find { it is SerialName }?.let {
                (it as SerialName).value
            } ?: property.name
            key?.let {
                // Key "device" and name "id" give "device.id".
                mapKey = "$it.$mapKey"
            }

            // Checks if the property is a composition
            when (mappingType) {
                is RealmObject -> {
                    // Recursion uses the DTO field's declared type, so nested SerialName lookups
                    // still apply; without a field, the Realm class is used instead.
                    val clazz = field?.type ?: mappingType::class.java
                    mapping.putAll(mappingType.getMapping(clazz, mapKey))
                }
                is RealmList<*>, is List<*> -> {
                    // Lists with no String items fall back to toString, while mixed lists keep
                    // only their strings.
                    if ((mappingType as List<*>).any { it is String }) {
                        mapping[mapKey] = castInstanceToList(mappingType)
                    } else mapping[mapKey] = mappingType.toString()
                }
                is ArrayList<*> -> {
                    if (mappingType.any { it is String }) {
                        mapping[mapKey] = castInstanceToList(mappingType)
                    } else mapping[mapKey] = mappingType.toString()
                }
                else -> {
                    mapping[mapKey] = mappingType.toString()
                }
            }
        }
    } catch (error: Exception) {
        Logger.e(error, "There was an error trying to get the string=$this from a composed object...")
    }

    return mapping
}

private fun castInstanceToList(mappingType: Any?): String {
    val sb: StringBuilder = StringBuilder()
    var first = true
    (mappingType as List<*>).forEachIndexed { index, item ->
        if (item is String) {
            // The list ["a", 1, "b"] becomes "a;b": the flag, not the index, decides where
            // separators go, so skipped items add none.
            if (!first)
                sb.append(";")
            sb.append(item.toString())
            first = false
        }
    }
    return sb.toString()
}
