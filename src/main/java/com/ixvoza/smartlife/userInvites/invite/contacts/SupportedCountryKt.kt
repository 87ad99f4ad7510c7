/*
 * Builds a fixed list of supported countries and finds one by a SIM ISO code. The lookup rebuilds
 * and scans that list on every call.
 */
@file:JvmName("SupportedCountryKt")

package com.ixvoza.smartlife.userInvites.invite.contacts

import com.ixvoza.smartlife.userInvites.R

/**
 * Returns a new list on each call, in the order written here, with lowercase two-letter ISO codes.
 */
fun supportedCountries(): List<SupportedCountry> {
    return listOf(
        SupportedCountry(44, "United Kingdom", "gb", R.drawable.ic_gb),
        SupportedCountry(49, "Germany", "de", R.drawable.ic_de),
        SupportedCountry(34, "Spain", "es", R.drawable.ic_es),
        SupportedCountry(39, "Italy", "it", R.drawable.ic_it),
        SupportedCountry(353, "Ireland ", "ie", R.drawable.ic_ie),
        SupportedCountry(30, "Greece ", "gr", R.drawable.ic_gr),
        SupportedCountry(351, "Portugal ", "pt", R.drawable.ic_pt),
        SupportedCountry(27, "South Africa ", "za", R.drawable.ic_za),
        SupportedCountry(355, "Albania ", "al", R.drawable.ic_al),
        SupportedCountry(420, "Czech Republic ", "cz", R.drawable.ic_cz),
        SupportedCountry(40, "Romania ", "ro", R.drawable.ic_ro),
        SupportedCountry(33, "France ", "fr", R.drawable.ic_fr),
        SupportedCountry(90, "Turkey ", "tr", R.drawable.ic_tr)
    )
}

fun supportedCountryBasedOnSimIso(isoCode: String?): SupportedCountry? {
    // The match is exact and case-sensitive, so an uppercase, unknown or null code gives null; for
    // example, "de" gives Germany.
    return supportedCountries().firstOrNull { it.countryIso == isoCode }
}
