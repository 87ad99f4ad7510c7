/*
 * Describes a parcelable product entry whose subProducts list nests further entries, forming a
 * tree. Equality, hashing and text form are written by hand over all five properties, and they
 * reach nested entries through the list's own equals, hashCode and toString.
 */
package com.ixvoza.smartlife.data.settings.products.faq

import android.os.Parcelable

import com.ixvoza.smartlife.data.settings.products.types.ProductType

import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQProduct(
    var name: String = "",
    var type: ProductType = ProductType.UNKNOWN,
    var imageUrl: String = "",
    var codeScanUrl: String = "",
    var subProducts: List<FAQProduct> = emptyList(),
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is FAQProduct && other.name == name && other.type == type && other.imageUrl == imageUrl && other.codeScanUrl == codeScanUrl && other.subProducts == subProducts
    }

    /**
     * Sums each property's hash times 31, so products that are equal under equals, which checks
     * the same five properties, always get the same result.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result += type.hashCode() * 31
        result += imageUrl.hashCode() * 31
        result += codeScanUrl.hashCode() * 31
        result += subProducts.hashCode() * 31
        return result
    }

    override fun toString(): String {
        return "FAQProduct(name=$name, type=$type, imageUrl=$imageUrl, codeScanUrl=$codeScanUrl, subProducts=$subProducts)"
    }
}
