/*
 * Asks Firebase Installations for this installation's id and passes it to a callback
 * asynchronously.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.common.logging.Logger
import com.google.firebase.installations.FirebaseInstallations
import javax.inject.Inject

class InstallationRepository @Inject constructor(private val firebaseInstanceId: FirebaseInstallations) {

    /**
     * The callback runs only when the id arrives and is non-null. A failure is only logged, so the
     * caller gets no call at all.
     */
    fun fetchInstallationId(onInstallationIdFetched: (String) -> Unit) {
        firebaseInstanceId.id
            .addOnSuccessListener { switchId ->
                switchId?.let {
                    Logger.d("Received installation id: $it")
                    onInstallationIdFetched(it)
                }
            }
            .addOnFailureListener {
                Logger.e("Failed fetching firebase messaging token Received token", it)
            }
    }
}
