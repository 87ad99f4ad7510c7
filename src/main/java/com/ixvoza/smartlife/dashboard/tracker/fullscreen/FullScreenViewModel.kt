/*
 * Holds no state of its own; each toggleExpandCollapse call is passed straight to the injected
 * CarouselUseCase, unchanged.
 */
package com.ixvoza.smartlife.dashboard.tracker.fullscreen

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.dashboard.carousel.CarouselUseCase
import javax.inject.Inject

class FullScreenViewModel @Inject internal constructor(
    private val carouselUseCase: CarouselUseCase
) : BaseViewModel() {

    fun toggleExpandCollapse() {
        carouselUseCase.toggleExpandCollapse()
    }
}
