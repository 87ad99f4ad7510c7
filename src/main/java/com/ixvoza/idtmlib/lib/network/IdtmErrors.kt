package com.ixvoza.idtmlib.lib.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixvoza.idtmlib.exceptions.BadStatusCodeException
import com.ixvoza.idtmlib.exceptions.IDTMException
import com.ixvoza.idtmlib.exceptions.IdtmRetryException
import com.ixvoza.idtmlib.exceptions.IdtmSSLPeerUnverifiedException
import com.ixvoza.idtmlib.exceptions.IdtmServerException
import com.ixvoza.idtmlib.exceptions.IdtmTemporaryIssueException
import com.ixvoza.idtmlib.exceptions.NoNetworkConnectionException
import com.ixvoza.idtmlib.exceptions.SecureStorageException
import com.ixvoza.idtmlib.exceptions.TimeOutRetriableException
import com.ixvoza.idtmlib.exceptions.UnauthorizedException
import com.ixvoza.idtmlib.lib.network.models.responses.ErrorResponse
import com.ixvoza.idtmlib.storage.basic.AesException
import com.ixvoza.idtmlib.utils.Device
import com.nimbusds.jose.JOSEException
import java.io.IOException
import java.io.InterruptedIOException
import java.text.ParseException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Turns transport, storage and server failures into the library's exceptions, which callers
 * sort into retriable and final ones.
 */
internal object IdtmErrors {
    private val gson = Gson()

    /**
     * A failed server answer: its status and the parsed {error, description, transactionId} body.
     */
    class ServerError(val status: Int, val body: ErrorResponse?) {
        val isSdkNotFound: Boolean get() = body?.isSdkNotFound() == true
        val description: String
            get() = body?.description ?: body?.error ?: "Identity server answered $status"
    }

    /**
     * Reads the error body of a failed call. The body can be read only once, so call this once per
     * exception.
     */
    fun serverError(exception: BadStatusCodeException): ServerError {
        val raw = exception.response?.baseResponse
        val body = try {
            raw?.errorBody()?.string()?.let { gson.fromJson(it, ErrorResponse::class.java) }
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
        return ServerError(raw?.code() ?: 0, body)
    }

    fun fromServerError(serverError: ServerError): IDTMException = when (serverError.status) {
        400, 401, 403 -> UnauthorizedException(serverError.description)
        408, 429, 502, 503, 504 -> IdtmTemporaryIssueException(serverError.description)
        in 500..599 -> IdtmServerException(serverError.description)
        else -> IDTMException(serverError.description)
    }

    /**
     * Maps any failure to the exception handed to observers; library exceptions pass unchanged.
     */
    fun toIdtmException(context: Context, error: Throwable): Throwable = when (error) {
        is IDTMException -> error
        is BadStatusCodeException -> fromServerError(serverError(error))
        is InterruptedIOException -> TimeOutRetriableException("Identity server timed out: ${error.message}")
        is SSLPeerUnverifiedException -> IdtmSSLPeerUnverifiedException(error.message)
        is IOException ->
            if (Device.checkNetworkConnection(context)) IdtmRetryException(error.message)
            else NoNetworkConnectionException("IDTM: Internet connection issue: No network found")
        is AesException -> SecureStorageException(error.message)
        is JOSEException, is ParseException, is JsonParseException ->
            IdtmServerException("Invalid identity server payload: ${error.message}")
        else -> error
    }
}
