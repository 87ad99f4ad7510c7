/*
 * Keeps seven lists of strings in Realm, one for each day from monday to sunday.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Each list defaults to an empty RealmList, so a new instance starts with no entries for any day.
 */
open class RealmSupport (

        var monday: RealmList<String> = RealmList<String>(),
        var tuesday: RealmList<String> = RealmList<String>(),
        var wednesday: RealmList<String> = RealmList<String>(),
        var thursday: RealmList<String> = RealmList<String>(),
        var friday: RealmList<String> = RealmList<String>(),
        var saturday: RealmList<String> = RealmList<String>(),
        var sunday: RealmList<String> = RealmList<String>())

:RealmObject()
