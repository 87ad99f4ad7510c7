/*
 * Shows a paged feature introduction with a row of dot indicators and two action buttons. setup
 * must be called first: it stores both callbacks, fills the pager adapter and labels the buttons
 * for the first page. After that, each page selection relabels the buttons and recolors the dots.
 * The black button can show a progress state, and an error bar fades out on its own.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.ViewFeatureIntroBinding

/**
 * Index of the page shown first, so the dots are colored for it before any swipe.
 */
private const val STARTING_PAGE = 0

class FeatureIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), ViewPager2.PageTransformer {

    private val binding = ViewFeatureIntroBinding.inflate(LayoutInflater.from(context), this, true)
    private val introPagerAdapter = FeatureIntroPagerAdapter()
    /**
     * Assigned only in setup, so a button tap before setup throws
     * UninitializedPropertyAccessException; setupButton may later replace it with the close
     * action.
     */
    private lateinit var actionOnSelect: () -> Unit
    private lateinit var actionOnClose: () -> Unit

    init {
        binding.introPager.adapter = introPagerAdapter
        binding.introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position indexes the adapter's current list, which setup filled with the
                // same pages it received.
                val viewState = introPagerAdapter.currentList[position]
                setupButton(viewState)
                setupPagerIndicatorColor(position)
            }
        })

        // The lambdas read the fields at click time, so a later reassignment of actionOnSelect
        // takes effect without re-registering the listener.
        binding.blackButton.setOnClickListener { actionOnSelect() }
        binding.outlineButton.setOnClickListener { actionOnClose() }
    }

    private fun setupButton(viewState: FeatureIntroPageViewHolder.ViewState) {
        // The main button's key goes to whichever button its type names, and a progress button can
        // then overwrite it; for example, a Black main button with a Black progress button leaves
        // the progress key on the black button.
        when (viewState.button) {
            is FeatureIntroPageViewHolder.ViewState.Button.Black -> {
                binding.blackButton.setTranslationKey(viewState.button.buttonKey)
            }
            is FeatureIntroPageViewHolder.ViewState.Button.Outline -> {
                binding.outlineButton.setTranslationKey(viewState.button.buttonKey)
            }
        }
        // A page without a progress button makes the black button run the close action and hides
        // the outline button; later pages do not undo either change.
        if (viewState.progressButton != null) {
            when (viewState.progressButton) {
                is FeatureIntroPageViewHolder.ViewState.Button.Black -> {
                    binding.blackButton.setTranslationKey(viewState.progressButton.buttonKey)
                }
                is FeatureIntroPageViewHolder.ViewState.Button.Outline -> {
                    binding.outlineButton.setTranslationKey(viewState.progressButton.buttonKey)
                }
            }
        } else {
            actionOnSelect = actionOnClose
            binding.outlineButton.gone()
        }
    }

    private fun setupPageIndicators(pages: List<FeatureIntroPageViewHolder.ViewState>) {
        // A single page gets no dots; for three pages, the old dots are cleared, three new ones
        // are inflated, and dot 0 is marked selected.
        if (pages.size > 1) {
            binding.pageIndicators.removeAllViews()
            repeat(pages.size) {
                val imageView = binding.pageIndicators.inflate(R.layout.view_intro_indicator) as ImageView
                binding.pageIndicators.addView(imageView)
            }
            setupPagerIndicatorColor(STARTING_PAGE)
        }
    }

    private fun setupPagerIndicatorColor(selectedPageNumber: Int) {
        // Only the dot whose index matches the selected page gets the selected drawable; all
        // others get the unselected one.
        binding.pageIndicators.children.forEachIndexed { index, view ->
            val imageView = view as ImageView
            if (index == selectedPageNumber) {
                imageView.setImageResource(
                    com.ixvoza.smartlife.commonui.R.drawable.selected_walkthrough_indicator
                )
            } else {
                imageView.setImageResource(
                    com.ixvoza.smartlife.commonui.R.drawable.unselected_walkthrough_indicator
                )
            }
        }
    }

    fun setBlackButtonProgress(isProgress: Boolean) {
        binding.blackButton.setLoading(isProgress)
    }

    fun setup(
        pages: List<FeatureIntroPageViewHolder.ViewState>,
        actionOnSelection: () -> Unit,
        actionOnClose: () -> Unit
    ) {
        this.actionOnSelect = actionOnSelection
        this.actionOnClose = actionOnClose
        introPagerAdapter.submitList(pages)
        // first() throws on an empty list, so pages must contain at least one entry.
        setupButton(pages.first())
        setupPageIndicators(pages)
    }

    fun showErrorMessage() {
        binding.messageBarView.apply {
            showError("tracker_something_gone_wrong")
            // 2 * 1000 ms is two seconds; tapping the bar hides it sooner.
            hideWithFadeOutAfterDelay(2 * 1000L)
            setOnClickListener {
                hideWithFadeOut()
            }
        }
    }

    override fun transformPage(page: View, position: Float) {
        // Every page passed to this transformer has any hardware or software layer dropped.
        page.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
