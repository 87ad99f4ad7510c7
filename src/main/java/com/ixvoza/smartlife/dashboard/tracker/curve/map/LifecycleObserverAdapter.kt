/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, passing each changed value
 * straight to that function.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality follows the wrapped function, so a fresh adapter around the same function matches
     * one that is already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Hashes the wrapped function so that it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
