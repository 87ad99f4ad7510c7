/*
 * Creates, reads, updates and deletes calendar items of one device against the calendar URL, with
 * trust-on-first-use pinning set up by the base class. Every method passes a lambda to
 * buildResponse with RequestType.CALENDAR and the shared HPKP options. buildResponse supplies the
 * header map that the lambda forwards to the Retrofit call. The read unwraps the response into
 * DTOs, while the writes become a Completable that signals only completion or error.
 */
package com.ixvoza.smartlife.network.kidswatch.calendar

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CalendarService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<CalendarServiceDefinition>(
    CalendarServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.calendarUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    /**
     * HPKP pinning flag shared by all four calendar calls.
     */
    private val options: Options = Options(hpkpCertificatePinning = true)

    /**
     * The response is unwrapped before toCompletable, so the Completable is built from the result
     * of unwrap rather than from the raw Response.
     */
    fun createCalendarEvent(deviceUID: String, body: CalendarItemDto.ItemDto): Completable =
        buildResponse(
            RequestType.CALENDAR,
            options,
            { header -> getApi().createCalendarItem(header, deviceUID, body) }
        ).unwrap().toCompletable()

    /**
     * Here toCompletable is applied straight to the Single from buildResponse, with no unwrap
     * step.
     */
    fun deleteEvent(deviceUid: String, eventUid: String): Completable =
        buildResponse(
            RequestType.CALENDAR,
            options,
            { header -> getApi().deleteCalendarItem(header, deviceUid, eventUid) }
        ).toCompletable()

    /**
     * The two date strings are forwarded unchanged as the fromDate and toDate query parameters.
     */
    fun getCalendarEvents(
        deviceUID: String,
        fromDateInIso8601DateTimeOffsetFormat: String,
        toDateInIso8601DateTimeOffsetFormat: String
    ): Single<List<CalendarItemDto>> {
        return buildResponse(
            RequestType.CALENDAR,
            options,
            { header ->
                getApi().getCalendarItems(
                    header, deviceUID, fromDateInIso8601DateTimeOffsetFormat, toDateInIso8601DateTimeOffsetFormat
                )
            }
        ).unwrap()
    }

    /**
     * eventUid fills the itemId path segment; as in deleteEvent, no unwrap precedes toCompletable.
     */
    fun updateCalendarEvent(deviceUid: String, eventUid: String, body: CalendarItemDto.ItemDto): Completable =
        buildResponse(
            RequestType.CALENDAR,
            options,
            { header -> getApi().updateCalendarItem(header, deviceUid, eventUid, body) }
        ).toCompletable()
}
