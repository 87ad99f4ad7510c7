/*
 * Answers OkHttp requests from bundled asset files instead of the network, so a mock build runs
 * without a backend. intercept wraps each request in RequestToMatch and passes it to responseFor,
 * which walks an ordered list of path and method checks. The first match either builds the
 * response itself or delegates to a per-endpoint helper. Several helpers keep call counters or
 * flags, at file level or per instance, so the same request can get different answers over time,
 * for example failing once before succeeding. A request that nothing matches, or one whose helper
 * returns null, ends in a thrown IOException rather than a real call.
 */
package com.ixvoza.smartlife.network

import android.content.res.AssetManager
import com.google.gson.Gson
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload.CreateAccessTokenPayload
import java.io.IOException
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.threeten.bp.Clock
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * These file-level counters are shared by every MockInterceptor in the process and are never
 * reset. Each first-call failure that depends on them therefore happens only once per process.
 */
private var calendarCreateEventRequestCount = 0

private var calendarUpdateEventRequestCount = 0

private var calendarDeleteEventRequestCount = 0

private var photosRequestCount = 0

private var vBikeDeviceDetailsRequestCount = 0

/**
 * Set by updateInvite and never cleared. Once it is true, getInvitesResponse serves the
 * ignored-invite list.
 */
private var hasIgnoredPendingInvite = false

/**
 * Nullable results of toMediaTypeOrNull, used as the body type for JSON text and for image bytes.
 */
private val MEDIATYPE_JSON = "application/json".toMediaTypeOrNull()
private val MEDIATYPE_RAW_DATA = "application/octet-stream".toMediaTypeOrNull()

/**
 * These pairs are passed as header name and value. Every mocked response carries MOCK_HEADER,
 * while ETAG_HEADER is attached only to the WebRTC configuration response.
 */
val MOCK_HEADER = "Mocked" to "YES"
val ETAG_HEADER = HeaderConstants.ETAG to "Mock Etag"

/**
 * Path fragments that getDeviceDetailsResponse looks for when choosing a device detail asset.
 */
private const val ONBOARDING_VBIKE_KEY = "vbike"
private const val ONBOARDING_TRACKIMO_KEY = "trackimo"

/**
 * networkSimulationDelay is the sleep, in milliseconds, used by simulateNetworkDelay. clock feeds
 * every date-based choice and timestamp below, so a fixed Clock makes those results repeatable.
 */
