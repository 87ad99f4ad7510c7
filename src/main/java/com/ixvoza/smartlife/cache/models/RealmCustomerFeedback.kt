/*
 * Realm object wrapping one nested, nullable onboarding record.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * Its field defaults to an empty instance, not null.
 */
open class RealmCustomerFeedback(
    var productOnBoarding: RealmProductOnBoarding? = RealmProductOnBoarding()
) : RealmObject()
