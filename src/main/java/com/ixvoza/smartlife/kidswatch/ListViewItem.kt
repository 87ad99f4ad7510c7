package com.ixvoza.smartlife.kidswatch

interface ListViewItem<T> {

    /**
     * Whether this and [newItem] represent the same item
     */
    fun areItemsTheSame(newItem: T): Boolean

    /**
     * Whether this and [newItem] have the same contents; by default, equality
     */
    fun areContentsTheSame(newItem: T): Boolean {
        // The default uses equals(), so a data class compares all its constructor properties.
        return newItem == this
    }
}
