/*
 * Reports each finished Volley request, except static-asset downloads, as a
 * NetworkEventDescription. On a queue's first add() call, a listener is registered on that queue.
 * Before parseNetworkResponse runs, its response is stored under the request being parsed. Before
 * onErrorResponse runs, its error is stored for the current thread. When the queue signals
 * REQUEST_FINISHED, logEvent takes both stored values, builds the description with method, URL,
 * headers, protocol and either timing and status or error, and sends it.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.utilities.helpers.DateHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.WeakHashMap

@Aspect
class VolleyAspect : BaseAspect() {
    companion object {
        private const val LOG_TAG = "VolleyAspect"
    }

    /**
     * This excludes all of com.ixvoza.lib, which is wider than the sdkPackages scope in
     * Okhttp3Aspect.
     */
    @Pointcut("(call(* com.android.volley.RequestQueue.add(..)) && !within(com.ixvoza.lib..*))")
    fun volleyRequestQueue(joinPoint: JoinPoint?) {

    }

    /**
     * Each request's parsed response, stored on the dispatcher thread that parsed it and taken by
     * that request's REQUEST_FINISHED on the delivery thread.
     */
    private val networkResponses: MutableMap<Request<*>, NetworkResponse> =
        Collections.synchronizedMap(WeakHashMap<Request<*>, NetworkResponse>())

    /**
     * The error listener does not name its request, but Volley calls onErrorResponse and then
     * finishes that request on the same delivery thread, so the error is kept per thread.
     */
    private val volleyErrors = ThreadLocal<VolleyError?>()

    /**
     * Holds the queues that already carry the listener. Keys are weak, so a dropped queue can
     * still be collected. add() returns false for a queue already present, which skips a second
     * registration.
     */
    private val registeredQueues: MutableSet<RequestQueue> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<RequestQueue, Boolean>()))


    /**
     * Checks the error's subclass in the order shown, and the first match gives a fixed
     * "Type:text" string. A plain VolleyError or any unlisted subclass gives null, so the event's
     * error stays unset.
     */
    private fun getVolleyError(error: VolleyError): String? {
        var errorMessage: String? = null
        if (error is TimeoutError) {
            errorMessage = "TimeoutError:Time out error"
        } else if (error is AuthFailureError) {
            errorMessage = "AuthFailureError:Server couldn't find the authenticated request."
        } else if (error is ServerError) {
            errorMessage = "ServerError:Server is not responding.."
        } else if (error is NetworkError) {
            errorMessage = "NetworkError:Device is not connected to internet."
        } else if (error is ParseError) {
            errorMessage = "ParseError:Parse Error"
        }
        return errorMessage
    }

    private fun logEvent(request: Request<*>) {

        // The stored response and the thread's error are taken and cleared here, so a later
        // request on the same queue or thread cannot pick them up.
        val networkResponse = networkResponses.remove(request)
        val volleyError = volleyErrors.get()
        volleyErrors.remove()
        var aUrl: URL? = null
        // A malformed URL leaves aUrl null. Only the protocol is then skipped, and the event is
        // still built and sent.
        try {
            aUrl = URL(request.url)
        } catch (ex: Exception) {
        }
        try {
            // Reading request.headers can throw, since Volley's getHeaders declares
            // AuthFailureError. The outer catch then logs the failure, and no event is sent for
            // this request.
            val networkEventDescription = NetworkEventDescription(
                requestDate = DateHelper.getDateString(),
                httpType = getRequestMethod(request.method),
                url = request.url,
                requestHeaders = request.headers.toMutableMap()
            )
            if (aUrl != null) {
                networkEventDescription!!.protocol = aUrl!!.protocol
            }
            // An error is delivered after the response was parsed, so it wins over a stored
            // response.
            if (networkResponse != null && volleyError == null) {
                networkEventDescription!!.tookMs = networkResponse!!.networkTimeMs
                networkEventDescription!!.responseCode = networkResponse!!.statusCode
                // getStatusMessage only names 2xx codes, so a stored 404 response still sets
                // tookMs and responseCode but leaves responseMessage null.
                networkEventDescription!!.responseMessage = getStatusMessage(
                    networkResponse!!.statusCode)
            } else if (volleyError != null){
                // An error that carries no networkResponse leaves tookMs and responseCode unset,
                // and only the error text is recorded.
                if (volleyError!!.networkResponse != null) {
                    networkEventDescription!!.tookMs = volleyError!!.networkResponse.networkTimeMs
                    networkEventDescription!!.responseCode = volleyError!!.networkResponse.statusCode
                }
                networkEventDescription!!.error = getVolleyError(volleyError!!)
            }

            sendNetworkEvent(networkEventDescription)
        } catch (ex: Exception) {
            logException(LOG_TAG, "Exception in logEvent: " + ex.message)
        }
    }

    @Before("volleyRequestQueue(*)")
    fun afterVolleyRequestQueue(joinPoint: JoinPoint) {
        try {

            val clientBuilder = joinPoint.target
            // The call join point's target is the queue whose add() is being called. Any other
            // target is ignored.
            if (clientBuilder is RequestQueue && registeredQueues.add(clientBuilder)) {
                // Each queue gets one listener, registered on its first add() call, so each
                // finished request is reported once.
                clientBuilder.addRequestEventListener(object : RequestQueue.RequestEventListener {
                    override fun onRequestEvent(request: Request<*>?, event: Int) {
                        if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request != null) {
                            // Requests judged to be image or static-asset downloads are dropped
                            // here. Their stored response is not removed by logEvent, and the weak
                            // map releases it once the request is collected.
                            if (!isDownloadingAnImage(request.bodyContentType, request.url)) {
                                logEvent(request)
                            }
                        }
                    }
                })

            }
        } catch (ex: Exception) {
            logException(LOG_TAG, "Exception in afterVolleyRequestQueue: " + ex.message)
        }
    }


    /**
     * This matches onErrorResponse in any class, not only Volley listeners. It first clears this
     * thread's stored error, then stores the first argument when that argument is a VolleyError.
     */
    @Before("execution(* onErrorResponse(..)) ")
    fun logOnErrorResponse(joinPoint: JoinPoint) {
        try {
            logException(LOG_TAG, "onErrorResponse:")

            val parms: Array<Any>? = joinPoint.args
            volleyErrors.remove()
            if (parms != null && parms!!.isNotEmpty()) {
                val parm = parms!![0]
                if (parm is VolleyError) {
                    volleyErrors.set(parm)
                }
            }
        } catch (ex: Exception) {
            logException(LOG_TAG, "Exception in onErrorResponse: " + ex.message)
        }
    }

    /**
     * This matches parseNetworkResponse in any class. The response is stored under the request
     * being parsed, for that request's REQUEST_FINISHED.
     */
    @Before("execution(* parseNetworkResponse(..)) ")
    fun logParseNetworkResponse(joinPoint: JoinPoint) {
        try {
            logVerbose(LOG_TAG, "parseNetworkResponse:")

            val parms: Array<Any>? = joinPoint.args
            // Only a Request target is handled; a parseNetworkResponse in any other class returns
            // here.
            val request = joinPoint.target as? Request<*> ?: return
            // The old entry is cleared first, so a parse whose first argument is not a
            // NetworkResponse leaves no stale response for this request.
            networkResponses.remove(request)
            if (parms != null && parms!!.isNotEmpty()) {
                val parm = parms!![0]
                if (parm is NetworkResponse) {
                    networkResponses[request] = parm
                }

            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Maps Volley's Request.Method constants to names. Any code not listed, such as Volley's
     * deprecated get-or-post constant, gives "NA".
     */
    private fun getRequestMethod(code: Int): String {

        when (code) {
            Request.Method.GET -> {
                return "GET"
            }
            Request.Method.POST -> {
                return "POST"
            }
            Request.Method.PUT -> {
                return "PUT"
            }
            Request.Method.DELETE -> {
                return "DELETE"
            }
            Request.Method.HEAD -> {
                return "HEAD"
            }
            Request.Method.OPTIONS -> {
                return "OPTIONS"
            }
            Request.Method.TRACE -> {
                return "TRACE"
            }
            Request.Method.PATCH -> {
                return "PATCH"
            }
            else -> {
                return "NA"
            }

        }
    }

    /**
     * Returns a reason phrase for a fixed set of 2xx codes. HttpURLConnection has no constants for
     * 207, 208 and 226, so these are matched as literals. Any other code, including every 3xx, 4xx
     * and 5xx code, gives null.
     */
    private fun getStatusMessage(statusCode: Int): String? {
        when (statusCode) {
            // success
            HttpURLConnection.HTTP_OK -> {
                return "OK"
            }
            HttpURLConnection.HTTP_CREATED -> {
                return "Created"
            }
            HttpURLConnection.HTTP_ACCEPTED -> {
                return "Accepted"
            }
            HttpURLConnection.HTTP_NOT_AUTHORITATIVE -> {
                return "Non-Authoritative Information"
            }
            HttpURLConnection.HTTP_NO_CONTENT -> {
                return "No Content"
            }
            HttpURLConnection.HTTP_RESET -> {
                return "Reset Content"
            }
            HttpURLConnection.HTTP_PARTIAL -> {
                return "Partial Content"
            }
            207 -> {
                return "Multi-Status"
            }
            208 -> {
                return "Already Reported"
            }
            226 -> {
                return "IM Used"
            }
            else -> {
                return null
            }
        }
    }
}
