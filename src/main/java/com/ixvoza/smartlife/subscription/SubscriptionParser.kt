/*
 * Converts the v3 subscription network DTOs into their data-layer models through nested
 * conversions: a subscription's details convert their info, and the info converts its price plan.
 * Most values are copied field for field. The exception is status, which goes from its raw form
 * through SubscriptionStatus.fromRawValue.
 */
package com.ixvoza.smartlife.subscription

import com.ixvoza.smartlife.data.devicedetails.v3.subscription.PricePlanInfoV3
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionInfoV3
import com.ixvoza.smartlife.network.v3.subscriptions.dtos.PricePlanInfoV3DTO
import com.ixvoza.smartlife.network.v3.subscriptions.dtos.SubscriptionDetailsV3DTO
import com.ixvoza.smartlife.network.v3.subscriptions.dtos.SubscriptionInfoV3DTO

/**
 * Arguments are passed by position, so their order must match the parameter order of the
 * SubscriptionDetailsV3 constructor.
 */
fun SubscriptionDetailsV3DTO.toModel(): SubscriptionDetailsV3 =
    SubscriptionDetailsV3(subscriptionId, deviceUid, subscriptionType, subscriptionInfo.toModel())


/**
 * Only status is transformed here; all dates, including the cancellation times, pass through
 * unchanged, and the price plan is converted by PricePlanInfoV3DTO.toModel below.
 */
fun SubscriptionInfoV3DTO.toModel(): SubscriptionInfoV3 {
    return SubscriptionInfoV3(
        startedAt = startedAt,
        renewalDueAt = renewalDueAt,
        status = SubscriptionInfoV3.SubscriptionStatus.fromRawValue(status),
        purchasedAt = purchasedAt,
        contractEndingAt = contractEndingAt,
        cancelledByUserAt = cancelledByUserAt,
        cancelledOnErAt = cancelledOnErAt,
        pricePlanInfo = pricePlanInfo.toModel()
    )
}


fun PricePlanInfoV3DTO.toModel(): PricePlanInfoV3 {
    return PricePlanInfoV3(
        id = id,
        category = category,
        isContract = isContract,
        reference = reference,
        pricing = pricing,
        recurrency = recurrency,
        durationLabel = durationLabel,
        durationInMonths = durationInMonths,
        commercialName = commercialName,
        serviceInformation = serviceInformation,
        termsAndConditionsSummary = termsAndConditionsSummary,
        moreInfoUrl = moreInfoUrl

    )
}
