/*
 * Realm-persisted feedback form: a headline plus an optional list of input entries.
 */
package com.ixvoza.smartlife.cache.models.products.feedback

import io.realm.RealmList
import io.realm.RealmObject

open class RealmProductFeedback(
    var headline: String = "",
    var inputs: RealmList<RealmProductFeedbackInput>? = null
) : RealmObject()
