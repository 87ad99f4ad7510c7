/*
 * Labels an entry as a product, a category or an unknown kind.
 */
package com.ixvoza.smartlife.data.settings.products.types

enum class ProductType {
    PRODUCT,
    CATEGORY,
    UNKNOWN
}
