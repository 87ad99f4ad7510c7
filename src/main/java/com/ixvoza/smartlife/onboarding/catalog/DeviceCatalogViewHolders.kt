/*
 * Holds the fallback drawable for catalog product icons.
 */
package com.ixvoza.smartlife.onboarding.catalog

import com.ixvoza.smartlife.commonui.R

internal val defaultCatalogIcon = R.drawable.ic_catalog_default_product
