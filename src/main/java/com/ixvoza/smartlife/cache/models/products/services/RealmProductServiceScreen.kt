/*
 * Holds one service screen as a Realm object: a title, a description, an icon, FAQ text and link,
 * and an optional list of buttons. Equality and hash code are both built from all six fields, so
 * two screens with the same content compare equal and hash alike.
 */
package com.ixvoza.smartlife.cache.models.products.services

import io.realm.RealmList
import io.realm.RealmObject

open class RealmProductServiceScreen(var title: String? = "",
                                     var description: String? = "",
                                     var icon: String = "",
                                     var faqText: String? = "",
                                     var faqUrl: String? = "",
                                     var buttons: RealmList<RealmProductServiceButton>? = null) :
        RealmObject() {

    /**
     * Kotlin's == on each field is null-safe, so two null fields count as equal; a null or any
     * other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RealmProductServiceScreen) {
            val screen = other
            if (screen.title == title &&
                    screen.description == description &&
                    screen.icon == icon &&
                    screen.faqText == faqText &&
                    screen.faqUrl == faqUrl &&
                    screen.buttons == buttons) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // Each non-null field adds 31 times its hash and a null adds 0, so the sum does not depend
        // on field order.
        var result = 0
        result += if (title != null) 31 * title!!.hashCode() else 0
        result += if (description != null) 31 * description!!.hashCode() else 0
        result += 31 * icon.hashCode()
        result += if (faqText != null) 31 * faqText!!.hashCode() else 0
        result += if (faqUrl != null) 31 * faqUrl!!.hashCode() else 0
        result += if (buttons != null) 31 * buttons!!.hashCode() else 0
        return result
    }
}
