/*
 * Keeps the components built for one trace source, plus a registry of such instances keyed by
 * trace source. Setup picks a base URL from the production flag and passes it, with the rest of
 * the configuration, to SeclibInitializer. The new instance is then stored under its trace source.
 * getInstance looks instances up, and the no-argument form uses the default trace source recorded
 * by the default setup paths. A SMAPI flag starts as true, and each change to it is passed to
 * every component.
 */
package com.ixvoza.lib.seclibng

import android.app.Application
import android.content.Context
import android.util.Log
import com.ixvoza.lib.seclibng.common.SeclibInitializer
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.core.utils.Error
import com.ixvoza.lib.seclibng.core.utils.Keys
import com.ixvoza.lib.seclibng.utilities.JsonFileReader
import com.ixvoza.lib.seclibng.utilities.getStringOrDefault

class SecLib(application: Application, configurations : SecLibConfiguration,traceSource : String){

    /**
     * Fixed at construction; getComponent and status changes only read it.
     */
    private val componentsList : List<Component>

    /**
     * Starts enabled; the SMAPIStatus extension reads it to decide whether CoreComponent may be
     * reached.
     */
    internal var smapiStatus = true

    init {
        val setupConfigurations = createSetupConfiguration(configurations)
        componentsList = SeclibInitializer.initializeComponents(application,setupConfigurations,traceSource)
    }

    private fun createSetupConfiguration(configuration : SecLibConfiguration) : SetupConfigurations{
        val baseUrl = getEnvironmentUrl(configuration.isProductionEnv)
        return SetupConfigurations(baseUrl,configuration.verboseEnabled,configuration.isDefaultInstance ,configuration.configurations)
    }

    private fun getEnvironmentUrl(isProduction : Boolean) : String{
       // GCP_TEST is never chosen here: true gives GCP_PROD, false gives GCP_PRE, and both honor
       // the seclib.baseUrl property.
       return if(isProduction) Environment.GCP_PROD.baseUrl else Environment.GCP_PRE.baseUrl
    }

    @Suppress("UNCHECKED_CAST")
    fun <T: Component> getComponent(classType : Class<T>) : T?{

        // Takes the first component whose class is classType or a subtype, so an interface or base
        // class can be passed; when several match, list order decides.
        val component = componentsList.find { classType.isAssignableFrom(it.javaClass) } as? T
        if(component == null){
            // A missing component is logged, not thrown, so callers must handle null.
            Log.e("SecLib:",Error.ERROR_COMPONENT_NOT_SETUP)
        }
       return component
    }

    internal fun onSmapiStatusChanged(smapiStatus: Boolean) {
        this.smapiStatus = smapiStatus
        for(component in componentsList){
            component.onSmapiStatusChanged(smapiStatus)
        }
    }

    companion object{
        // Instances keyed by trace source
        private val seclibInstances : MutableMap<String,SecLib> = mutableMapOf()
       private var defaultPackageName : String? = null
        @JvmStatic
        fun getInstance(): SecLib {
            // defaultPackageName stays null until a default setup runs, so before that the lookup
            // finds nothing and this throws.
            return seclibInstances[defaultPackageName]
                ?: throw IllegalStateException(Error.ERROR_NOT_INITIALIZED)
        }

        @JvmStatic
        fun setup(context: Context,configuration: SecLibConfiguration,traceSource : String){
            // A second setup for the same trace source throws rather than replacing the existing
            // instance.
            if(seclibInstances[traceSource] != null){
                throw IllegalStateException(Error.ERROR_SECLIB_IS_INITIALIZED)
            }

            if(context !is Application){
                throw IllegalArgumentException(Error.ERROR_CONTEXT_IS_NOT_APPLICATION)
            }
            val seclib = SecLib(context,configuration,traceSource)
            // The instance is stored only after its constructor returns, so an exception during
            // initialization leaves no entry.
            seclibInstances[traceSource] = seclib

        }

        @JvmStatic
        fun getInstance(traceSource: String): SecLib {
            return seclibInstances[traceSource]
                ?: throw IllegalStateException(Error.ERROR_NOT_INITIALIZED_WITH_PACKAGE_NAME)
        }

        @JvmStatic
        fun setup(context: Context,configuration: SecLibConfiguration){
            // Changes the caller's configuration object, so it is marked as the default instance.
            configuration.isDefaultInstance = true
            val traceSource = configuration.packageName ?: context.packageName()
            // Holds the same value as traceSource, so getInstance() without arguments finds this
            // instance.
            defaultPackageName = configuration.packageName ?: context.packageName()
            setup(context, configuration, traceSource)
        }

        @JvmStatic
        fun setup(context: Context) {
            // The application context must be an Application, or this cast throws.
            val jsonFileReader = JsonFileReader(context.applicationContext as Application)
            val configFileMap = jsonFileReader.readConfigFile(Keys.JSON_FILE_NAME)
            // Without the config file nothing is set up, and later getInstance calls throw.
            if (configFileMap != null) {
                val configurations = SecLibConfiguration.createFromJsonDataMap(configFileMap)
                // The trace source comes from the JSON key, or from Context.packageName() when the
                // key is absent.
                val traceSource = configFileMap.getStringOrDefault(Keys.JSON_TRACE_SOURCE,context.packageName())
                // packageName was read from the same JSON key with "" as its default. A missing
                // key therefore gives "", which is skipped here in favor of traceSource.
                defaultPackageName = configurations.packageName?.takeIf { it.isNotEmpty() } ?: traceSource
                setup(context, configurations, traceSource)
            } else {
                Log.e("SecLib:", Error.ERROR_JSON_FILE_MISSED)
            }

        }
    }
}
