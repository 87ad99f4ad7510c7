package com.ixvoza.smartlife.dashboard.tracker

/**
 * A null deviceUID is allowed and is the default.
 */
interface PageProvider {
    /**
     * @return list of [Page] to display for the provided [deviceUID], to be displayed in order
     */
    fun provideForSuccess(deviceUID: String? = null): List<Page>
}
