package com.ixvoza.smartlife.dashboard.tracker.historylist

/**
 * Top-level so other classes in this package can read it without the view model.
 */
const val HISTORY_PAGE_SIZE = 10
