/*
 * Maps a network CustomerEligibilityDTO to the CustomerEligibility model by copying its eligible
 * flag.
 */
package com.ixvoza.smartlife.customer

import com.ixvoza.smartlife.data.customer.CustomerEligibility
import com.ixvoza.smartlife.network.customer.dtos.CustomerEligibilityDTO

internal fun CustomerEligibilityDTO.toModel(): CustomerEligibility {
    return CustomerEligibility(
        eligible = this.eligible
    )
}
