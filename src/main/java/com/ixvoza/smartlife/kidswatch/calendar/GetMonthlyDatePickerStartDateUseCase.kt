package com.ixvoza.smartlife.kidswatch.calendar

import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.getUTC
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

class GetMonthlyDatePickerStartDateUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val subscriptionsV3Repository: SubscriptionsV3Repository,
    private val timeProvider: TimeProvider,
) {

    private val maxYearsToGoBack = 3
    private val maxYearsToGoForward = 3L

    fun getHistoryStartDateInUtc(deviceUid: String): Single<Pair<Instant, Instant>> =
        getSubscriptionStartTimeInUtc(deviceUid).map(::calculateHistoryStartAndEndRangeInUtc)

    /**
     * Returns a pair of UTC [Instant]s from the given device timezone. The pair follows the
     * structure of <start date, end date>.
     *
     * The start date is the subscription start time, unless the subscription started before the
     * maximum history period, in which case the start of that period is returned instead.
     *
     * The end date lies [maxYearsToGoForward] years after the current date, so it can exceed
     * the current date.
     */
    private fun calculateHistoryStartAndEndRangeInUtc(
        subscriptionStartTimeInUtc: Instant,
    ): Pair<Instant, Instant> {
        val nowInUtc = timeProvider.now()
        val historyEndDateInUtc = getHistoryEndDateInUtc(nowInUtc)

        // Years are subtracted in the device zone, so the limit falls on the same local calendar
        // date three years earlier.
        val maxHistoryStartTimeInUtc =
            nowInUtc.getAtDeviceZoneFromUtc().minusYears(maxYearsToGoBack.toLong()).toInstant()

        // if max history date time exceeds subscription start time, return max history date time
        // instead
        return if (Duration.between(maxHistoryStartTimeInUtc, subscriptionStartTimeInUtc)
                .isNegative
        ) {
            Pair(maxHistoryStartTimeInUtc, historyEndDateInUtc)
        } else {
            Pair(subscriptionStartTimeInUtc, historyEndDateInUtc)
        }
    }

    private fun getFallbackSubscriptionStartTime(): Instant =
        timeProvider.now().getAtDeviceZoneFromUtc().minusYears(maxYearsToGoBack.toLong())
            .toInstant()

    /**
     * The end is three years after now, so it can lie in the future.
     */
    private fun getHistoryEndDateInUtc(nowInUtc: Instant): Instant =
        nowInUtc.getAtDeviceZoneFromUtc().plusYears(maxYearsToGoForward).toInstant()

    private fun getSubscriptionId(deviceUid: String): Maybe<String> =
        deviceRepository.getDevice(deviceUid)
            .firstOrError()
            .flatMapMaybe { device ->
                device.subscriptionInfo?.id?.let { Maybe.just(it) } ?: Maybe.empty()
            }

    private fun getSubscriptionStartTimeFromId(subscriptionId: String): Single<String> =
        subscriptionsV3Repository.getSubscriptionDetailsOrThrow(subscriptionId).firstOrError()
            .map { it.subscriptionInfo.startedAt }

    /**
     * Any error, including a device with no subscription id or an unparsable start time, yields
     * the fallback instead of failing.
     */
    private fun getSubscriptionStartTimeInUtc(deviceUid: String): Single<Instant> {
        // The fallback is computed when this method is called, not when the Single is subscribed.
        val fallbackSubscriptionStartTime = getFallbackSubscriptionStartTime()
        return getSubscriptionId(deviceUid)
            .flatMapSingle(::getSubscriptionStartTimeFromId)
            .map { ZonedDateTime.parse(it).withZoneSameInstant(getUTC()).toInstant() }
            .onErrorResumeNext { _: Throwable -> Single.just(fallbackSubscriptionStartTime) }
    }
}
