/*
 * Contract for components that set themselves up using the Application.
 */
package com.ixvoza.smartlife.common.utilityinitializer

import android.app.Application

interface UtilityInitializer {
    fun initialize(application: Application)
}
