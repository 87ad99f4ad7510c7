/*
 * Response carrying nullable data and context strings, read-only to callers.
 */
package com.ixvoza.idtmlib.lib.network.models.responses

import com.ixvoza.idtmlib.lib.network.Responsekt

internal class JwtResponse : Responsekt() {
    var data: String? = null
        private set
    var context: String? = null
        private set
}
