/*
 * Wraps a lambda as a LiveData Observer, passing each changed value straight to it and exposing
 * the lambda as its function delegate.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer adapter that forwards LiveData changes to a Kotlin lambda.
 */
private class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash use only the wrapped lambda, so two adapters around the same lambda are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
