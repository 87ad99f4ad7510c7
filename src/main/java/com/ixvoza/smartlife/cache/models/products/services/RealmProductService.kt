/*
 * Realm-persisted product service with a name, a type, two visibility flags, a card that defaults
 * to an empty one, and an optional screen, compared by value.
 */
package com.ixvoza.smartlife.cache.models.products.services

import io.realm.RealmObject

open class RealmProductService(
    var name: String = "",
    var type: String = "",
    var isEnabledInOnboarding: Boolean = false,
    var isEnabledInProductDetails: Boolean = false,
    var serviceCard: RealmProductServiceCard? = RealmProductServiceCard(),
    var serviceScreen: RealmProductServiceScreen? = null
) : RealmObject() {

    /**
     * Card and screen are compared with ==, so null matches only null, and non-null values use
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is RealmProductService &&
                other.name == name &&
                other.type == type &&
                other.isEnabledInOnboarding == isEnabledInOnboarding &&
                other.isEnabledInProductDetails == isEnabledInProductDetails &&
                other.serviceCard == serviceCard &&
                other.serviceScreen == serviceScreen
    }

    /**
     * Adds each field's hash times 31, so field order doesn't change the sum; a null card or
     * screen adds nothing.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result += type.hashCode() * 31
        result += isEnabledInOnboarding.hashCode() * 31
        result += isEnabledInProductDetails.hashCode() * 31
        serviceCard?.let { result += it.hashCode() * 31 }
        serviceScreen?.let { result += it.hashCode() * 31 }
        return result
    }
}
