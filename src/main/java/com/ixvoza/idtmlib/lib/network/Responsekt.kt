package com.ixvoza.idtmlib.lib.network

/**
 * Base of every model the identity server answers with. The raw Retrofit response is kept next to
 * the parsed fields, so callers and BadStatusCodeException can read the status and error body.
 * The fields are transient, so Gson neither fills nor writes them.
 */
open class Responsekt {
    /**
     * Set by Response.retrieve for successful and failed calls alike.
     */
    @Transient
    var baseResponse: retrofit2.Response<*>? = null

    /**
     * HTTP status recorded by setResponseCodeAndMessage, 0 until then.
     */
    @Transient
    var code: Int = 0
        private set

    @Transient
    var message: String? = null
        private set

    /**
     * Records the status line of the response, so observers can tell a failed call that was still
     * emitted as a value from a successful one.
     */
    fun setResponseCodeAndMessage(response: retrofit2.Response<*>) {
        code = response.code()
        message = response.message()
    }
}
