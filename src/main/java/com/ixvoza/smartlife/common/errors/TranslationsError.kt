/*
 * Wraps another GenericErrorType in an open, serializable MultipleFlowErrorType that subclasses
 * may extend.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
open class TranslationsError(@Contextual val genericErrorType: GenericErrorType) :
    MultipleFlowErrorType(genericErrorType)
