/*
 * Groups initialization settings into one mutable data class, where every property stays null
 * until a caller assigns it.
 */
package com.ixvoza.idtmlib.utils

data class InitConfig(
    var environmentType: EnvironmentType? = null,
    var clientId: String? = null,
    var idGatewayRedirectUrl: String? = null,
    var idGatewayMobileAcrValues: List<String>? = null,
    var idGatewayWifiAcrValues: List<String>? = null,
    var idGatewayScope: List<String>? = null,
    var loginHint: String? = null
)
