/*
 * A paged walkthrough: a ViewPager2 shows a list of page states through a ListAdapter, and a page
 * indicator and one of two action buttons follow the selected page. setup must be called first. It
 * stores the completion callback, submits the pages, ties the adapter to the owner's start and
 * stop, and wires the indicators and the first button. On each page selection the callback records
 * the index, shows that page's button and flags only the matching video demonstration as selected.
 * Either button moves forward one page, or on the last page runs the completion callback, while
 * back navigation steps back unless navigation was disabled.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.WalkthroughPageViewHolder.ViewState
import com.ixvoza.smartlife.commonui.databinding.MergeWalkthroughBinding
import com.ixvoza.smartlife.commonui.databinding.ViewWalkthroughPageBinding
import com.ixvoza.smartlife.designsystem.extension.setupWithViewPager

class WalkthroughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with this view as parent, so the merged children become direct children of this
     * layout.
     */
    private val binding: MergeWalkthroughBinding = MergeWalkthroughBinding.inflate(LayoutInflater.from(context), this)

    private val walkthroughAdapter = WalkthroughPagerAdapter()

    /**
     * Set only by disableNavigation; once true, navigatesToPreviousPage always returns false.
     */
    private var finishOnBackPressed = false

    /**
     * Keeps the selected page across onStop and onStart, so reattaching the adapter returns to it
     * rather than to page 0.
     */
    private var currentItemIndex = 0

    /**
     * Assigned only in setup; a button click before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionOnComplete: () -> Unit

    init {
        binding.walkthroughPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentItemIndex = position
                // Indexes the adapter's current list, so position must lie within the submitted
                // pages.
                val currentItem = walkthroughAdapter.currentList[position]
                setupButton(currentItem.button)
                setupSelectedPage(position, walkthroughAdapter.currentList)
            }
        })

        // On API 33 and above the default limit applies; below that, three pages on each side of
        // the current one stay built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.walkthroughPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        } else {
            binding.walkthroughPager.offscreenPageLimit = 3
        }

        binding.outlineButton.setOnClickListener {
            nextPageOrNotifyFinish()
        }
        binding.blackButton.setOnClickListener {
            nextPageOrNotifyFinish()
        }
    }

    /**
     * Example with 4 pages: clicks on pages 0 to 2 jump without animation to the next page, and a
     * click on page 3 (itemCount - 1) runs actionOnComplete instead.
     */
    private fun nextPageOrNotifyFinish() = binding.apply {
        val currentPage = binding.walkthroughPager.currentItem
        if (currentPage == walkthroughAdapter.itemCount - 1) {
            actionOnComplete()
        } else {
            binding.walkthroughPager.setCurrentItem(currentPage + 1, false)
        }
    }

    /**
     * The adapter is attached only while the owner is started and detached on stop, which drops
     * the page views; on start the pager jumps back to currentItemIndex.
     */
    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) = with(lifecycleOwner) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                binding.walkthroughPager.adapter = walkthroughAdapter
                navigateToSpecificPage(currentItemIndex)
                Logger.d("onStart called")
            }

            override fun onStop(owner: LifecycleOwner) {
                binding.walkthroughPager.adapter = null
                Logger.d("onStop called")
            }
        })
    }

    /**
     * Outline shows only outlineButton and Black shows only blackButton, and only the shown button
     * gets the page's key; any other button type hides both.
     */
    private fun setupButton(button: ViewState.Button) = binding.apply {
        val outlineButtonState: Boolean = button is ViewState.Button.Outline
        if (outlineButtonState) {
            binding.outlineButton.translationKey = (button as ViewState.Button.Outline).buttonKey
        } else if (button is ViewState.Button.Black) {
            binding.blackButton.translationKey = button.buttonKey
        }

        binding.outlineButton.isVisible = outlineButtonState
        binding.blackButton.isVisible = button is ViewState.Button.Black
    }

    /**
     * Runs only for more than one page and reads the first entry of the adapter's list, which
     * setup has just submitted.
     */
    private fun setupInitialButton(pages: List<ViewState>) {
        if (pages.size > 1) {
            setupButton(walkthroughAdapter.currentList.first().button)
        }
    }

    /**
     * Binds the indicators to the pager, then creates one indicator per page.
     */
    private fun setupPageIndicators(pages: List<ViewState>) = binding.apply {
        pageIndicators.setupWithViewPager(walkthroughPager)
        pageIndicators.createIndicators(pages.size)
    }

    /**
     * Sets isSelected true only on the video at position and false on every other video, so at
     * most one is flagged.
     */
    private fun setupSelectedPage(position: Int, currentList: List<ViewState>) {
        currentList.forEachIndexed { index, pageData ->
            // only video demonstrations track their selection
            (pageData.demonstration as? ViewState.Demonstration.Video)?.isSelected = position == index
        }
    }

    /**
     * Locks the walkthrough on its current page: swiping is off, the indicators and buttons are
     * invisible, and back navigation is refused.
     */
    fun disableNavigation(): MergeWalkthroughBinding = binding.apply {
        walkthroughPager.isUserInputEnabled = false
        pageIndicators.visibility = INVISIBLE
        buttons.visibility = INVISIBLE
        finishOnBackPressed = true
    }

    fun hidePageIndicator(shouldHide: Boolean): MergeWalkthroughBinding = binding.apply {
        pageIndicators.visibility = if (shouldHide) INVISIBLE else VISIBLE
    }

    /**
     * Jumps without animation; onStart also calls it to restore the saved index.
     */
    fun navigateToSpecificPage(pageNumber: Int): MergeWalkthroughBinding = binding.apply {
        binding.walkthroughPager.setCurrentItem(pageNumber, false)
    }

    /**
     * @return true if it was navigated to the previous page, or false
     */
    fun navigatesToPreviousPage(): Boolean = with(binding) {
        // Example: on page 2 this moves to page 1 and returns true; on page 0 or after
        // disableNavigation it returns false.
        val currentPage = walkthroughPager.currentItem
        if (finishOnBackPressed || currentPage == 0) {
            false
        } else {
            walkthroughPager.currentItem = walkthroughPager.currentItem - 1
            true
        }
    }

    /**
     * The callback is stored before any click can need it, and the pages are submitted before the
     * indicators are sized and the first button is read.
     */
    fun setup(
        pages: List<ViewState>,
        lifecycleOwner: LifecycleOwner,
        actionOnComplete: () -> Unit,
    ) {
        this.actionOnComplete = actionOnComplete

        walkthroughAdapter.submitList(pages)
        setLifecycleOwner(lifecycleOwner)
        setupPageIndicators(pages)
        setupInitialButton(pages)
    }

    private class WalkthroughPagerAdapter : ListAdapter<ViewState, WalkthroughPageViewHolder>(DIFF_CALLBACK) {
        override fun onBindViewHolder(holder: WalkthroughPageViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkthroughPageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewWalkthroughPageBinding.inflate(inflater, parent, false)
            return WalkthroughPageViewHolder.create(binding, parent)
        }

        companion object {
            val DIFF_CALLBACK: ItemCallback<ViewState> = object : ItemCallback<ViewState>() {
                override fun areItemsTheSame(oldItem: ViewState, newItem: ViewState): Boolean {
                    // Pages with equal titleKey count as the same item when diffing, and their
                    // contents are compared with equals.
                    return oldItem.titleKey == newItem.titleKey
                }

                override fun areContentsTheSame(oldItem: ViewState, newItem: ViewState): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
