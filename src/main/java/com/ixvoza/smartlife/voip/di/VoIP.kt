/*
 * Dagger qualifier marking the VoIP-specific variants of shared bindings.
 */
package com.ixvoza.smartlife.voip.di

import javax.inject.Qualifier

@Qualifier @Retention(AnnotationRetention.RUNTIME) annotation class VoIP
