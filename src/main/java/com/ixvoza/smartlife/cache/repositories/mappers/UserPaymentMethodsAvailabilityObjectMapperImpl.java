/*
 * Maps the payment-method availability DTO to its UI model, returning null for a null DTO.
 */
package com.ixvoza.smartlife.cache.repositories.mappers;

import com.ixvoza.smartlife.data.uimodels.UserPaymentMethodsAvailability;
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodAvailabilityDTO;

public class UserPaymentMethodsAvailabilityObjectMapperImpl implements UserPaymentMethodsAvailabilityObjectMapper {

  @Override
  public UserPaymentMethodsAvailability fromUserPaymentMethodsAvailabilityObjectDTO(UserPaymentMethodAvailabilityDTO userPaymentMethodAvailabilityDTO) {
    if ( userPaymentMethodAvailabilityDTO == null ) {
      return null;
    }

    UserPaymentMethodsAvailability userPaymentMethodsAvailability = new UserPaymentMethodsAvailability();

    // Unlike the contact and translation mappers, this value is copied with no null check, so the
    // model always receives exactly what the DTO holds.
    userPaymentMethodsAvailability.setAvailability( userPaymentMethodAvailabilityDTO.getAvailability() );

    return userPaymentMethodsAvailability;
  }
}
