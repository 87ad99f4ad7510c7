/*
 * Turns an ETag-tagged settings response into MasterSettings. Each top-level JSON key becomes a
 * Setting whose value is the string form of the key's value. The response ETag is copied onto the
 * result. An empty response is reported as NotModifiedError rather than parsed.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NotModifiedError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.settings.MasterSettings
import com.ixvoza.smartlife.data.settings.Setting
import com.ixvoza.smartlife.network.EtagResponse
import org.json.JSONObject
import javax.inject.Inject

class ParseMasterSettingsUseCase @Inject constructor(
) {

    operator fun invoke(etagResponse: EtagResponse<String>): Either<GenericErrorType, MasterSettings> =
        if (etagResponse.response.isNotEmpty()) {
            val data: MasterSettings = dynamicParsingMasterSettings(etagResponse.response)
            // The ETag is set on the parsed object before it is wrapped as the success side of
            // Either.
            data.apply { this.etag = etagResponse.etag }.value()
        } else {
            // An empty body is how a not-modified reply shows up here, so no parsing is attempted.
            NotModifiedError.error()
        }

    private fun dynamicParsingMasterSettings(contentBody: String?): MasterSettings {
        val data = MasterSettings()

        // On malformed JSON the error is only logged, and the partly filled or empty
        // MasterSettings is still returned as a success.
        try {
            contentBody?.takeIf { it.isNotEmpty() }?.let { notEmptyBody ->
                val jsonObject = JSONObject(notEmptyBody)
                val keysIterator: Iterator<*> = jsonObject.keys()
                while (keysIterator.hasNext()) {
                    val key = keysIterator.next() as String
                    // Nested objects or arrays are stored as their JSON text, and numbers as their
                    // string form, for example 5 becomes "5".
                    val value = jsonObject[key].toString()
                    data.configsUrls.add(Setting(key, value))
                }
            }
        } catch (ex: Exception) {
            Logger.e(this::class.java, ex, "There was a parsing error.")
        }

        return data
    }
}
