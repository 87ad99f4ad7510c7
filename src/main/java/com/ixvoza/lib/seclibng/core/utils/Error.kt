/*
 * Message texts for setup and configuration failures, kept as constants so callers share identical
 * wording. Two cover calls made before setup, one general and one for an unregistered package
 * name; the others cover repeated setup, a non-Application context, a missing config file and an
 * unconfigured component.
 */
package com.ixvoza.lib.seclibng.core.utils

object Error {
    const val ERROR_SECLIB_IS_INITIALIZED = "SecLib is already initialized. You must disable SecLibProvider before calling setup function"
    const val ERROR_CONTEXT_IS_NOT_APPLICATION = "Context must be instance of Application"
    const val ERROR_JSON_FILE_MISSED = "SMAPI can not be intilized please add your config file"
    const val ERROR_COMPONENT_NOT_SETUP = "This component has been not setup ,Setup the component by adding it's configurations via Json file or SeclibConfiguration"
    const val ERROR_NOT_INITIALIZED_WITH_PACKAGE_NAME =
        "SecLib is not initialized with this packageName. " +
                "Make sure to call SecLib.setup(Application,environment,verboseEnabled,packageName) first"
    const val ERROR_NOT_INITIALIZED =
        "SecLib is not initialized. Make sure to call SecLib.setup(Application) first or " +
                "enable SecLibProvider for automatic initialization."

}
