/*
 * Plain holder for one instance's setup; only isDefaultInstance can change after construction.
 */
package com.ixvoza.lib.seclibng.common.setup

import kotlin.Pair

class SetupConfigurations(
    val environmentUrl: String,
    val verboseEnabled: Boolean,
    var isDefaultInstance: Boolean = false,
    configurations: Map<String, Pair<Any, Boolean?>?>,
) {
    val configurations: Map<String, Pair<Any, Boolean?>?> = configurations
}
