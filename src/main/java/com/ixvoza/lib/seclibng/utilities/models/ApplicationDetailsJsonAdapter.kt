/*
 * Converts ApplicationDetails to and from JSON objects with snake_case keys, routing all sixteen
 * properties through three shared adapters: nullable String, AppState and Orientation. fromJson
 * accepts keys in any order and records in a bit mask which keys it saw. If every key appeared, it
 * calls the primary constructor directly. Otherwise it calls a cached reflective default-argument
 * constructor that fills in the unread properties. toJson always writes all sixteen keys in one
 * fixed order and leaves null handling to the writer.
 */
package com.ixvoza.lib.seclibng.utilities.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApplicationDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationDetails>() {
  /**
   * Each name's index in this list is both its case number in fromJson and the mask0 bit it
   * clears, so reordering or inserting names means updating both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bundle_id",
      "custom_bundle_id", "build_version", "display_version", "extension_id", "app_status",
      "battery_state", "carrier", "orientation", "current_view", "sdk_version", "core_version",
      "install_id", "user_id", "session_id")

  /**
   * This one adapter serves all fourteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableAppStateAdapter: JsonAdapter<AppState?> = moshi.adapter(AppState::class.java,
      emptySet(), "appStatus")

  private val nullableOrientationAdapter: JsonAdapter<Orientation?> =
      moshi.adapter(Orientation::class.java, emptySet(), "orientation")

  /**
   * Filled in on the first fromJson call that lacks a key. A concurrent first lookup just repeats
   * the same work, and Volatile makes the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApplicationDetails>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApplicationDetails").append(')') }

  override fun fromJson(reader: JsonReader): ApplicationDetails {
    var name: String? = null
    var bundleID: String? = null
    var customBundleID: String? = null
    var buildVersion: String? = null
    var displayVersion: String? = null
    var extensionID: String? = null
    var appStatus: AppState? = null
    var batteryState: String? = null
    var carrier: String? = null
    var orientation: Orientation? = null
    var currentView: String? = null
    var sdkVersion: String? = null
    var coreSdkVersion: String? = null
    var installID: String? = null
    var userID: String? = null
    var sessionID: String? = null
    // All bits start set, and reading key i clears bit i, so a low bit that is still set marks a
    // property left to its default. Example: reading only name and carrier clears bits 0 and 8,
    // leaving 0xFFFFFEFE.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown name. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null still clears the bit, so an explicit null replaces the property's default
          // instead of falling back to it.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          bundleID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          customBundleID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          buildVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          displayVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          extensionID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          appStatus = nullableAppStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          batteryState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          carrier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          orientation = nullableOrientationAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          currentView = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          sdkVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          coreSdkVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          installID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          userID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          sessionID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xFFFF0000 only when all sixteen low bits were cleared, meaning every key
    // appeared, so no defaults are needed.
    if (mask0 == 0xFFFF0000.toInt()) {
      return ApplicationDetails(
        name = name,
        bundleID = bundleID,
        customBundleID = customBundleID,
        buildVersion = buildVersion,
        displayVersion = displayVersion,
        extensionID = extensionID,
        appStatus = appStatus,
        batteryState = batteryState,
        carrier = carrier,
        orientation = orientation,
        currentView = currentView,
        SDKVersion = sdkVersion,
        coreSdkVersion = coreSdkVersion,
        installID = installID,
        userID = userID,
        sessionID = sessionID
      )
    } else {
      // This is Kotlin's synthetic default-argument constructor. Its parameters are the sixteen
      // values, then the mask saying which parameters take defaults, then a marker parameter
      // passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApplicationDetails> = this.constructorRef ?:
          ApplicationDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, AppState::class.java, String::class.java, String::class.java,
          Orientation::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Locals for unread keys are still null here. They act as placeholders because their bits
      // stay set in mask0.
      return localConstructor.newInstance(
        name,
        bundleID,
        customBundleID,
        buildVersion,
        displayVersion,
        extensionID,
        appStatus,
        batteryState,
        carrier,
        orientation,
        currentView,
        sdkVersion,
        coreSdkVersion,
        installID,
        userID,
        sessionID,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationDetails?) {
    // A null value is rejected instead of written. Wrapping the adapter with nullSafe() makes it
    // emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same names as options, and SDKVersion goes out as sdk_version, so output read
    // back by fromJson clears every bit and takes the direct-constructor path.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bundle_id")
    nullableStringAdapter.toJson(writer, value_.bundleID)
    writer.name("custom_bundle_id")
    nullableStringAdapter.toJson(writer, value_.customBundleID)
    writer.name("build_version")
    nullableStringAdapter.toJson(writer, value_.buildVersion)
    writer.name("display_version")
    nullableStringAdapter.toJson(writer, value_.displayVersion)
    writer.name("extension_id")
    nullableStringAdapter.toJson(writer, value_.extensionID)
    writer.name("app_status")
    nullableAppStateAdapter.toJson(writer, value_.appStatus)
    writer.name("battery_state")
    nullableStringAdapter.toJson(writer, value_.batteryState)
    writer.name("carrier")
    nullableStringAdapter.toJson(writer, value_.carrier)
    writer.name("orientation")
    nullableOrientationAdapter.toJson(writer, value_.orientation)
    writer.name("current_view")
    nullableStringAdapter.toJson(writer, value_.currentView)
    writer.name("sdk_version")
    nullableStringAdapter.toJson(writer, value_.SDKVersion)
    writer.name("core_version")
    nullableStringAdapter.toJson(writer, value_.coreSdkVersion)
    writer.name("install_id")
    nullableStringAdapter.toJson(writer, value_.installID)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userID)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionID)
    writer.endObject()
  }
}
