package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

/**
 * Read and write access to the current screen. The lifecycle loggers write through it, and the
 * analytics handlers read from it.
 */
internal interface ActivityDetailsManager : LifeCycleGetter, LifeCycleSetter
