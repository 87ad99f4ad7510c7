/*
 * Adapts a suspending lambda to Api<Unit>, so invoking the object runs the lambda.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.common.network.Api

internal class LogEventApi constructor(private val api: suspend () -> Unit) : Api<Unit>() {
    override suspend operator fun invoke(): Unit = api.invoke()
}
