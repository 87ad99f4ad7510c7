package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Delegation helper Class between generic function and Observer
 *
 * @property function [Function1]
 */
internal class ChatFragmentObserver(private val function: Function1<@kotlin.ParameterName(name = "data") Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * calls the delegated function everytime the observable value is changed
     *
     * @param t [Any]
     */
    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }

    /**
     * Get function delegate [Function]
     */
    override fun getFunctionDelegate(): Function<*> =
        this.function

    /**
     * Equals [Boolean]
     *
     * @param other [Any]
     */
    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap an equal function, so removing an observer built
        // from that function matches the registered one.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    /**
     * Hash code [Int]
     */
    override fun hashCode(): Int {
        // Hashes only the delegate, which keeps the hash consistent with equals.
        return functionDelegate.hashCode()
    }
}
