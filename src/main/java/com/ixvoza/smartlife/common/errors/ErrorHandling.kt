/*
 * Maps thrown exceptions to GenericErrorType values and decides which errors must propagate.
 * convertToGenericErrorType checks the throwable's type branch by branch, so the first match wins,
 * and anything unrecognised becomes a NetworkError built with no arguments. Both propagation
 * checks first unwrap a MultipleFlowErrorType to its inner errorType, so a wrapped error is judged
 * like its inner one, but only one level deep.
 */
package com.ixvoza.smartlife.common.errors

import com.ixvoza.smartlife.common.errors.exceptions.ApixAccessDeniedException
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException
import com.ixvoza.smartlife.common.errors.exceptions.AuthenticationException
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.errors.exceptions.MissingKYCException
import retrofit2.HttpException

fun convertToGenericErrorType(throwable: Throwable): GenericErrorType =
	when (throwable) {
		is ApixCustomerNotEligibleException -> {
			ApixCustomerNotEligibleError
		}
		is ApixAccessDeniedException -> {
			ApixAccessDeniedError
		}
		is MissingKYCException -> {
			MissingKYCError(throwable.kycError)
		}
		is InvalidResponseException -> {
			NetworkError(code = throwable.code, apiError = throwable.apiError)
		}
		is HttpException -> {
			// Retrofit HTTP failures keep the status code and message, and no apiError is passed.
			NetworkError(
				code = throwable.code(),
				rawMessage = throwable.message()
			)
		}
		is AuthenticationException -> {
			AuthenticationError(throwable.message)
		}
		is EmptyException -> {
			EmptyResult
		}
		// Any other throwable maps to a default NetworkError
		else -> NetworkError()
	}

/**
 * True for authentication, missing-KYC, customer-not-eligible and access-denied errors; for
 * example, a DefaultSettingsError wrapping a MissingKYCError gives true.
 */
fun <E> isAnyOfThisMandatoryPropagateErrors(genericErrorType: E): Boolean =
	if (genericErrorType is MultipleFlowErrorType) {
		errorThatShouldMandatoryPropagate(genericErrorType.errorType)
	} else {
		errorThatShouldMandatoryPropagate(genericErrorType)
	}

/**
 * Narrower check: only an AuthenticationError, bare or wrapped, gives true.
 */
fun <E> isAnyOfThisPropagateErrors(genericErrorType: E): Boolean =
	if (genericErrorType is MultipleFlowErrorType) {
		errorThatShouldPropagate(genericErrorType.errorType)
	} else {
		errorThatShouldPropagate(genericErrorType)
	}

private fun <E> errorThatShouldMandatoryPropagate(genericErrorType: E): Boolean {
	return genericErrorType is AuthenticationError || genericErrorType is MissingKYCError ||
			genericErrorType is ApixCustomerNotEligibleError || genericErrorType is ApixAccessDeniedError
}

private fun <E> errorThatShouldPropagate(genericErrorType: E): Boolean {
	return genericErrorType is AuthenticationError
}
