/*
 * Invokes the stored reflected function with one argument and casts its result to Either; a null
 * or non-Either result makes the cast throw at runtime.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import kotlin.reflect.KFunction

class ProvideUseCaseKFunctionSuccess(private val successBlock: KFunction<*>) : (Any) -> Either<*, *> {
    override fun invoke(p1: Any): Either<*, *> {
        @Suppress("UNCHECKED_CAST")
        return (successBlock as (Any) -> Any?).invoke(p1) as Either<*, *>
    }
}
