package com.ixvoza.lib.seclibng

/**
 * Function form of [SMAPIStatus] for the component extensions. It lives in its own file because
 * the property getter compiles to a static method of the same name in CoreExt.
 */
fun SecLib.getSMAPIStatus(): Boolean = SMAPIStatus
