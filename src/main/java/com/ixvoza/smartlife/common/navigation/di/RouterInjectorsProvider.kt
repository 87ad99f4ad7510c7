package com.ixvoza.smartlife.common.navigation.di

import com.ixvoza.smartlife.common.navigation.Router
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Integration point between the DI and Navigation libraries. Override or implement this interface in a library if you want the
 * Navigation library use your own DI.
 */
interface RouterInjectorsProvider {

    // key is the Router class we want to inject
    // value is the provider of its MembersInjector
    val injectors: Map<Class<*>, Provider<MembersInjector<out Router>>>
}
