package com.ixvoza.smartlife.vbike.passport.images.viewmodel

/**
 * Upper bound on images requested in one fetch.
 */
private const val IMAGES_TO_FETCH = 200
private const val NO_VALUE = ""
