/*
 * Maps each visibility level to the string kept in its value property.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

enum class Visibility(val value: String) {
    PRIVATE("private"),
    PUBLIC_READ("public.read"),
    PUBLIC_UPDATE("public.update"),
    PUBLIC_DELETE("public.delete")
}
