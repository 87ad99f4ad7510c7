/*
 * Turns the quote response from QuotationsService into PricePlan UI models. fetchQuotes asks the
 * service for one device's quotes and maps each returned item through toPricePlan inside the same
 * Single.
 */
package com.ixvoza.smartlife.quotations

import com.ixvoza.smartlife.cache.repositories.SplitUtils
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.network.quotations.QuotationsService
import com.ixvoza.smartlife.network.quotations.dtos.PricePlanQuoteDTO
import com.ixvoza.smartlife.network.quotations.dtos.PricePlanQuotesDTO
import io.reactivex.Single
import javax.inject.Inject

class QuotationsRepository @Inject constructor(private val service: QuotationsService) {

    /**
     * Any missing DTO field becomes an empty string, false or 0. The status is always "AVAILABLE",
     * and both name and pricePlanId take the DTO's pricePlanId. Device types come from SplitUtils
     * applied to the custom properties.
     */
    private fun toPricePlan(dto: PricePlanQuoteDTO): PricePlan = PricePlan(
        name = dto.pricePlanId ?: "",
        pricePlanId = dto.pricePlanId ?: "",
        commercialName =dto.commercialName ?: "",
        status = "AVAILABLE",
        serviceInformation = dto.serviceInformation ?: "",
        pricing = dto.pricing ?: "",
        moreInfoUrl = dto.moreInfoUrl ?: "",
        isContract = dto.isContract ?: false,
        durationInMonths = dto.durationInMonths ?: 0,
        durationLabel = dto.durationLabel ?: "",
        recurrency = dto.recurrency ?: "" ,
        offerDescription = dto.offerDescription ?: "",
        deviceTypes = SplitUtils().map(dto.customProperties?.deviceTypes),
        termsAndConditionsSummary = dto.termsAndConditionsSummary ?: "" ,
        pricePlanReference = dto.pricePlanReference ?: ""
    )

    /**
     * A response with null items gives an empty list, not an error. Service errors reach the
     * subscriber through the Single without being mapped.
     */
    fun fetchQuotes(deviceUid: String): Single<List<PricePlan>> =
        service.getQuotes(deviceUid).map { quotes: PricePlanQuotesDTO ->
            quotes.items?.map(::toPricePlan) ?: listOf()
        }
}
