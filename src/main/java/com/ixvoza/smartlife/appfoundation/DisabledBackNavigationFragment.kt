package com.ixvoza.smartlife.appfoundation

/**
 * If any Fragment should have Back Navigation disabled, it implements this Class, meaning that the flow
 * will not navigate back
 */
interface DisabledBackNavigationFragment
