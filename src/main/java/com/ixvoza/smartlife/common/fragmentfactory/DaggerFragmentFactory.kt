package com.ixvoza.smartlife.common.fragmentfactory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * A [FragmentFactory] which will try to use the map of [Provider]s to create Fragments. If a fragment
 * class is missing in the map of [Provider]s, the factory implementation will try to
 * instantiate the fragment class using standard instantiation. If the Fragment has a
 * constructor annotated with [Inject],
 * an error will be thrown indicating that a [Provider] is not found in the map.
 *
 * Injecting Fragment with parameterized constructor:
 *
 * ```
 * @Module
 * abstract class MyFragmentModule {
 *
 *     ...
 *
 *     @Binds
 *     @IntoMap
 *     @ClassKey(MyFragment::class)
 *     abstract fun bindMyFragment(fragment: MyFragment): Fragment
 *
 * }
 * ```
 *
 * Fragments without an [Inject] constructor are created with standard instantiation.
 */
class DaggerFragmentFactory @Inject constructor(private val providers: Map<Class<*>,
        @JvmSuppressWildcards Provider<Fragment>>) : FragmentFactory() {

    /**
     * Returns Nothing, so a call can stand as the value of an if branch in instantiate.
     */
    private fun throwMissingInjectorException(className: String): Nothing {
        throw IllegalStateException(
            """
        Fragment $className needs to be created by ${DaggerFragmentFactory::class.java.simpleName}, but a provider has not been found. Have you bound $className into the providers map?

        Use this code in your Dagger module:
            @Binds
            @IntoMap
            @ClassKey($className::class)
            fun bind$className(fragment: $className): Fragment

        """.trimIndent()
        )
    }

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = loadFragmentClass(classLoader, className)
        // Classes missing from the map fall back to reflective creation. A class with an @Inject
        // constructor can't be built that way, so it fails at once with guidance instead.
        val provider = providers[clazz] ?: run {
            // Class.constructors lists only public constructors, so an @Inject constructor that
            // isn't public is not detected here.
            val hasInjectAnnotation = clazz.constructors.any { it.getAnnotation(Inject::class.java) != null }

            return if (hasInjectAnnotation) {
                throwMissingInjectorException(clazz.simpleName)
            } else {
                super.instantiate(classLoader, className)
            }
        }
        // Each get() follows the binding's scope. An unscoped binding yields a new fragment on
        // every call.
        return provider.get()
    }

    /**
     * Looks the class up through this class's loader and casts the result to T without a check.
     */
    inline fun <reified T : Fragment> instantiate(): T = instantiate(
        DaggerFragmentFactory::class.java.classLoader!!,
        T::class.java.name
    ) as T

    fun <T: Fragment> instantiate(clazz: Class<T>): T = instantiate(
        DaggerFragmentFactory::class.java.classLoader!!,
        clazz.name
    ) as T
}
