package vapp.analytics

/**
 * Read on every send, so its values may change at runtime.
 */
interface VappAnalyticsStorage {
    /**
     * Whether analytics data may be collected and sent.
     */
    fun isCollectingData(): Boolean

    /**
     *  The customer ID added to analytics events.
     */
    fun getCustomerId(): String

    /**
     *  The IDTM SDK ID added to analytics events.
     */
    fun getIdtmSdkId(): String
}
