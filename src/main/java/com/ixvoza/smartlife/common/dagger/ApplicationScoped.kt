/*
 * Qualifier annotation, kept at runtime, for telling apart same-type bindings.
 */
package com.ixvoza.smartlife.common.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScoped
