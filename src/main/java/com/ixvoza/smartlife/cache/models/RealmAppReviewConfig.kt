/*
 * Realm record of launch and day-count settings, each nullable and defaulting to null, so unset
 * differs from zero.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmAppReviewConfig(
    var appLaunchCount: Long? = null,
    var appLaunchNumberOfDays: Long? = null,
    var screenLaunchCount: Long? = null,
    var numberOfDaysToShowDialogAgain: Long? = null,
    var enabled: Boolean? = null
) : RealmObject()
