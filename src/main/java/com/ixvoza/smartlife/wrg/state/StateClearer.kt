package com.ixvoza.smartlife.wrg.state

/**
 * Each implementation resets one service's state. clearAll also resets shared state.
 */
interface StateClearer {
    /**
     * Clear service specific state
     */
    fun clear()

    /**
     * Clear service specific state as well as the common stored state
     */
    fun clearAll()
}
