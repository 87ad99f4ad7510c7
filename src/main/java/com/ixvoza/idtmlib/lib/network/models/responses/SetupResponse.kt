package com.ixvoza.idtmlib.lib.network.models.responses

import com.ixvoza.idtmlib.lib.network.Responsekt
import com.ixvoza.idtmlib.lib.network.models.Certificate
import com.ixvoza.idtmlib.lib.network.models.SymmetricKey

/**
 * Client setup as returned by the setup call, or decrypted from the client details call. The
 * client details answer only needs certificates; sdkId and key may then be absent.
 */
internal class SetupResponse : Responsekt() {
    var sdkId: String? = null
        private set
    var key: SymmetricKey? = null
        private set
    /**
     * Null when the server sends no pinning list.
     */
    var certificates: List<Certificate>? = null
        private set
}
