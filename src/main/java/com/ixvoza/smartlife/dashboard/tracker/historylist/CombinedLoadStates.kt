package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * return the pagination state, based on the LoadState state of the append type using the {@param isListEmpty} flag
 * to determine if pagination was done at least once (or it's the first time).
 */
fun CombinedLoadStates.toPaginationState(isListEmpty: Boolean) =
    when {
        // An empty list never reports ERROR or END_OF_LIST, so the first load's append state
        // always shows as NORMAL.
        this.append is LoadState.Error && !isListEmpty -> PaginationState.ERROR
        this.append.endOfPaginationReached && !isListEmpty -> PaginationState.END_OF_LIST
        else -> PaginationState.NORMAL
    }
