package com.ixvoza.idtmlib.utils

enum class EnvironmentType {
    STAGING_AWS, PREPROD_AWS, PROD_AWS;

    companion object {
        /**
         * Returns the environment whose constant name matches the parameter.
         *
         * @param environmentName name of an [EnvironmentType] constant
         * @return the matching environment, or [PROD_AWS] if the name is unknown
         */

        fun environmentName(environmentName: String): EnvironmentType? =
            try {
                // Matching is exact and case-sensitive, so any other spelling falls back to
                // PROD_AWS and null is never returned.
                valueOf(environmentName)
            } catch (e: Exception) {
                PROD_AWS
            }

    }
}
