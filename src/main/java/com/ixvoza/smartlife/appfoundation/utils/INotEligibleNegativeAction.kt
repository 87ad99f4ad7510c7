/*
 * Action run against an activity, for the not-eligible negative case.
 */
package com.ixvoza.smartlife.appfoundation.utils

import android.app.Activity

interface INotEligibleNegativeAction {
    fun perform(activity: Activity)
}
