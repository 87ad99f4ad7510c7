package com.ixvoza.smartlife.vbike.battery.view

/**
 * View type ids. Header and item rows need distinct values.
 */
private const val HEADER_TYPE = 1
private const val ITEM_TYPE = 2
