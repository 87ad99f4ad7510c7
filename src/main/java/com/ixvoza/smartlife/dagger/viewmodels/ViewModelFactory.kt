/*
 * Supplies view models to Android lifecycle from a Dagger map that links each class key to a
 * provider. Both create overloads end in the single-argument one, which looks up the exact class,
 * then a key assignable to it, and otherwise throws IllegalArgumentException.
 */
package com.ixvoza.smartlife.dagger.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Creation with extras takes the interface's default path, which ignores the extras and
        // calls create(modelClass) below.
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Scans entries in the map's iteration order and takes the first key that is the requested
        // class or a subtype of it, so asking for a shared supertype returns whichever matching
        // entry comes first.
        fun Class<*>.fallbackProvider(modelClass: Class<T>): Provider<ViewModel>? =
            creators.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }?.value

        val viewModel = creators[modelClass]
            ?: modelClass.fallbackProvider(modelClass)
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
