package com.ixvoza.smartlife.configuration.useCases

/**
 * Input of the should-fetch settings use cases: the settings [url] that would be fetched, which
 * is compared with the URL the stored settings came from.
 */
data class ShouldFetchUseCaseParams(val url: String)
