/*
 * Set by toPaginationState; NORMAL also covers every empty list.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

enum class PaginationState {
  ERROR,
  END_OF_LIST,
  NORMAL
}
