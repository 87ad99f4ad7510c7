/*
 * Holds what SecLib.setup needs: the verbose logging flag, the production flag, an optional
 * package name and a map of component configurations, each paired with an optional initial enabled
 * state. Builder gathers these through chainable setters. createFromJsonDataMap fills a Builder
 * from a parsed JSON map. isDefaultInstance is set outside the constructor, both by build and by
 * SecLib's two-argument setup.
 */
package com.ixvoza.lib.seclibng

import com.ixvoza.lib.seclibng.core.utils.Defaults
import com.ixvoza.lib.seclibng.core.utils.Keys
import com.ixvoza.lib.seclibng.utilities.getBooleanOrDefault
import com.ixvoza.lib.seclibng.utilities.getStringOrDefault

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class SecLibConfiguration private constructor(internal val verboseEnabled: Boolean,
                                              internal val isProductionEnv: Boolean,
                                              internal val configurations: Map<String,Pair<Any,Boolean?>>,
                                              internal var packageName : String? = null
                                              ) {

    /**
     * Copied from the builder by build, and forced to true by SecLib's two-argument setup.
     */
    internal var isDefaultInstance: Boolean = false



   /**
    * Defaults: verbose off, production on, not the default instance, no package name.
    */
   class Builder(private var verboseEnabled: Boolean = false,
                 private var isProductionEnv: Boolean = true,
                 private var isDefaultInstance: Boolean = false,
                 private val configurations: MutableMap<String,Pair<Any,Boolean?>> = mutableMapOf(),
                 private var packageName: String? = null
   ) {

        fun setVerboseLoggingEnabled(enabled : Boolean): Builder{
            this.verboseEnabled = enabled
            return this
        }

        fun setIsProductionEnvironment(isProductionEnv: Boolean): Builder {
            this.isProductionEnv = isProductionEnv
            return this
        }

        internal fun setAsDefaultInstance(isDefaultInstance: Boolean): Builder {
            this.isDefaultInstance = isDefaultInstance
            return this
        }

        fun setPackageName(packageName: String): Builder {
            this.packageName = packageName
            return this
        }



       /**
        * Entries are keyed by name, so adding another configuration with the same name replaces
        * the earlier one.
        */
       fun addConfiguration(configuration: Configuration, initialStateEnabled : Boolean? = null): Builder {
            configurations[configuration.name] = Pair(configuration,initialStateEnabled) as Pair<Any, Boolean?>
            return this
        }

        internal fun addJsonConfiguration(key:String,json: Map<String,Any>): Builder {
            // JSON entries always get false as their initial state, and they overwrite by key as
            // addConfiguration does.
            configurations[key] = Pair(json,false)
            return this
        }

        fun build(): SecLibConfiguration {
            // The builder's own mutable map is passed without a copy, so later builder calls also
            // change configurations already built.
            return SecLibConfiguration(verboseEnabled, isProductionEnv, configurations,packageName).apply {
                isDefaultInstance = this@Builder.isDefaultInstance
                packageName = this@Builder.packageName
            }
        }

    }

    companion object Factory {

        @Suppress("UNCHECKED_CAST")
        fun createFromJsonDataMap(jsonData: Map<*, *>): SecLibConfiguration  {
            return Builder().apply {
                // A configuration built from JSON is always marked as the default instance.
                setAsDefaultInstance(true)
                val verboseEnabled = jsonData.getBooleanOrDefault(Keys.JSON_VERBOSE_ENABLED, Defaults.DEFAULT_VERBOSE_ENABLED)
                val productionEnv = jsonData.getBooleanOrDefault(Keys.JSON_IS_PRODUCTION_ENV, Defaults.DEFAULT_PRODUCTION_ENV_ENABLED)
                // A missing key gives "" as the package name, which SecLib.setup(Context) then
                // replaces with the trace source.
                val traceSource = jsonData.getStringOrDefault(Keys.JSON_TRACE_SOURCE, "")
                setVerboseLoggingEnabled(verboseEnabled)
                setIsProductionEnvironment(productionEnv)
                setPackageName(traceSource)
                // Every nested object in the JSON is treated as a component configuration
                jsonData.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    // Scalar entries such as the flags are skipped here; the key is converted with
                    // toString and the nested map is copied.
                    if (value is Map<*, *>) {
                        addJsonConfiguration(
                            key = key.toString(),
                            json = value.toMap() as Map<String, Any>
                        )
                    }
                }
            }.build()
        }
    }
}
