/*
 * Result of creating an action, carrying only the id of the new action.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

data class CreateActionResponse(val actionId: String)
