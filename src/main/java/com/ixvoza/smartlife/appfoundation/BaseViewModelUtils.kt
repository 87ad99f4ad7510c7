/*
 * Holds one shared string constant, VIEW_MODEL_KEY, and nothing else.
 */
package com.ixvoza.smartlife.appfoundation

object BaseViewModelUtils {
    const val VIEW_MODEL_KEY = "NavigableViewModel"
}
