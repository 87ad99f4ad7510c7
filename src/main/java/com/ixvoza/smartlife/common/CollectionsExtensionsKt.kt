/*
 * Returns the first matching index, or null where indexOf-style calls give -1, and ANDs a boolean
 * mapping over a list, with defaultResult for an empty list.
 */
package com.ixvoza.smartlife.common

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    this.forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return null
}

inline fun <T> List<T>.safeMapReduceBooleanWithAndOperation(
    defaultResult: Boolean = true,
    mapBlock: (T) -> Boolean
): Boolean =
    if (isEmpty()) {
        defaultResult
    } else {
        // Every item is mapped before the reduce, so mapBlock runs on all items even after one
        // returns false.
        map(mapBlock).reduce { accum, element -> accum && element }
    }
