package com.ixvoza.smartlife.kidswatch.images

/**
 * Cap on how many photos the watch holds.
 */
private const val MAXIMUM_NUMBER_OF_PHOTOS_ON_WATCH = 250
