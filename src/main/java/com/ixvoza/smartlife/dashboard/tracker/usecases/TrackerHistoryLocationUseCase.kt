/*
 * Turns pages of event history into one flat list of day headers and event rows. Each call to
 * transformHistoryEventsToHistoryListItems adds the page size to offset, merges the page into a
 * per-day map that persists across calls, and rebuilds the whole list from that map. Call
 * resetList before reloading from the first page, because offset and the map otherwise keep
 * growing.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.toDayDate
import com.ixvoza.smartlife.common.toDayString
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.commonui.customviews.eventlistItems.EventListRowItemOrder
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory

import javax.inject.Inject

class TrackerHistoryLocationUseCase @Inject constructor(
    private val mapper: EventListItemMapper
) {
    val limit: Int = 10
    /**
     * Counts every event received, including those later dropped for a null endDate, so two pages
     * of 10 give an offset of 20.
     */
    var offset: Int = 0
        private set
    /**
     * Keyed by the day string from toDayString; each value holds that day's events, unique by id
     * and sorted newest first.
     */
    private val eventHistoryListDateMap = HashMap<String, List<EventHistory>>()

    /**
     * A short page ends paging only when history already exists: 7 new items with existing history
     * gives true, but an empty first page gives false.
     */
    fun isLastPage(newListItemsSize: Int, doesEventHistoryExistAlready: Boolean): Boolean {
        return (doesEventHistoryExistAlready && newListItemsSize < limit)
    }

    fun resetList() {
        offset = 0
        eventHistoryListDateMap.clear()
    }

    fun transformHistoryEventsToHistoryListItems(
        eventHistoryList: List<EventHistory>
    ): List<EventListItem> {
        // The offset is updated before filtering, so it follows the server page size rather than
        // the rows shown.
        updateOffsetForNextPage(eventHistoryList.size)
        // Sorting before grouping keeps each day's events newest first.
        val groupedMapOfHistoryPerDate = eventHistoryList
            .asSequence()
            .filter { it.endDate != null }
            .sortedByDescending { it.endDate }
            .groupBy { it.endDate?.toDayString() }

        groupedMapOfHistoryPerDate.forEach { (key, eventHistoryList) ->
            appendNewItemsForTheKeyInMap(key, eventHistoryList)
        }
        return buildUpdatedList()
    }

    private fun appendNewItemsForTheKeyInMap(
        key: String?,
        eventList: List<EventHistory>
    ) {
        if (key != null) {
            val existingHistoryEventList = ArrayList<EventHistory>()
            eventHistoryListDateMap[key]?.let {
                existingHistoryEventList.addAll(it)
            }
            existingHistoryEventList.addAll(eventList)
            // Remove duplicates from the list
            val uniqueIds = HashSet<Any?>()
            val filteredUniqueList = ArrayList<EventHistory>()
            existingHistoryEventList.forEach {
                if (uniqueIds.add(it.id)) {
                    filteredUniqueList.add(it)
                }
            }
            eventHistoryListDateMap[key] = filteredUniqueList.sortedByDescending {
                it.endDate
            }
        }
    }

    private fun buildUpdatedList(): List<EventListItem> {
        // Keys are parsed back with toDayDate so days order by date rather than by text, newest
        // day first.
        val headerRows = eventHistoryListDateMap.keys.sortedByDescending { it.toDayDate() }
        val updatedList = ArrayList<EventListItem>()
        headerRows.forEachIndexed { index, dateString ->
            val isFirstItemInList = index == 0
            eventHistoryListDateMap[dateString]?.let {
                val updatedListPerDay: List<EventListItem> =
                    constructListForDay(it, isFirstItemInList) ?: emptyList()
                updatedList.addAll(updatedListPerDay)
            }
        }
        return updatedList
    }

    private fun constructListForDay(
        eventHistoryList: List<EventHistory>,
        headerWithIcon: Boolean
    ): List<EventListItem>? {
        // A day with no events gets no header.
        if (eventHistoryList.isEmpty()) return emptyList()
        return listOf(constructHeader(eventHistoryList, headerWithIcon)) + constructListItems(eventHistoryList)

    }

    private fun constructHeader(
        eventHistoryList: List<EventHistory>,
        headerWithIcon: Boolean
    ): EventListItem {
        // First element's end date will tell about its Day.
        val dateOfDay = eventHistoryList.first()
            .endDate
        return if (headerWithIcon) {
            EventListItem.HeaderWithIcon(updatedAtDate = dateOfDay)
        } else {
            EventListItem.Header(updatedAtDate = dateOfDay)
        }
    }

    private fun updateOffsetForNextPage(numberOfEvents: Int) {
        offset += numberOfEvents
    }

    private fun constructListItems(
        eventHistoryList: List<EventHistory>
    ): List<EventListItem> {
        return eventHistoryList.mapIndexed { index, history ->
            val listRowItemOrder = when {
                eventHistoryList.size == 1 -> EventListRowItemOrder.NONE
                index == 0 -> EventListRowItemOrder.FIRST
                index == eventHistoryList.lastIndex -> EventListRowItemOrder.LAST
                else -> EventListRowItemOrder.MIDDLE
            }

            // Event types not listed here fall through to an Address row.
            when (history.type) {
                DeviceEventType.realtimeLocationInsightFinalized -> {
                    mapper.toRealtimeItem(history, listRowItemOrder)
                }
                DeviceEventType.sosAlert -> {
                    EventListItem.QuickAlert(
                        history.endDate,
                        history.addressValue,
                        history.id,
                        history.location,
                        listRowItemOrder
                    )
                }
                DeviceEventType.geofenceIn,
                DeviceEventType.geofenceOut -> {
                    EventListItem.Zone(
                        history.endDate,
                        history.zoneName,
                        history.id,
                        history.type,
                        listRowItemOrder
                    )
                }
                else -> {
                    EventListItem.Address(
                        history.endDate,
                        history.addressValue,
                        history.id,
                        history.location,
                        listRowItemOrder
                    )
                }
            }
        }
    }

}
