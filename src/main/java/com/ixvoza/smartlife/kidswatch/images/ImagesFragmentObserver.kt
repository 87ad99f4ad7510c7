/*
 * Wraps a Kotlin lambda as a LiveData Observer and passes each onChanged value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same lambda compare equal.
 */
package com.ixvoza.smartlife.kidswatch.images

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ImagesFragmentObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
