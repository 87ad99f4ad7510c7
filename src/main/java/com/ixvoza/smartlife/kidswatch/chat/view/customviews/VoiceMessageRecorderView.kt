package com.ixvoza.smartlife.kidswatch.chat.view.customviews

private const val PERCENT = 100
private const val COUNTER_TICK = 1000L

/**
 * SIXTY_SECONDS shown in minutes:seconds form.
 */
private const val ONE_MINUTE = "1:00"

private const val SIXTY_SECONDS = 60L
private const val TEN_SECONDS = 10L
