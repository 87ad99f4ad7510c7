/*
 * Gives Retrofit Gson-backed converters for each method's body types. responseBodyConverter turns
 * an answer into the declared model type, and requestBodyConverter turns a body argument into
 * JSON. Both look up the Gson adapter once, when Retrofit asks for the converter, and then reuse
 * it for every call of that method.
 */
package com.ixvoza.idtmlib.lib.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.StringWriter
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter that reads and writes JSON with Gson, so the models' @SerializedName names
 * apply.
 */
internal class GsonConverter(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // body.use closes the response body even when reading or parsing throws.
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.read(gson.newJsonReader(it.charStream())) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return Converter<Any?, RequestBody> { value ->
            // Written through Gson's own writer, so its settings apply (nulls are left out).
            val json = StringWriter()
            // use closes the JSON writer, which also flushes it into the StringWriter before
            // toString reads it.
            gson.newJsonWriter(json).use { adapter.write(it, value) }
            // The media type is fixed, so every request body goes out labelled as UTF-8 JSON.
            json.toString().toRequestBody(JSON)
        }
    }

    private companion object {
        val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
