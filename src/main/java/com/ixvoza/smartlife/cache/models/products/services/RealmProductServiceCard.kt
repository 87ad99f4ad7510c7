/*
 * Realm-persisted service card holding a list of buttons; equality and hash depend only on that
 * list.
 */
package com.ixvoza.smartlife.cache.models.products.services

import io.realm.RealmList
import io.realm.RealmObject

open class RealmProductServiceCard(
    var buttons: RealmList<RealmProductServiceButton> = RealmList()
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        return other is RealmProductServiceCard &&
                other.buttons == buttons
    }

    override fun hashCode(): Int {
        return buttons.hashCode() * 31
    }
}
