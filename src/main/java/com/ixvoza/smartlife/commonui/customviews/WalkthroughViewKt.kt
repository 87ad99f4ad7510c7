/*
 * Defines a file-private starting page constant with value zero.
 */
@file:JvmName("WalkthroughViewKt")

package com.ixvoza.smartlife.commonui.customviews

private const val STARTING_PAGE = 0
