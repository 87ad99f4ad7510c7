/*
 * Dagger qualifier that separates chat-specific bindings from other bindings of the same type.
 */
package com.ixvoza.smartlife.wrg.di

import javax.inject.Qualifier

@Qualifier
annotation class Chat
