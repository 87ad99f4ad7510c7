/*
 * Puts AppReviewViewModel into the Dagger multibound map of ViewModels keyed by its class, so a
 * factory reading that map can create it.
 */
package com.ixvoza.smartlife.appreview.di

import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AppReviewModule {
    @Binds
    @IntoMap
    @ClassKey(AppReviewViewModel::class)
    fun bindAppReviewViewModel(viewModel: AppReviewViewModel): ViewModel
}
