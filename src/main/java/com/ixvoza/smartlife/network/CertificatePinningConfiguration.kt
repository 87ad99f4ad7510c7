package com.ixvoza.smartlife.network

/**
 * Certificate Pinning configuration.
 * We can add more configurations here, for example, the Trust on First Use [TrustOnFirstUse]
 */
sealed class CertificatePinningConfiguration {
    abstract val url: String

    sealed class Preloaded(
        override val url: String,
        val pins: Set<String>
    ) : CertificatePinningConfiguration() {
        /**
         * In OkHttp's pattern syntax "**." matches the domain and subdomains at any depth; pins
         * use its "sha256/" base64 form.
         */
        object Wrg : Preloaded(
            url = "**.webrtc.provider.example",
            pins = setOf(
                "sha256/gGr9osp1+7bcWRyyDs54F4c42gI4Y3wLfT6t9PIfqsc=",
                "sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=",
                "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
            )
        )
    }

    /**
     * Only the host is known here; no pins are preset.
     */
    data class TrustOnFirstUse(override val url: String) : CertificatePinningConfiguration()
}
