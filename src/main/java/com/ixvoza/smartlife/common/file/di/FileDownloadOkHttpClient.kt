/*
 * Dagger qualifier, kept at runtime, that selects the OkHttpClient binding carrying it.
 */
package com.ixvoza.smartlife.common.file.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FileDownloadOkHttpClient
