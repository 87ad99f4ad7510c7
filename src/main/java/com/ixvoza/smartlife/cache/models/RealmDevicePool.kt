/*
 * Realm-persisted set of per-device flags, keyed by device id: a success result, whether to show a
 * dialog, and an onboarding marker. Each setter overwrites one field. Success and onboarding are
 * nullable Booleans, so a reader must handle null as well as false.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmDevicePool(
    @PrimaryKey
    private var deviceId: String = "",
    private var success: Boolean? = false,
    private var shouldShowDialog: Boolean = false,
    private var onboarding: Boolean? = false,
) : RealmObject() {

    fun getDeviceId(): String {
        return deviceId
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun getSuccess(): Boolean? {
        return success
    }

    fun setSuccess(success: Boolean?) {
        this.success = success
    }

    fun getShouldShowDialog(): Boolean {
        return shouldShowDialog
    }

    fun setShouldShowDialog(shouldShowDialog: Boolean) {
        this.shouldShowDialog = shouldShowDialog
    }

    fun getOnboarding(): Boolean? {
        return onboarding
    }

    fun setOnboarding(onboarding: Boolean?) {
        this.onboarding = onboarding
    }
}
