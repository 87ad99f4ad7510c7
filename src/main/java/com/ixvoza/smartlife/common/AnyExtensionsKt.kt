/*
 * Returns its receiver unchanged; appending it to a when makes that when an expression, which the
 * compiler requires to be exhaustive.
 */
package com.ixvoza.smartlife.common

val <T> T.exhaustive: T
    get() = this
