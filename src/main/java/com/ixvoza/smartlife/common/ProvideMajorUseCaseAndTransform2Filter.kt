/*
 * Chooses per error between handing it to the stored error block and re-emitting it unchanged
 * through error(), based on the ignore types and the mandatory-propagate check.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.isAnyOfThisMandatoryPropagateErrors
import io.reactivex.Flowable

class ProvideMajorUseCaseAndTransform2Filter(private val ignore: Array<out GenericErrorType>, private val errorBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(it:Any) :Flowable<*>  {
        // The block runs only if ignore is empty or holds a type whose runtime class does not
        // match it, and the error is not mandatory-propagate. For example, with ignore [A] and an
        // A error, the find returns null and the error is re-emitted.
        return if ((ignore.isEmpty() || ignore.toList().find { type -> !type.javaClass.isInstance(it) } != null) && !isAnyOfThisMandatoryPropagateErrors(it)){
            errorBlock(it)
        } else {
            Flowable.just(error(it))
        }
    }
}
