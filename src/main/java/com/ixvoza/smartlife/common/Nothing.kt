package com.ixvoza.smartlife.common

/**
 * just a kotlin touch avoiding the empty curly braces in a fun body ;)
 */
fun doNothing(@Suppress("UNUSED_PARAMETER") because: String = "") {
    //i do nothing
}

/**
 * just a kotlin touch for returning an optional value when you have it :)
 */
fun <T> produceNull(@Suppress("UNUSED_PARAMETER") because: String): T? = null
