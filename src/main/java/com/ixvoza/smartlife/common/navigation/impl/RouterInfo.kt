package com.ixvoza.smartlife.common.navigation.impl

import android.os.Parcelable
import com.ixvoza.smartlife.common.navigation.Router
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RouterInfo(
    val router: Router,
    /**
     * -1 if this routerInfo is not yet attached to a fragment transaction on the stack
     */
    val fragmentTransactionId: Int,
    val stackSizeBeforeTransaction: Int
) : Parcelable {

    /**
     * A placeholder also has id -1 but a stack size of -1, so only root() produces true here.
     */
    val isRoot: Boolean = fragmentTransactionId == -1 && stackSizeBeforeTransaction == 0

    companion object {
        /**
         * Creates a placeholder [RouterInfo] that is not attached to any fragment transaction.
         */
        fun placeholder(router: Router) = RouterInfo(router, -1, -1)

        /**
         * Creates a root [RouterInfo].
         */
        fun root(router: Router) = RouterInfo(router, -1, 0)
    }
}
