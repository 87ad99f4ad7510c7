/*
 * Reads a JSON asset file into an untyped map: the file is joined into one string, then parsed by
 * Moshi with the reflective Kotlin adapter; malformed JSON is logged and yields null, while a
 * missing asset throws from open.
 */
package com.ixvoza.lib.seclibng.utilities

import android.app.Application
import android.util.Log

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class JsonFileReader(val application: Application) {
    /**
     * fun To read the configuration file
     * @param filePath The file Name
     */
    fun readConfigFile(filePath: String): Map<*, *>? {
        val asset = application.assets
        val inputStream: InputStream = asset.open(filePath)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        bufferedReader.use {
            while (true) {
                // Line breaks are dropped while joining; valid JSON parses the same, since its
                // strings hold no raw newlines.
                val line: String = it.readLine() ?: break
                stringBuilder.append(line)
            }
        }
        val moshi =
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val values =
            moshi.adapter<Map<*, *>>(
                Map::class.java
            )
        return try {
            // Malformed JSON raises Moshi's JsonEncodingException, an IOException, so it ends in
            // the catch below.
            values.fromJson(stringBuilder.toString())
        } catch (e: IOException) {
            Log.e(KEY_LOGGER_PREFIX, ERROR_JSON_SCHEMA_NOT_VALID)
            null
        }
    }

}
