/*
 * Callback contract for a callback request: success carries the status code, interaction id and
 * callback type, while error carries only the status code.
 */
package com.ixvoza.smartlife.dataaccess.legacy

import com.ixvoza.smartlife.common.errors.IGenericApiCallsError

interface IRequestCallbackCallbacks : IGenericApiCallsError {

    fun onCallbackRequestSuccess(statusCode: Int, interactionId: String?, callbackType: String?)

    fun onCallbackRequestError(statusCode: Int)
}
