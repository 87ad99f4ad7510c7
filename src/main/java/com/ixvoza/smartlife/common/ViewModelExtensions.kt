/*
 * Gets activity-scoped ViewModels through a factory, which is used only when no instance of T
 * exists yet.
 */
package com.ixvoza.smartlife.common

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> AppCompatActivity.viewModel(
    factory: ViewModelProvider.Factory,
    body: T.() -> Unit,
): T {
    val vm = ViewModelProvider(this, factory)[T::class.java]
    // body runs on every call, even on a reused instance.
    vm.body()
    return vm
}

inline fun <reified T : ViewModel> AppCompatActivity.viewModel(factory: ViewModelProvider.Factory) =
    ViewModelProvider(this, factory)[T::class.java]
