package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.common.logging.Logger
import io.realm.RealmFieldType
import io.realm.RealmObjectSchema

private const val DAY_INDEX = 0
private const val MONTH_INDEX = 1
private const val HOUR_INDEX = 0
private const val MINUTE_INDEX = 1
private const val FULL_HOUR_INDEX = 2

//region realm
internal const val REALM_DB_NAME: String = "encryption.realm"

/**
 * Schema versions only grow, because Realm will not open a file stored at a higher version. From
 * 58000 on they are sprint × 1000 + step, e.g. 63002 is sprint 63, step 2.
 */
const val VERSION_SPRINT_75_ADDONS: Long = 75000

private const val VERSION_SPRINT_53: Long = 1
private const val VERSION_SPRINT_56 = 4L
private const val VERSION_SPRINT_56_2 = 5L
private const val VERSION_SPRINT_58 = 6L
private const val VERSION_SPRINT_58_BUMP = 58000L
private const val VERSION_SPRINT_59 = 59000L
private const val VERSION_SPRINT_61 = 61000L
private const val VERSION_SPRINT_63 = 63000L
private const val VERSION_SPRINT_63V2 = 63002L
private const val VERSION_SPRINT_65 = 65000L
private const val VERSION_SPRINT_66 = 66000L
private const val VERSION_SPRINT_67 = 67000L
private const val VERSION_SPRINT_67_BUGFIX = 67001L
private const val VERSION_SPRINT_68 = 68000L
private const val VERSION_SPRINT_68_VIDEO = 68001L
private const val VERSION_SPRINT_72 = 72000L
private const val VERSION_SPRINT_72_CALLBACK = 72002L
private const val VERSION_SPRINT_73_DEVICE_DETAILS = 73000L
private const val VERSION_SPRINT_74_TRANSACTION_POLLING = 74001L
private const val VERSION_SPRINT_77_DEACTIVATION_FEEDBACK = 77000L
internal const val VERSION_SPRINT_77_DUPLICATED_VALUES = 77001L
internal const val VERSION_SPRINT_79_CANCEL_ADDONS = 79001L
/**
 * Smaller than VERSION_SPRINT_79_CANCEL_ADDONS even though it is declared after it.
 */
internal const val VERSION_SPRINT_79_BACKWARD_COMPATIBLE = 79000L

private const val TO_BE_DELETED_BEGINS_WITH_STRING = "TOBEDELETED_"

/**
 * A null receiver returns null; otherwise the schema is returned for chaining.
 */
internal fun RealmObjectSchema?.setRequiredSafe(fieldName: String, required: Boolean) : RealmObjectSchema? {
    if (this == null) {
        return null
    }
    // Realm rejects required changes on object and list links, so these are logged and skipped.
    when (getFieldType(fieldName)) {
        RealmFieldType.OBJECT -> {
            Logger.w("Cannot modify the required state for RealmObject references: $fieldName")
            return this
        }
        RealmFieldType.LIST -> {
            Logger.w("Cannot modify the required state for RealmList references: $fieldName")
            return this
        }
        else -> {}
    }
    // Only a real change is applied, so rerunning a step is harmless.
    return when (required != isRequired(fieldName)) {
        true -> setRequired(fieldName, required)
        else -> {
            Logger.w("Field '$fieldName' already has the required state as '$required'")
            this
        }
    }
}
//endregion
