/*
 * One-shot wrapper: getContentIfNotHandled returns the content once and null afterwards, while
 * peekContent returns it every time.
 */
package com.ixvoza.smartlife.common.livedata

data class Event<out T>(private val content: T) {

    /**
     * Changed only by getContentIfNotHandled or the secondary constructor, and ignored by equals
     * and hashCode.
     */
    var hasBeenHandled = false
        private set

    constructor(content: T, hasBeenHandled: Boolean) : this(content) {
        this.hasBeenHandled = hasBeenHandled
    }

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    override fun toString(): String {
        return content.toString()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true
        if (other !is Event<*>)
            return false

        // Compares content only, so a handled and an unhandled event with equal content are equal.
        if (this.content != other.content)
            return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}
