package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A CustomFields annotation
 * JSON qualifier for a Map of String to String
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomFields
