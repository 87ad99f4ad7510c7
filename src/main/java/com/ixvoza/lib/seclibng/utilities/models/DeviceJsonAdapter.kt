/*
 * Converts Device to and from JSON objects with snake_case keys, using shared adapters for
 * nullable Strings, nullable and non-null Longs, Orientation and non-null Booleans. fromJson reads
 * keys in any order into locals and clears a mask0 bit for each optional key read. It then builds
 * the Device either directly or through the cached reflective default-argument constructor.
 * storage_total and wifi_state are strict: a JSON null for either throws at once, neither clears a
 * bit, and a missing one fails on both construction paths. toJson writes all fifteen keys in one
 * fixed order.
 */
package com.ixvoza.lib.seclibng.utilities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Device>() {
  /**
   * A name's index here is its case number in fromJson and the bit it clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "machine", "cpu",
      "os_build_version", "os_display_version", "platform", "locale", "memory_total", "memory_used",
      "orientation", "screen_size", "storage_total", "storage_used", "wifi_state", "wifi_ssid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "model")

  /**
   * Boxed Long type, so a JSON null reads as null. longAdapter below uses primitive long and does
   * not accept null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "memoryTotal")

  private val nullableOrientationAdapter: JsonAdapter<Orientation?> =
      moshi.adapter(Orientation::class.java, emptySet(), "orientation")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "storageTotal")

  /**
   * Non-null Boolean adapter, used only for wifi_state.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wifiState")

  /**
   * Cached on the first fromJson call that misses an optional key. A concurrent first lookup only
   * repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')') }

  override fun fromJson(reader: JsonReader): Device {
    var model: String? = null
    var machine: String? = null
    var cpu: String? = null
    var osBuildVersion: String? = null
    var osDisplayVersion: String? = null
    var platform: String? = null
    var locale: String? = null
    var memoryTotal: Long? = null
    var memoryUsed: Long? = null
    var orientation: Orientation? = null
    var screenSize: String? = null
    var storageTotal: Long? = null
    var storageUsed: Long? = null
    var wifiState: Boolean? = null
    var wifiSSID: String? = null
    // All bits start set, and reading optional key i clears bit i. Example: a body with every key
    // leaves 0xFFFFA800, because storage_total and wifi_state never clear bits 11 and 13, and bit
    // 15 has no key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          machine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          cpu = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          osBuildVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          osDisplayVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          memoryTotal = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          memoryUsed = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          orientation = nullableOrientationAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          screenSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          // A JSON null throws unexpectedNull right away instead of storing null. This key leaves
          // bit 11 set.
          storageTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storageTotal",
              "storage_total", reader)
        }
        12 -> {
          storageUsed = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          // The same strict handling as storage_total, and bit 13 stays set.
          wifiState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiState",
              "wifi_state", reader)
        }
        14 -> {
          wifiSSID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches when all thirteen mask-tracked keys appeared. Bits 11 and 13 are never cleared,
    // so they are part of the expected value.
    if (mask0 == 0xFFFFA800.toInt()) {
      // On either path, a storage_total or wifi_state that never appeared is still null and throws
      // missingProperty, which names both the property and the JSON key.
      return Device(
          model = model,
          machine = machine,
          CPU = cpu,
          OSBuildVersion = osBuildVersion,
          OSDisplayVersion = osDisplayVersion,
          platform = platform,
          locale = locale,
          memoryTotal = memoryTotal,
          memoryUsed = memoryUsed,
          orientation = orientation,
          screenSize = screenSize,
          storageTotal = storageTotal ?: throw Util.missingProperty("storageTotal",
              "storage_total", reader),
          storageUsed = storageUsed,
          wifiState = wifiState ?: throw Util.missingProperty("wifiState", "wifi_state", reader),
          wifiSSID = wifiSSID
          )
    } else {
      // The parameter types must match Device's declared constructor exactly. storageTotal and
      // wifiState use primitive long and boolean, and the other Longs are boxed. The list ends
      // with the mask int and the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Device> = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Orientation::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 is passed as read, so bits still set for unread optional keys select their defaults,
      // and the null locals are only placeholders.
      return localConstructor.newInstance(
          model,
          machine,
          cpu,
          osBuildVersion,
          osDisplayVersion,
          platform,
          locale,
          memoryTotal,
          memoryUsed,
          orientation,
          screenSize,
          storageTotal ?: throw Util.missingProperty("storageTotal", "storage_total", reader),
          storageUsed,
          wifiState ?: throw Util.missingProperty("wifiState", "wifi_state", reader),
          wifiSSID,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    // A null value is rejected instead of written. nullSafe() is the way to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys match options, so a Device written here reads back through the direct-constructor
    // path. storage_total and wifi_state go through the non-null adapters.
    writer.beginObject()
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("machine")
    nullableStringAdapter.toJson(writer, value_.machine)
    writer.name("cpu")
    nullableStringAdapter.toJson(writer, value_.CPU)
    writer.name("os_build_version")
    nullableStringAdapter.toJson(writer, value_.OSBuildVersion)
    writer.name("os_display_version")
    nullableStringAdapter.toJson(writer, value_.OSDisplayVersion)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("memory_total")
    nullableLongAdapter.toJson(writer, value_.memoryTotal)
    writer.name("memory_used")
    nullableLongAdapter.toJson(writer, value_.memoryUsed)
    writer.name("orientation")
    nullableOrientationAdapter.toJson(writer, value_.orientation)
    writer.name("screen_size")
    nullableStringAdapter.toJson(writer, value_.screenSize)
    writer.name("storage_total")
    longAdapter.toJson(writer, value_.storageTotal)
    writer.name("storage_used")
    nullableLongAdapter.toJson(writer, value_.storageUsed)
    writer.name("wifi_state")
    booleanAdapter.toJson(writer, value_.wifiState)
    writer.name("wifi_ssid")
    nullableStringAdapter.toJson(writer, value_.wifiSSID)
    writer.endObject()
  }
}
