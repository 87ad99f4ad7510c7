/*
 * Contributes the About screens' fragments and view models, plus the MQTT action and log screens,
 * to Dagger multibound maps keyed by their own class. Each @Binds entry adds its concrete type,
 * under its ClassKey, to a Map of Fragment or ViewModel, so code holding that map can look up a
 * provider by class. The AboutRouter entry goes into a separate map of members injectors for
 * Router types.
 */
package com.ixvoza.smartlife.about.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.about.AboutRouter
import com.ixvoza.smartlife.about.AboutSubMenuItemFragment
import com.ixvoza.smartlife.about.AboutSubMenuItemViewModel
import com.ixvoza.smartlife.about.AppVersionFragment
import com.ixvoza.smartlife.about.GdprFragment
import com.ixvoza.smartlife.about.GdprViewModel
import com.ixvoza.smartlife.about.PdfWebViewFragment
import com.ixvoza.smartlife.about.opensource.OpenSourceLibFragment
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.mqtt.ui.view.MqttActionsFragment
import com.ixvoza.smartlife.mqtt.ui.view.MqttLogViewFragment
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttActionsViewModel
import com.ixvoza.smartlife.mqtt.ui.viewmodel.MqttLogViewModel

import dagger.Binds
import dagger.Module
import dagger.MembersInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AboutModule {

    @Binds
    @IntoMap
    @ClassKey(AboutSubMenuItemFragment::class)
    fun bindAboutSubMenuItemFragment(fragment: AboutSubMenuItemFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AppVersionFragment::class)
    fun bindAppVersionFragment(fragment: AppVersionFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(OpenSourceLibFragment::class)
    fun bindOpenSourceLibFragment(fragment: OpenSourceLibFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PdfWebViewFragment::class)
    fun bindPdfWebViewFragment(fragment: PdfWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AboutRouter::class)
    fun bindAboutRouter(injector: MembersInjector<AboutRouter>): MembersInjector<out Router>

    /**
     * The map key is GdprFragment from the ClassKey; the method name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(GdprFragment::class)
    fun bindUsageStatisticsFragment(fragment: GdprFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(MqttActionsFragment::class)
    fun bindMqttActionsFragment(fragment: MqttActionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(MqttLogViewFragment::class)
    fun bindMqttLogViewFragment(fragment: MqttLogViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(MqttActionsViewModel::class)
    fun bindMqttActionsViewModel(viewModel: MqttActionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(MqttLogViewModel::class)
    fun bindMqttLogViewModel(viewModel: MqttLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AboutSubMenuItemViewModel::class)
    fun bindAboutSubMenuItemViewModel(fragment: AboutSubMenuItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(GdprViewModel::class)
    fun bindGdprViewModel(fragment: GdprViewModel): ViewModel

}
