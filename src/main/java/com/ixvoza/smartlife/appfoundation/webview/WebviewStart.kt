/*
 * Screen state to begin loading the given URL with its link type.
 */
package com.ixvoza.smartlife.appfoundation.webview

import com.ixvoza.smartlife.common.constants.Enums

data class WebviewStart(val url: String, val linkType: Enums.LINK_TYPE) : WebviewScreenState()
