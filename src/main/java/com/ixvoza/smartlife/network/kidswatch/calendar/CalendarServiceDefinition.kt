/*
 * Retrofit contract for the calendar items of a device, with paths written inline under
 * ciotCalendar/v1. Each method takes a header map and returns a Single of the raw Response,
 * leaving status handling to the caller.
 */
package com.ixvoza.smartlife.network.kidswatch.calendar

import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarItemDto.ItemDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CalendarServiceDefinition {
    /**
     * Creates an item from the serialized body; the deviceUid path value is inserted without URL
     * escaping because encoded = true.
     */
    @POST("ciotCalendar/v1/devices/{deviceUid}/calendar/items")
    fun createCalendarItem(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("deviceUid", encoded = true) deviceUid: String,
        @Body body: ItemDto
    ): Single<Response<Unit>>

    /**
     * calendarEventId fills the itemId segment and is also left unescaped.
     */
    @DELETE("ciotCalendar/v1/devices/{deviceUid}/calendar/items/{itemId}")
    fun deleteCalendarItem(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("deviceUid", encoded = true) deviceUid: String,
        @Path("itemId", encoded = true) calendarEventId: String
    ): Single<Response<Unit>>

    /**
     * Retrofit leaves out a null query parameter, so passing null for fromDate or toDate drops
     * that bound from the request.
     */
    @GET("ciotCalendar/v1/devices/{deviceUid}/calendar/items")
    fun getCalendarItems(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("deviceUid", encoded = true) deviceUid: String,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): Single<Response<List<CalendarItemDto>>>

    /**
     * Sends the body as a PUT to the item named by itemId.
     */
    @PUT("ciotCalendar/v1/devices/{deviceUid}/calendar/items/{itemId}")
    fun updateCalendarItem(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("deviceUid", encoded = true) deviceUid: String,
        @Path("itemId", encoded = true) calendarEventId: String,
        @Body body: ItemDto
    ): Single<Response<Unit>>
}
