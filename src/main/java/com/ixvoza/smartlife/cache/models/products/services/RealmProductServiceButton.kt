/*
 * Realm-persisted service button with text, icon, type, URL and phone number, compared by value,
 * and able to build a key scoped to a product.
 */
package com.ixvoza.smartlife.cache.models.products.services

import io.realm.RealmObject

open class RealmProductServiceButton(
    var caption: String = "",
    var description: String = "",
    var icon: String = "",
    var type: String = "",
    var url: String = "",
    var phoneNumber: String = ""
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        return other is RealmProductServiceButton &&
                other.caption == caption &&
                other.description == description &&
                other.icon == icon &&
                other.type == type &&
                other.url == url &&
                other.phoneNumber == phoneNumber
    }

    /**
     * Sums each property's hash times 31, so buttons that are equal under equals always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = caption.hashCode() * 31
        result += description.hashCode() * 31
        result += icon.hashCode() * 31
        result += type.hashCode() * 31
        result += url.hashCode() * 31
        result += phoneNumber.hashCode() * 31
        return result
    }

    /**
     * Joins the product key and all six properties with underscores; for product "p1", caption
     * "Call", phone "123" and the rest empty, this gives "p1_Call_____123".
     */
    fun uniquePrimaryKey(productPrimaryKey: String): String =
        "${productPrimaryKey}_${caption}_${description}_${icon}_${type}_${url}_$phoneNumber"
}
