/*
 * Declares an empty Dagger module for local storage that contributes no bindings.
 */
package com.ixvoza.smartlife.localstorage.di

import dagger.Module

@Module
interface LocalStorageModule
