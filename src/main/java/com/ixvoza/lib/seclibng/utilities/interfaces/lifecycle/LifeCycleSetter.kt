package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

/**
 * What the lifecycle loggers write: the current activity and app state, and the current fragment.
 */
internal interface LifeCycleSetter : ActivitySetterManager, FragmentSetterManager
