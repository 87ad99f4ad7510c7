package com.ixvoza.smartlife.kidswatch.images

/**
 * A single column, so each item spans the full width.
 */
private const val SPAN_SINGLE_COLUMN = 1
