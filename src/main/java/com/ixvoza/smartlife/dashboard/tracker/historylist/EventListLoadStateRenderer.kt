package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.view.View
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ixvoza.smartlife.commonui.R as CommonUiR
import com.ixvoza.smartlife.commonui.customviews.MessageBarView
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.designsystem.components.info.InfoView

/**
 * Shows the paging state of an event list on the screen's views:
 * - first load: [loadingView] instead of the list;
 * - loading the next page: [loadMoreProgress] below the list;
 * - first load failed: [infoView] as an error with a retry button calling onRetry;
 * - nothing to show: [infoView] with the empty texts;
 * - next page failed: an error in [messageBarView], keeping the events already shown.
 */
internal class EventListLoadStateRenderer(
    private val list: View,
    private val loadingView: View,
    private val loadMoreProgress: View,
    private val infoView: InfoView,
    private val messageBarView: MessageBarView,
    private val emptyTitleKey: String,
    private val emptySubtitleKey: String,
    private val onRetry: () -> Unit
) {

    fun render(loadStates: CombinedLoadStates, isListEmpty: Boolean) {
        val refresh = loadStates.refresh
        loadingView.isVisible = refresh is LoadState.Loading && isListEmpty
        loadMoreProgress.isVisible = loadStates.append is LoadState.Loading && !isListEmpty
        list.isVisible = !isListEmpty

        when {
            refresh is LoadState.Error && isListEmpty -> showError()
            refresh is LoadState.NotLoading && isListEmpty && loadStates.append.endOfPaginationReached -> showEmpty()
            else -> infoView.isVisible = false
        }

        if (loadStates.toPaginationState(isListEmpty) == PaginationState.ERROR &&
            !messageBarView.isShowingErrorMessage(PAGINATION_ERROR_KEY)
        ) {
            messageBarView.showError(PAGINATION_ERROR_KEY)
        }
    }

    private fun showError() = with(infoView) {
        isVisible = true
        badgeIconRes = DesignSystemR.drawable.ic_warning_48dp
        titleTranslationKey = "generic_error_view_title"
        subtitleTranslationKey = "generic_error_view_info"
        primaryCTATranslationKey = "global_dialog_retry"
        onPrimaryClick = { onRetry() }
    }

    private fun showEmpty() = with(infoView) {
        isVisible = true
        badgeIconRes = CommonUiR.drawable.ic_info_100dp
        titleTranslationKey = emptyTitleKey
        subtitleTranslationKey = emptySubtitleKey
        // No action: the list fills in by itself once the device reports events.
        primaryCTATranslationKey = null
        onPrimaryClick = {}
    }

    private companion object {
        const val PAGINATION_ERROR_KEY = "tracker_something_gone_wrong"
    }
}
