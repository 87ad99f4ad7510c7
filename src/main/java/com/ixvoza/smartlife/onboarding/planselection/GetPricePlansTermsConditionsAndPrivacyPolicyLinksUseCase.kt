package com.ixvoza.smartlife.onboarding.planselection

import javax.inject.Inject

/**
 * Extracts the link targets from a price plan's terms and conditions summary, which is HTML.
 *
 * The summary is expected to link the terms and conditions first and the privacy policy second;
 * callers check that exactly two links were found before relying on that order.
 */
class GetPricePlansTermsConditionsAndPrivacyPolicyLinksUseCase @Inject constructor() {

    /**
     * The href of every `<a>` element in [termsAndConditionsSummary], in document order, with
     * HTML-escaped ampersands decoded. Anchors without an href, or with an empty one, are skipped.
     * For example `<a href="https://a/tc">T&amp;C</a> and <a href='https://a/pp'>PP</a>` gives
     * `[https://a/tc, https://a/pp]`.
     */
    operator fun invoke(termsAndConditionsSummary: String?): List<String> {
        if (termsAndConditionsSummary.isNullOrBlank()) return emptyList()
        return ANCHOR_HREF.findAll(termsAndConditionsSummary)
            .map { match -> (match.groups[2]?.value ?: match.groups[3]?.value).orEmpty().trim() }
            .filter { it.isNotEmpty() }
            .map { it.replace("&amp;", "&") }
            .toList()
    }

    private companion object {
        /**
         * An opening anchor tag with its href in double (group 2) or single (group 3) quotes,
         * anywhere among the tag's attributes.
         */
        val ANCHOR_HREF = Regex(
            """<a\s[^>]*?\bhref\s*=\s*("([^"]*)"|'([^']*)')""",
            RegexOption.IGNORE_CASE
        )
    }
}
