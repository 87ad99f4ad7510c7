/*
 * Holds key value k and type kty; isValid needs kty exactly "oct" and a non-null, non-empty k.
 */
package com.ixvoza.idtmlib.lib.network.models

import android.text.TextUtils

internal class SymmetricKey {
    var k: String? = null
        private set
    private var kty: String? = null

    val isValid: Boolean
        get() = TextUtils.equals("oct", kty) && !TextUtils.isEmpty(k)
}
