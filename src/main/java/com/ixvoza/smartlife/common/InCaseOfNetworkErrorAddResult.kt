/*
 * Each invoke adds its argument to the end of the list held since construction, changing the
 * caller's list in place.
 */
package com.ixvoza.smartlife.common

class InCaseOfNetworkErrorAddResult(private val listOfResults: ArrayList<Any>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        listOfResults.add(p1)
    }
}
