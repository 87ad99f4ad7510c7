/*
 * Open wrapper passing a GenericErrorType to MultipleFlowErrorType, so subclasses can extend it.
 */
package com.ixvoza.smartlife.common.errors

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
open class MasterSettingsError(@Contextual val genericErrorType: GenericErrorType) :
	MultipleFlowErrorType(genericErrorType)
