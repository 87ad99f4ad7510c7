package com.ixvoza.smartlife.cache.repositories.mappers

import com.ixvoza.smartlife.data.uimodels.UserPaymentMethodsAvailability
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodAvailabilityDTO

import org.mapstruct.Mapper
import org.mapstruct.NullValueCheckStrategy

/**
 * @NullValueCheckStrategy, only configure the generated code for the corresponding attribute or setter, and does
 * not propagate itself to other mappers. it can be configured to only generate a null check inside the relative "@Mapping" notation
 *
 */
@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS)
interface UserPaymentMethodsAvailabilityObjectMapper {

    /**
     * MapStruct generates the body, and it matches fields by name between the DTO and the UI
     * model.
     */
    fun fromUserPaymentMethodsAvailabilityObjectDTO(dto: UserPaymentMethodAvailabilityDTO): UserPaymentMethodsAvailability
}
