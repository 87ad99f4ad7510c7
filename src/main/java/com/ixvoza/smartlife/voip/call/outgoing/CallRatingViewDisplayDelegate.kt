/*
 * Turns taps on five star views into a rating. setOnClickListeners must be called before any tap
 * is handled. Each star's click then runs onStarRatingEvent with that star's position. That method
 * walks positions 1 to 5 through toggleStarRating and updateStarState, which selects every star up
 * to the tapped one and clears the rest, and then passes the rating to the callback.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import com.ixvoza.smartlife.voip.databinding.LayoutStarRatingBinding

class CallRatingViewDisplayDelegate(
    private val callStarRating: LayoutStarRatingBinding,
    private val callRatedListener: (Int) -> Unit
) {

    private fun onStarRatingEvent(starRating: Int) {
        for (i in 1..5) {
            toggleStarRating(i, starRating)
        }

        callRatedListener(starRating)
    }

    private fun toggleStarRating(
        currentRating: Int,
        clickedRating: Int
    ) {
        // Example: tapping star 3 selects stars 1, 2 and 3 and clears stars 4 and 5; tapping star
        // 3 again leaves the same selection.
        if (currentRating <= clickedRating) {
            updateStarState(currentRating, true)
        } else {
            updateStarState(currentRating, false)
        }
    }

    private fun updateStarState(
        currentRating: Int,
        isSelected: Boolean
    ) {
        when (currentRating) {
            1 -> callStarRating.starRating1.isSelected = isSelected
            2 -> callStarRating.starRating2.isSelected = isSelected
            3 -> callStarRating.starRating3.isSelected = isSelected
            4 -> callStarRating.starRating4.isSelected = isSelected
            5 -> callStarRating.starRating5.isSelected = isSelected
        }
    }

    fun setOnClickListeners() {
        callStarRating.starRating1.setOnClickListener { onStarRatingEvent(1) }
        callStarRating.starRating2.setOnClickListener { onStarRatingEvent(2) }
        callStarRating.starRating3.setOnClickListener { onStarRatingEvent(3) }
        callStarRating.starRating4.setOnClickListener { onStarRatingEvent(4) }
        callStarRating.starRating5.setOnClickListener { onStarRatingEvent(5) }
    }
}
