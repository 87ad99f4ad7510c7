/*
 * Declares the three addon flow constants: SUBSCRIBE, PLAN and EDIT_USER_INFO.
 */
package com.ixvoza.smartlife.addons

enum class AddonFlowType{
    SUBSCRIBE,PLAN,EDIT_USER_INFO
}