class MockInterceptor(
    private val assetManager: AssetManager,
    private val networkSimulationDelay: Long = 1500,
    private val clock: Clock = Clock.systemDefaultZone()
) : Interceptor {

    /**
     * Path fragments used by responseFor and the helpers. Depending on the branch, a fragment is
     * compared with startsWith, endsWith, contains or a whole-path regex match, so the fragment
     * alone does not show how it is matched.
     */
    private val authenticate = "mtm/token"
    private val devicesV1 = "/v1/iot-devices/"
    private val partnerAccounts = "ciotPartnerAccounts/v1/"

    private val translations = "v-app/translations/v1/master.json"
    private val copyTexts = "v-app/translations/"
    private val masterSettings = "/v-app/configs/v1/master.json"
    private val defaultSettings = "/v-app/configs/v1/default/"
    private val opcoSettings = "/v-app/configs/v1/"
    private val shareCode = "/openIDConnectSharedCode/v1/sharedCode"

    private val images = "/v1/iot-images"
    private val v3images = "uploadedImage/images"
    private val myAddress = "/v1/trustedContacts/myAddressBook"
    private val contacts = "/v1/trustedContacts/contactLists"
    private val callback = "genesys/2/email/callbacks/"
    private val callbackChatLingual = "chatLingual/2/email/callbacks/"
    private val invoices = "/v1/iot-invoices/"
    private val quotes = "ciotQuotations/v1/quotations"
    private val services = "ciotAddons/v1/services"
    private val purchase = "ciotAddons/v1/addons"

    private val hardwareSpecificInfo = "/hardwareTypeSpecificInfo"

    private val myAddons = "ciotAddons/v1/addons"

    private val insightDetails = "ciotInsights/v1/insights/"

    private val notificationPreferences = "preferences/notifications"
    /**
     * Each regex must match the entire path, and [^/]+ allows exactly one non-empty segment for
     * the device id. A deeper path such as one ending in /photos/extra therefore does not match.
     */
    private val photosPattern = Regex("/ciotMediaAlbum/v1/devices/[^/]+/photos")
    private val activitiesPattern = Regex("/ciotActivity/v1/devices/[^/]+/activities")

    /**
     * Each pattern needs at least one character before /v1/transactions/ or /v3/transactions/ and
     * exactly one segment after it. The transaction helpers read that segment through lastSection
     * as the session key.
     */
    private val transactionsPattern = Regex(".+/v1/transactions/[^/]+")
    private val transactionsV3Pattern = Regex(".+/v3/transactions/[^/]+")

    private val webRtcDeviceConfig = "ciotVoiceChatMgmt/v1/webrtc/customer/configurations"
    private val webRtcAccessToken = "ciotVoiceChatMgmt/v1/webrtc/customer/accessToken"
    private val webRtcInitialAuthentication = "/reg_srv"

    private val webRtcNotificationChannel = "mock_wrg_session_id/channels"
    private val webRtcCapabilitySources = "mock_wrg_session_id/capabilitySources"
    private val webRtcRegistration = "mock_wrg_session_id/registration"

    /**
     * Device id fragments. The device detail, event and event history helpers compare paths or
     * query values against them to pick device-specific assets.
     */
    private val deviceControlSystem = "ciotDeviceControl/v1/devices"
    private val thirty6DeviceId = "eclerigo00086"
    private val thirty6PetUseCaseDeviceId = "eclerigo00090"
    private val kidsWatchTracker = "kids06435"
    private val neoEsim = "neoEsim"

    private val trackimominiDeviceId = "eclerigo00087"
    private val bikeTrackerDeviceId = "eclerigo00089"
    private val search = "search"
    private val neoEsimDeviceId = "1982872173777"

    private val invites = "/v1/iotsharedevices/invites"

    private val deviceFirmwareDevices = "ciotDeviceFirmware/v1/devices/"

    private val customerPreferencesDevices = "/ciotCustomerPreferences/v1/devices"

    private val devicesV2 = "/ciotDevices/v2/devices"
    private val subscriptionsv3 = "ciotSubscriptions/v1/subscriptions/"
    private val allSubscriptionsv3 = "ciotSubscriptions/v1/subscriptions"

    private val allDevicesV3 = "/ciotDevices/v3/devices"
    private val devicesv3Detailed = "/ciotDevices/v3/devices?detailed=true"
    private val customersv3 = "ciotCustomers/v1/customers"
    private val deviceV3 = "/ciotDevices/v3/devices/"
    private val customersEligibility = "/eligibility"
    private val methodAvailability = "methods-availability"
    private val methodPaymentAvailability = "/v1/user-payment/manage-payment-methods"

    /**
     * Per-instance counters, unlike the file-level ones. transactionsRequestCount is shared by
     * both transaction helpers, so v1 and v3 polls advance the same count.
     */
    private var transactionsRequestCount = 0
    private var myAddonsRequestCount = 0
    private var curveDeviceEventRequestCount = 0

    /**
     * Sets a fixed ETag on a builder. It is used for translations and master settings, and its
     * value differs from ETAG_HEADER.
     */
    private fun addEtagHeader(builder: Response.Builder) = builder.header("ETag", "EATAGMOCKED")

    /**
     * Takes the raw okhttp Request rather than RequestToMatch, because it is the only response
     * builder that does not go through defineResponse. It still adds MOCK_HEADER itself.
     */
    private fun buildImageResponse(request: Request, asset: ByteArray) = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_2)
        .message("OK")
        .code(200)
        .header(MOCK_HEADER)
        .header("Content-Type", "image/png")
        .body(asset.toResponseBody(MEDIATYPE_RAW_DATA))
        .build()

    /**
     * Shortcut that calls defineResponse and builds the result at once, for responses that need no
     * extra header added afterwards.
     */
    private fun buildResponse(
        request: RequestToMatch,
        body: String,
        code: Int = 200,
        message: String = "OK",
        headers: Headers? = null
    ) =
        defineResponse(request, body, code, message, headers)
            .build()

    /**
     * Builds the shared JSON response skeleton. headers(...) replaces every header set so far, so
     * MOCK_HEADER is added after it to survive; with null headers, MOCK_HEADER is the only header
     * set.
     */
    private fun defineResponse(
        requestToMatch: RequestToMatch,
        body: String,
        code: Int = 200,
        message: String = "OK",
        headers: Headers? = null
    ) = Response.Builder()
        .message(message)
        .request(requestToMatch.rawRequest)
        .protocol(Protocol.HTTP_2)
        .body(body.toResponseBody(MEDIATYPE_JSON))
        .code(code)
        .also { builder -> headers?.let { builder.headers(it) } }
        .header(MOCK_HEADER)

    /**
     * Only GET is answered. Other methods return null, which intercept turns into a simulated
     * connection error.
     */
    private fun getActivitesResponse(request: RequestToMatch): Response? =
        if (request.method == "GET") {
            simulateNetworkDelay()
            buildResponse(request, getAsset("getActivities.json"))
        } else null

    /**
     * Reads the whole asset as text and closes the stream. A missing asset surfaces as the
     * IOException thrown by AssetManager.open.
     */
    private fun getAsset(assetName: String): String =
        assetManager.open(assetName).bufferedReader().use {
            it.readText()
        }

    private fun getBinaryAsset(assetName: String) = assetManager.open(assetName).use {
        it.readBytes()
    }

    /**
     * The delay runs before the method check, so even an unmatched method waits before returning
     * null. PUT, POST and DELETE each throw on their first call, because their counters start at 0
     * and are pre-incremented to 1; later calls with that method succeed.
     */
    private fun getCalendarItemsResponse(request: RequestToMatch): Response? {
        simulateNetworkDelay()
        return when (request.method) {
            "GET" -> {
                buildResponse(request, getAsset("getCalendarSingleItem.json"))
            }
            "PUT" -> {
                if (++calendarUpdateEventRequestCount == 1) {
                    simulateConnectionError()
                }
                buildResponse(request, getAsset("updateCalendarItem.json"))
            }
            "POST" -> {
                if (++calendarCreateEventRequestCount == 1) {
                    simulateConnectionError()
                }
                buildResponse(request, getAsset("postCalendarItem.json"))
            }
            "DELETE" -> {
                if (++calendarDeleteEventRequestCount == 1) {
                    simulateConnectionError()
                }
                // DELETE answers 204 with an empty body instead of an asset.
                buildResponse(request, "", 204, "No Content")
            }
            else -> null
        }
    }

    /**
     * Picks an asset by the first matching rule, so the order decides overlaps. Any path
     * containing bikeTrackerDeviceId gets vBikeDeviceDetails, even for PATCH. A PATCH ending in
     * neoEsimDeviceId gets patchRegisterPP.json, and every other PATCH gets the generic update
     * before any device-specific read rule is tried.
     */
    private fun getDeviceDetailsResponse(request: RequestToMatch): Response =
        buildResponse(
            request,
            getAsset(
                when {
                    request.path.contains(bikeTrackerDeviceId) -> vBikeDeviceDetails()
                    request.path.endsWith(neoEsimDeviceId) && request.method == "PATCH" -> "patchRegisterPP.json"
                    request.method == "PATCH" -> "deviceUpdate_v2.json" // generic acceptance
                    request.path.contains(ONBOARDING_VBIKE_KEY) -> "getDeviceDetails_VBIKE.json"
                    request.path.contains(thirty6DeviceId) -> thirty6DeviceDetails(request)
                    request.path.contains(thirty6PetUseCaseDeviceId) -> "getDeviceDetails_Curve_PetUseCase.json"
                    request.path.contains(kidsWatchTracker) -> laLuchaDeviceDetails(request)
                    // search is checked before the neoEsimDeviceId GET rule, so a lookup path
                    // containing both goes through neoEsimDeviceLookup and its delay.
                    request.path.contains(search) -> neoEsimDeviceLookup(request)
                    request.path.contains(neoEsimDeviceId) && request.method == "GET" -> "getDeviceDetailsNeoEsim.json"
                    request.path.contains(neoEsim) -> neoEsimDeviceDetails(request)
                    request.path.contains(trackimominiDeviceId) || request.path.contains(ONBOARDING_TRACKIMO_KEY) -> "getDeviceDetails_TRACKIMO.json"
                    else -> "getDeviceDetails_VSIM.json"
                }
            )
        )

    /**
     * For either thirty6 id, the counter selects an accuracy variant. Call 1 gets the base file,
     * calls 2 and 3 get high accuracy, calls 4 and 5 get medium, and from call 6 on the base file
     * returns, since the counter is never reset.
     */
    private fun getDeviceEventResponse(request: RequestToMatch): Response {

        val url = if (request.path.contains(thirty6DeviceId) || request.path.contains(thirty6PetUseCaseDeviceId)) {
            curveDeviceEventRequestCount++
            when (curveDeviceEventRequestCount) {
                in 2..3 -> {
                    "getDeviceEvent_Curve_HighAccuracyEvent.json"
                }
                in 4..5 -> {
                    "getDeviceEvent_Curve_MediumAccuracyEvent.json"
                }
                else -> {
                    "getDeviceEvent_Curve.json"
                }
            }
        } else if (request.path.contains(bikeTrackerDeviceId)) {
            "getDeviceEvent_VBIKE.json"
        } else {
            "getDeviceEvent.json"
        }

        // The !replace_me placeholder becomes the clock's current instant, moved to UTC and minus
        // eight minutes, in ZonedDateTime's toString form. With the clock at 12:00 UTC, the event
        // reads 11:52.
        val timestamp = OffsetDateTime.now(clock).atZoneSameInstant(UTC).minusMinutes(8).toString()
        val deviceEventJson = getAsset(url).replace("!replace_me", timestamp)

        return buildResponse(request, deviceEventJson)
    }

    /**
     * The asset is chosen before the method check, so parsing startDate runs even for a non-GET
     * request, which then returns null.
     */
    private fun getEventHistoryResponse(request: RequestToMatch): Response? {
        val dateFormat = DateTimeFormatter.ISO_DATE_TIME
        val deviceUid = request.queryParameter("deviceUid")
        val eventsTypeQueryParam = request.queryParameter("events")

        val asset = when {
            // Only this exact, ordered list of event types selects the missed-notification file.
            // Any other order or subset falls through to the next rules.
            eventsTypeQueryParam == "chatEventNotification,chatSessionInvitationNotification,groupChatSessionInvitationNotification,chatMessageNotification,chatMessageStatusNotification,chatSessionInvitationNotificationVisual,chatMessageNotificationOneToOneChat,chatMessageNotificationGroupChatDevice,chatMessageNotificationGroupChatOtherParticipant" -> {
                "getEventHistoryKidsWatchMissedNotifications.json"
            }
            // The offset query value is spliced into the file name, so offset=0 reads
            // getEventHistoryVBike0.json.
            deviceUid == bikeTrackerDeviceId -> {
                "getEventHistoryVBike${request.queryParameter("offset")}.json"
            }
            request.queryParameter("startDate") != null -> {
                // startDate is parsed as an ISO date-time and reduced to its month. A month before
                // the clock's current month yields the empty array, while the current or a later
                // month gets the usual device history.
                val canShowEvent = dateFormat.parse(request.queryParameter("startDate"), YearMonth.FROM).isBefore(YearMonth.now(clock))
                if (canShowEvent) {
                    "getEmptyArray.json"
                } else {
                    getEventResponseCurveBasedOnUseCase(deviceUid)
                }
            }
            else -> getEventResponseCurveBasedOnUseCase(deviceUid)
        }

        return when (request.method) {
            "GET" -> {
                // The todayDate and yesterdayDate placeholders become ISO_DATE_TIME strings for
                // now and for one day earlier, both keeping the clock's offset.
                val now = OffsetDateTime.now(clock)
                val eventHistoryJson = getAsset(asset)
                    .replace("todayDate", dateFormat.format(now))
                    .replace("yesterdayDate", dateFormat.format(now.minusDays(1)))

                buildResponse(request, eventHistoryJson)
            }
            else -> null
        }
    }

    /**
     * Only the pet use case id gets the pet history. Any other id, including null, gets the
     * default file.
     */
    private fun getEventResponseCurveBasedOnUseCase(deviceId: String?) = if (deviceId == thirty6PetUseCaseDeviceId) {
        "getPetEventHistory.json"
    } else {
        "getEventHistory.json"
    }

    /**
     * DELETE returns an inline empty JSON object without reading an asset. Methods other than GET,
     * POST and DELETE yield null.
     */
    private fun getGeofenceResponse(request: RequestToMatch): Response? {
        val asset = when (request.method) {
            "GET" -> getAsset("getGeofence.json")
            "POST" -> getAsset("createGeofence.json")
            "DELETE" -> "{}"
            else -> null
        }
        return asset?.let { buildResponse(request, it) }
    }

    private fun getInvitesResponse(request: RequestToMatch): Response =
        if (hasIgnoredPendingInvite) buildResponse(request, getAsset("getSentOrReceivedInvites_ignored.json"))
        else buildResponse(request, getAsset("getSentOrReceivedInvites.json"))

    /**
     * Counts whole months from the yyyyMM offset to the clock's current month. An offset naming
     * this month gives 0 and the multi-invoice file, last month gives 1 and the empty file, and
     * two months back gives 2 and the invalid file. Anything else, including a future month, which
     * gives a negative count, gets the standard list.
     */
    private fun getInvoicesResponse(request: RequestToMatch): Response {
        val monthsSince = DateTimeFormatter.ofPattern("yyyyMM")
            .parse(request.queryParameter("offset"), YearMonth.FROM)
            .until(YearMonth.now(clock), ChronoUnit.MONTHS)
            .toInt()

        return buildResponse(
            request,
            when (monthsSince) {
                0 -> getAsset("getInvoicesMultiple.json")
                1 -> getAsset("getInvoicesEmpty.json")
                2 -> getAsset("getInvoicesInvalid.json")
                else -> getAsset("getInvoices.json")
            }
        )
    }

    /**
     * Alternates within one instance. A call that finds the count at 0 serves the normal add-ons
     * and raises the count to 1. The next call sees 1, resets it to 0 and serves the cancelled
     * list, and the cycle repeats.
     */
    private fun getMyAddonsResponse(request: RequestToMatch) = buildResponse(
        request,
        if (myAddonsRequestCount++ == 0) getAsset("getMyAddons.json") else {
            myAddonsRequestCount = 0
            getAsset("getMyAddons_CANCELLED.json")
        }
    )

    /**
     * For the bike tracker, a PATCH echoes the request body back as the saved preferences. Every
     * other request, whether for the bike or not, gets the same bike preferences asset.
     */
    private fun getNotificationPreferencesResponse(request: RequestToMatch): Response {
        val body = when {
            request.path.contains(bikeTrackerDeviceId) -> when (request.method) {
                "PATCH" -> request.bodyAsString()
                else -> getAsset("getNotificationPreferences_VBIKE.json")
            }
            else -> getAsset("getNotificationPreferences_VBIKE.json")
        }

        return buildResponse(request, body)
    }

    /**
     * The /authorize suffix is checked before the method, so any method on it gets the
     * authorization asset. POST and DELETE get an inline empty object, and other methods yield
     * null.
     */
    private fun getPartnerAccountsResponse(request: RequestToMatch): Response? {
        val json = when {
            request.path.endsWith("/authorize") -> getAsset("partnerAuthorization.json")
            request.method == "GET" -> getAsset("partnerAccounts_trackimo.json")
            request.method == "POST" || request.method == "DELETE" -> "{}\n"
            else -> null
        }
        return json?.let { buildResponse(request, it) }
    }

    /**
     * Handles GET only. The first call sleeps and then throws. The second returns an empty page
     * with X-Total-Count 0, whatever its offset. After that, offset 50 gives the second page with
     * total 52, offset 52 gives an empty page with total 11, and any other offset gives the first
     * page with total 52.
     */
    private fun getPhotosResponse(request: RequestToMatch): Response? =
        if (request.method == "GET") {
            simulateNetworkDelay()
            photosRequestCount++
            if (photosRequestCount == 1) {
                simulateConnectionError()
            }
            when {
                photosRequestCount == 2 -> "[]" to 0
                request.queryParameter("offset") == "50" -> getAsset("getMorePhotos.json") to 52
                request.queryParameter("offset") == "52" -> "[]" to 11
                else -> getAsset("getPhotos.json") to 52
            }.let { (body, total) ->
                defineResponse(request, body)
                    .header("X-Total-Count", total.toString())
                    .build()
            }
        } else null

    /**
     * For the bike tracker, the desired block of the canned response is replaced with the raw
     * request body, so the answer reflects what was sent. Other devices get the canned response
     * unchanged.
     */
    private fun getSetDesiredStateResponse(request: RequestToMatch): Response {
        val response = getAsset("setDeviceStateResponse.json")
        return if (request.path.contains(bikeTrackerDeviceId)) {
            val requestBody = request.bodyAsString()
            val stringToReplace = "\"desired\": "
            // start points just past the 11-character marker "desired": , and end is the first }
            // after it. IntRange is inclusive, so everything from start through that } is
            // replaced. This covers the whole block only when the desired object contains no
            // nested object.
            val start = response.indexOf(stringToReplace) + stringToReplace.count()
            val end = response.indexOf('}', startIndex = start)
            buildResponse(
                request,
                response.replaceRange(
                    IntRange(start, end),
                    requestBody
                ).toString()
            )
        } else buildResponse(request, response)
    }

    /**
     * A PATCH always gets the inactive-share result, even on the kids watch tracker path.
     */
    private fun getSharesResponse(
        request: RequestToMatch
    ): Response {
        val asset = when {
            request.method == "PATCH" -> getAsset("updateShareToInactiveResult.json")
            request.path.contains(kidsWatchTracker) -> getAsset("getShares_LaLucha.json")
            else -> getAsset("getShares.json")
        }
        return buildResponse(request, asset)
    }

    /**
     * One fixed session key always fails. For transaction_id, the shared count must reach 2 first:
     * starting from 0, calls 1 and 2 return pending (0→1→2), and call 3 returns OK and resets the
     * count to 0. Pending calls for any other key, and v3 polls, raise the same count, so
     * interleaved polls change which call succeeds.
     */
    private fun getTransactionResponse(request: RequestToMatch): Response {
        val sessionKey = request.path.lastSection()
        Logger.v("Transaction mock $transactionsRequestCount $sessionKey")
        val asset = when {
            sessionKey == "10000000-0000-0000-0000-000000000003" -> "getTransactionStatus_Fail_device1.json"
            sessionKey == "transaction_id" && transactionsRequestCount == 2 -> {
                transactionsRequestCount = 0
                "getTransactionStatus_Ok.json"
            }
            else -> {
                transactionsRequestCount++
                "getTransactionStatus_Pending.json"
            }
        }
        return buildResponse(request, getAsset(asset))
    }

    /**
     * Uses the same polling scheme as the v1 helper, without a failure key. Only the fixed v3
     * session key can reach the OK file with eSIM download instructions, on the call that finds
     * the shared count at 2.
     */
    private fun getTransactionV3Response(request: RequestToMatch): Response {
        val sessionKey = request.path.lastSection()
        Logger.v("Transaction mock $transactionsRequestCount $sessionKey")
        val asset = when {
            sessionKey == "61a74dee3e920463d340edd7" && transactionsRequestCount == 2 -> {
                transactionsRequestCount = 0
                "getTransactionStatusOkWithEsimProfileDownloadInstructions.json"
            }
            else -> {
                transactionsRequestCount++
                "getTransactionStatus_Pending.json"
            }
        }
        return buildResponse(request, getAsset(asset))
    }

    private fun getWebRtcAccessTokenResponse(request: RequestToMatch): Response? = when (request.method) {
        "POST" -> {
            // A body that Gson cannot parse becomes null through runCatching, which leaves the
            // <clientUuid> placeholder as it is. Otherwise, the first URN-prefixed client UUID is
            // written into the placeholder.
            val clientUuid = runCatching {
                Gson().fromJson(request.bodyAsString(), CreateAccessTokenPayload::class.java)
            }.getOrNull()?.clientUuidsWithUrnPrefix?.first()
            val body = getAsset("postWebRtcAccessToken.json")
                .let { body -> clientUuid?.let { body.replace("<clientUuid>", it) } ?: body }
            buildResponse(request, body)
        }
        else -> null
    }

    private fun getWebRtcCapabilitySourcesResponse(request: RequestToMatch): Response? = when (request.method) {
        "POST" -> buildResponse(request, getAsset("postWebRtcCapabilitySources.json"))
        else -> null
    }

    /**
     * GET and PATCH share one asset and carry ETAG_HEADER through the headers argument, which
     * defineResponse applies before adding MOCK_HEADER.
     */
    private fun getWebRtcConfigResponse(request: RequestToMatch): Response? =
        when (request.method) {
            "GET",
            "PATCH",
            -> buildResponse(request, getAsset("getOrPatchWebRtcDeviceConfigWithOneToOneAndGroupChat.json"), headers = mapOf(ETAG_HEADER).toHeaders())
            else -> null
        }

    /**
     * Each of these WebRTC session steps answers only its single expected method and yields null
     * otherwise.
     */
    private fun getWebRtcInitialAuthenticationResponse(request: RequestToMatch): Response? = when (request.method) {
        "GET" -> buildResponse(request, getAsset("getWebRtcInitialAuthentication.json"))
        else -> null
    }

    private fun getWebRtcNotificationChannelResponse(request: RequestToMatch): Response? = when (request.method) {
        "POST" -> buildResponse(request, getAsset("postWebRtcNotificationChannel.json"))
        else -> null
    }

    private fun getWebRtcRegistrationResponse(request: RequestToMatch): Response? = when (request.method) {
        "POST" -> buildResponse(request, getAsset("postWebRtcRegistration.json"))
        else -> null
    }

    /**
     * Lets the Pair constants be passed to a builder directly.
     */
    private fun Response.Builder.header(keyValue: Pair<String, String>): Response.Builder =
        header(keyValue.first, keyValue.second)

    /**
     * The first status word found in the path picks the asset, so a path containing several words
     * uses the earliest one in this list. A path with no status word gets the plain device file.
     */
    private fun laLuchaDeviceDetails(request: RequestToMatch) = when {
        request.path.contains("activation_failed") -> "getDeviceDetails_LaLucha_activation_failed.json"
        request.path.contains("cancelled") -> "getDeviceDetails_LaLucha_cancelled.json"
        request.path.contains("deactivated") -> "getDeviceDetails_LaLucha_deactivated.json"
        request.path.contains("suspended") -> "getDeviceDetails_LaLucha_suspended.json"
        request.path.contains("activating") -> "getDeviceDetails_LaLucha_activating.json"
        else -> "getDeviceDetails_LaLucha.json"
    }

    /**
     * Creating an action needs a path that starts with the control prefix and ends in /actions,
     * with POST. Reading an action, below, only needs the prefix and /actions/ anywhere in the
     * path, with GET.
     */
    private fun matchCreateAction(request: RequestToMatch) =
        request.path.startsWith(deviceControlSystem) && request.path.endsWith("/actions") && request.method == "POST"

    private fun matchGetAction(request: RequestToMatch) =
        request.path.contains(deviceControlSystem) && request.path.contains("/actions/") && request.method == "GET"

    /**
     * String.matches treats deviceControlSystem as a regex that must equal the entire path, so
     * only the bare collection path returns all device states.
     */
    private fun matchGetAllDevicesEvent(request: RequestToMatch) =
        request.path.matches(deviceControlSystem) && request.method == "GET"

    /**
     * Any GET under the control prefix qualifies, including action reads, which is why responseFor
     * tests matchGetAction first.
     */
    private fun matchGetDeviceEvent(request: RequestToMatch) =
        request.path.startsWith("$deviceControlSystem/") && request.method == "GET"

    /**
     * Any path without activating gets the active file, so the active check does not change the
     * result.
     */
    private fun neoEsimDeviceDetails(request: RequestToMatch) = when {
        request.path.contains("activating") -> "getDeviceDetails_neoEsim_activating.json"
        request.path.contains("active") -> "getDeviceDetails_neoEsim_active.json"
        else -> "getDeviceDetails_neoEsim_active.json"
    }

    /**
     * Sleeps before answering. Only an imei equal to neoEsimDeviceId finds the device; any other
     * or missing imei gets an empty array.
     */
    private fun neoEsimDeviceLookup(request: RequestToMatch): String {
        val imeiQueryParam = request.queryParameter("imei")
        simulateNetworkDelay()
        return if (imeiQueryParam == neoEsimDeviceId) "getNeoEsimDeviceLookup.json" else "getEmptyArray.json"
    }

    /**
     * Branches are tried from top to bottom, and the first true one answers, so specific checks
     * must stay above the broader ones they overlap. A matching branch whose helper returns null
     * still ends the search with null.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun responseFor(request: RequestToMatch): Response? {
        val path = request.path

        return when {
            matchGetAction(request) -> buildResponse(request, getAsset("getAction.json"))
            matchGetDeviceEvent(request) -> getDeviceEventResponse(request)
            matchGetAllDevicesEvent(request) -> buildResponse(request, getAsset("getAllDevicesState.json"))
            matchCreateAction(request) -> buildResponse(request, getAsset("postCreateAction.json"))
            // The translations file sits under copyTexts, so it is matched first, and the next
            // branch also excludes it explicitly.
            path.endsWith(translations) -> addEtagHeader(defineResponse(request, getAsset("getTranslations.json"))).build()
            !path.endsWith(translations) && path.contains(copyTexts) -> buildResponse(request, getAsset("getCopyTexts.json"))
            // masterSettings and defaultSettings both sit under opcoSettings, so they must be
            // tested before the opco prefix.
            path.matches(masterSettings) -> addEtagHeader(defineResponse(request, getAsset("getMasterSettings.json"))).build()
            path.startsWith(defaultSettings) -> buildResponse(request, getAsset("getDefaultSettings.json"))
            path.startsWith(opcoSettings) -> buildResponse(request, getAsset("getOpcoSettings.json"))
            path.matches(myAddress) -> buildResponse(request, getAsset("getMyAddressBook.json"))
            path.matches(contacts) -> buildResponse(request, getAsset("getContactsList.json"))
            path.endsWith(callback) -> buildResponse(request, getAsset("getCallbackRequest.json"))
            path.endsWith(callbackChatLingual) -> buildResponse(request, getAsset("getCallbackChatLingualRequest.json"))
            path.endsWith(customersEligibility) -> buildResponse(request, getAsset("getCustomerEligibility.json"))

            (path.startsWith(images) || path.contains(v3images)) && request.method == "GET" -> buildImageResponse(request.rawRequest, getBinaryAsset("mock-image.webp"))

            path.startsWith(images) && request.method == "POST" -> buildResponse(request, getAsset("postUploadImage.json"))

            // PUT under devicesV1 is tested first, so a PUT to activatingDevice or status gets the
            // payment asset.
            path.startsWith(devicesV1) && request.method == "PUT" -> buildResponse(request, getAsset("putPayment.json"))
            path.matches("${devicesV1}activatingDevice") -> buildResponse(request, getAsset("getProductDetailsSuccess.json"))
            path.startsWith("${devicesV1}status/") -> buildResponse(request, getAsset("getRegistrationSuccess.json"))
            path.startsWith(partnerAccounts) -> getPartnerAccountsResponse(request)
            path.startsWith("ciotGeofenceBackend/v2/devices/") -> getGeofenceResponse(request)
            path.startsWith("ciotEventHistory/v1/events") -> getEventHistoryResponse(request)

            path.endsWith("/state/desired") -> getSetDesiredStateResponse(request)
            path.startsWith(deviceFirmwareDevices) && path.endsWith("/firmware") -> buildResponse(request, getAsset("getDeviceFirmwareDetails.json"))
            path.startsWith(devicesV2) && path.endsWith(hardwareSpecificInfo) -> buildResponse(request, getAsset("getHardwareSpecificInfo.json"))
            path.endsWith("products.json") -> buildResponse(request, getAsset("getDeviceCatalog.json"))

            path.startsWith(customerPreferencesDevices) && path.contains(notificationPreferences) -> getNotificationPreferencesResponse(request)
            path.contains("/calendar/items") -> getCalendarItemsResponse(request)
            path.contains("tcl_kids_watch_2.json") -> buildResponse(request, getAsset("getAvatar_LaLucha.json"))
            path.matches(photosPattern) -> getPhotosResponse(request)
            path.matches(activitiesPattern) -> getActivitesResponse(request)
            // myAddons and purchase are the same prefix, and the method tells them apart. GET
            // lists add-ons here, while further down POST makes a purchase and PATCH updates an
            // add-on.
            path.startsWith(myAddons) && request.method == "GET" -> getMyAddonsResponse(request)

            path.matches(authenticate) -> buildResponse(request, getAsset("refreshToken.json"))

            path.endsWith(methodAvailability) -> buildResponse(request, getAsset("getUserPaymentMethodAvailability.json"))
            path.startsWith(methodPaymentAvailability) -> buildResponse(request, getAsset("getProductDetails_VSIM.json"))
            path.startsWith(invoices) -> getInvoicesResponse(request)

            path.startsWith(quotes) -> buildResponse(request, getAsset("getQuotes.json"))
            path.startsWith(services) -> buildResponse(request, getAsset("getServices.json"))
            path.startsWith(purchase) && request.method == "POST" -> buildResponse(request, getAsset("doPurchase.json"))
            path.startsWith(myAddons) && request.method == "PATCH" -> buildResponse(request, getAsset("patchAddon.json"))

            // The trailing slash limits PATCH to a single invite. A GET on the collection or
            // anything below it reads the list, whose content depends on whether a PATCH has
            // happened.
            path.startsWith("$invites/") && request.method == "PATCH" -> updateInvite(request)
            path.startsWith(invites) && request.method == "GET" -> getInvitesResponse(request)

            path.matches(transactionsPattern) -> getTransactionResponse(request)
            path.startsWith(shareCode) -> buildResponse(request, getAsset("getShareCode.json"))

            path.contains(insightDetails) -> buildResponse(request, getAsset("getInsightDetails.json"))
            path.contains("v1/iotsharedevices/shares") -> getSharesResponse(request)

            // WebRTC endpoints are matched by suffix, so any prefix before them is accepted.
            path.endsWith(webRtcDeviceConfig) -> getWebRtcConfigResponse(request)
            path.endsWith(webRtcAccessToken) -> getWebRtcAccessTokenResponse(request)
            path.endsWith(webRtcInitialAuthentication) -> getWebRtcInitialAuthenticationResponse((request))
            path.endsWith(webRtcNotificationChannel) -> getWebRtcNotificationChannelResponse(request)
            path.endsWith(webRtcCapabilitySources) -> getWebRtcCapabilitySourcesResponse(request)
            path.endsWith(webRtcRegistration) -> getWebRtcRegistrationResponse(request)

            // The bare v3 device collection is checked by suffix before deviceV3, whose trailing
            // slash makes it catch single-device paths.
            path.endsWith(allDevicesV3) -> buildResponse(request, getAsset("getDeviceListV3.json"))
            path.endsWith(devicesv3Detailed) -> buildResponse(request, getAsset("getDeviceListV3.json"))
            path.startsWith(customersv3) -> buildResponse(request, getAsset("getCustomersV3.json"))
            // Listing subscriptions requires detailed=true. Without it, a path with the trailing
            // slash falls to the detail asset, and the bare collection path matches neither
            // branch.
            path.contains(allSubscriptionsv3) && request.queryParameter("detailed") == "true" -> buildResponse(request, getAsset("getSubscriptionsV3.json"))
            path.contains(subscriptionsv3) -> buildResponse(request, getAsset("getSubscriptionDetailsV3.json"))
            path.contains(deviceV3) -> getDeviceDetailsResponse(request)

            path.matches(transactionsV3Pattern) -> getTransactionV3Response(request)

            else -> {
                null
            }
        }
    }

    /**
     * Declared as Nothing, so callers can use it where an expression is expected. The message
     * includes the method and URL when a request is given; otherwise both print as null.
     */
    private fun simulateConnectionError(request: Request? = null): Nothing = throw IOException("Simulated connection error: ${request?.method} ${request?.url}")

    /**
     * Blocks the calling thread for the configured number of milliseconds.
     */
    private fun simulateNetworkDelay() = Thread.sleep(networkSimulationDelay)

    private fun simulateResponseError(): Nothing = throw NullPointerException("Simulated error when handling response")

    private fun thirty6DeviceDetails(request: RequestToMatch) =
        if (request.path.contains("activation_failed")) {
            "getDeviceDetails_Thirty6_activation_failed.json"
        } else {
            "getDeviceDetails_Thirty6.json"
        }

    /**
     * Marks the pending invite as ignored for the rest of the process before answering, which
     * switches every later invite list.
     */
    private fun updateInvite(request: RequestToMatch) = run {
        hasIgnoredPendingInvite = true
        buildResponse(request, getAsset("patchInviteStatus_LaLucha.json"))
    }

    /**
     * The pre-increment means only the first call returns the updated bike details; every later
     * call gets the regular file.
     */
    private fun vBikeDeviceDetails() = if (++vBikeDeviceDetailsRequestCount == 1) {
        "getDeviceDetailsUpdate_VBIKE.json"
    } else {
        "getDeviceDetails_VBIKE.json"
    }

    /**
     * chain.proceed is never called, so no request reaches the network. An unmatched request, or a
     * null from a helper, becomes a thrown IOException naming the method and URL.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return (responseFor(RequestToMatch(chain.request()))
            ?: simulateConnectionError(chain.request()))
    }

    companion object {
        @JvmStatic
        fun addIfMockBuild(okhttpClient: OkHttpClient.Builder, assetManager: AssetManager) {
            if (SharedBuildConfig.isMock) {
                Logger.d(MockInterceptor::class.java, "Activating network mocks")
                okhttpClient.addInterceptor(MockInterceptor(assetManager))
            }
        }
    }
}
