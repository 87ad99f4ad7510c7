/*
 * Lets the stored error block handle errors that are not mandatory-propagate; any error that
 * passes the check is instead re-emitted as a one-item Flowable of error().
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.isAnyOfThisMandatoryPropagateErrors
import io.reactivex.Flowable

class ProvideMajorUseCaseTransformingErrorBlock(private val errorBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(p1:Any) :Flowable<*>  {
        // This check must come first so that the block can never replace a mandatory-propagate
        // error.
        if (!isAnyOfThisMandatoryPropagateErrors(p1)){
            return errorBlock(p1)
        }else {
            return Flowable.just(error(p1))
        }
    }
}
