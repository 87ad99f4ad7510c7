package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.isAnyOfThisMandatoryPropagateErrors
import io.reactivex.Flowable

class ProvideMajorUseCaseFilter(private val ignore: Array<out GenericErrorType>, private val errorBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(it:Any) :Flowable<*>  {
        // With a non-empty ignore list, the error is propagated unless some ignore type does not match it
        if (ignore.isNotEmpty() && ignore.toList().find { type -> !type.javaClass.isInstance(it) } == null){
            return Flowable.just(error(it))
        }
        if (!isAnyOfThisMandatoryPropagateErrors(it)){
            return errorBlock(it)
        }
        return Flowable.just(error(it))
    }
}
