/*
 * Enumerates create and edit flows for admin, child and guest profiles.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.model

enum class FlowAction {
    ADMIN_CREATE,
    CHILD_CREATE,
    CHILD_EDIT,
    ADMIN_EDIT,
    GUEST_CREATE,
    GUEST_EDIT
}
