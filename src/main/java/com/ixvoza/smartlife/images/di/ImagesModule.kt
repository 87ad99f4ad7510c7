/*
 * Dagger module that supplies one DrawableService, built from the injected Context and shared
 * across its component.
 */
package com.ixvoza.smartlife.images.di

import android.content.Context
import com.ixvoza.smartlife.images.DrawableService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ImagesModule {

    @Provides
    @Singleton
    fun provideDrawableService(context: Context) = DrawableService(context)
}
