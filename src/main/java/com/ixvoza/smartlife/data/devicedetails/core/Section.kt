/*
 * Groups an optional title with a mutable list of UI components, and supplies the
 * plan-and-services title key.
 */
package com.ixvoza.smartlife.data.devicedetails.core

data class Section(
    val title: TextContent? = null,
    var components: ArrayList<UIComponent> = arrayListOf()
)

internal fun getPaymentPlanAndServicesTitle() = "device_details_plan_and_services"
