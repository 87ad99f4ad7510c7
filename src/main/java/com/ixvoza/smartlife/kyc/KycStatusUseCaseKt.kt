/*
 * Classifies a customer DTO as NonVodafone or Vodafone from its market code.
 */
@file:JvmName("KycStatusUseCaseKt")

package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO

internal fun CustomerDTO.toCustomerType(): CustomerType {
	// Any market other than exactly "NV" maps to Vodafone.
	return if (this.market == "NV") {
		CustomerType.NonVodafone
	} else {
		CustomerType.Vodafone
	}
}
