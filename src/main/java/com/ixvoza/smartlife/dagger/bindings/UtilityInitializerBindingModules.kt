/*
 * Registers six UtilityInitializer implementations into a Dagger multibound
 * Set<UtilityInitializer>, so a consumer can inject the whole set and run each initializer without
 * naming them. Each @Binds method maps one concrete initializer to the interface, and @IntoSet
 * adds it as one element of that set. Adding another initializer only needs one more @Binds
 * @IntoSet method here.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import com.ixvoza.smartlife.utilityinitializer.AndroidThreeTenInitializer
import com.ixvoza.smartlife.utilityinitializer.IdtmInitializer
import com.ixvoza.smartlife.utilityinitializer.LoggerInitializer
import com.ixvoza.smartlife.utilityinitializer.RealmInitializer
import com.ixvoza.smartlife.utilityinitializer.SmapiInitializer
import com.ixvoza.smartlife.utilityinitializer.UAirshipInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class UtilityInitializerBindingModules {

  @Binds
  @IntoSet
  abstract fun provideIdtmInitializer(bind: IdtmInitializer): UtilityInitializer

  @Binds
  @IntoSet
  abstract fun provideUAirshipInitializer(bind: UAirshipInitializer): UtilityInitializer

  @Binds
  @IntoSet
  abstract fun provideLoggerInitializer(bind: LoggerInitializer): UtilityInitializer

  @Binds
  @IntoSet
  abstract fun provideRealmInitializer(bind: RealmInitializer): UtilityInitializer

  @Binds
  @IntoSet
  abstract fun provideAndroidThreeTenInitializer(bind: AndroidThreeTenInitializer): UtilityInitializer

  @Binds
  @IntoSet
  abstract fun provideSmapiInitializer(bind: SmapiInitializer): UtilityInitializer
}
