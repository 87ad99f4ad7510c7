/*
 * Initializes the IDTM library at startup, but only for a logged-in user. The Lazy wrapper defers
 * building AuthenticationManager until initialize runs; when no user is logged in, nothing is
 * initialized.
 */
package com.ixvoza.smartlife.utilityinitializer

import android.app.Application
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.InitializeManager
import com.ixvoza.smartlife.common.utilityinitializer.UtilityInitializer
import dagger.Lazy
import javax.inject.Inject

/**
 * Initializer that initializes IDTM library.
 */
class IdtmInitializer @Inject constructor(
    private val authenticationManager: Lazy<AuthenticationManager>
) : UtilityInitializer {

    override fun initialize(application: Application) {
        authenticationManager.get().apply {
            if (isUserLoggedIn) {
                initializeIdtm()
            }
        }
    }

}
