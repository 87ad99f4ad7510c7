/*
 * Fallbacks ListLoadingView uses when its XML attributes are absent.
 */
package com.ixvoza.smartlife.commonui.customviews

import com.ixvoza.smartlife.commonui.R

internal const val DEFAULT_PLACEHOLDER_COUNT = 6
internal const val DEFAULT_SHOW_PLACEHOLDER_TITLE = true
internal val DEFAULT_PLACEHOLDER_LAYOUT_RES = R.layout.merge_item_loading
