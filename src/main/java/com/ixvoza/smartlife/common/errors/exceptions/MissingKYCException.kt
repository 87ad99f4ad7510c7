/*
 * Exception wrapping an ErrorDTO.KycError, with no message of its own.
 */
package com.ixvoza.smartlife.common.errors.exceptions

import com.ixvoza.smartlife.common.errors.api.ErrorDTO

class MissingKYCException(val kycError: ErrorDTO.KycError) : Exception()
