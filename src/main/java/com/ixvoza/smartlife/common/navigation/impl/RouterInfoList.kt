package com.ixvoza.smartlife.common.navigation.impl

import androidx.annotation.CheckResult
import com.ixvoza.smartlife.common.navigation.Router

internal class RouterInfoList(private val list: ArrayList<RouterInfo>) {

    /**
     * Return the index of the given [router] in this list or null if [router] can't be found
     */
    private fun indexOf(router: Router): Int? {
        // Routers are compared with ==, so if routers are equal the first one in the list is used.
        return list.indexOfFirst { it.router == router }.takeIf { it != -1 }
    }

    fun add(routerInfo: RouterInfo) {
        list.add(routerInfo)
    }

    fun childOf(router: Router): Router? {
        return (indexOf(router)?.takeIf { it + 1 < list.size })
            ?.let { list[it + 1] }
            ?.router
    }

    /**
     * Replace [old] by [new]. If [old] can't be found, this has no effect.
     */
    fun replace(old: RouterInfo, new: RouterInfo) {
        // This matches by data-class equality on all three fields, not just by router.
        list.indexOf(old)
            .takeIf { it != -1 }
            ?.let { list[it] = new }
    }

    fun routerInfo(router: Router): RouterInfo? {
        return list.firstOrNull { it.router == router }
    }

    /**
     * For example, with changedBackStackSize 2 this is the first attached entry recorded at size 2 or more.
     * Placeholder and root entries (id -1) never match.
     */
    fun findFirstToDiscard(changedBackStackSize: Int): Int? {
        return list
            .indexOfFirst { it.stackSizeBeforeTransaction >= changedBackStackSize && it.fragmentTransactionId != -1 }
            .takeIf { it != -1 }
    }

    fun parentOf(router: Router): Router? {
        return (indexOf(router)?.takeIf { it - 1 >= 0 })
            ?.let { list[it - 1] }
            ?.router
    }

    @CheckResult
    fun removeAll(): List<RouterInfo> {
        return removeLast(size)
    }

    @CheckResult
    fun removeLast(): RouterInfo? {
        return list.lastOrNull()?.also { list.remove(it) }
    }

    @CheckResult
    fun removeLast(count: Int): List<RouterInfo> {
        // Entries come off the end, newest first. If count exceeds size, the result is only as
        // long as the entries that existed.
        return (0 until count).mapNotNull { removeLast() }
    }

    val size: Int
        get() = list.size

    val first: RouterInfo?
        get() = list.firstOrNull()

    val last: RouterInfo?
        get() = list.lastOrNull()
}
