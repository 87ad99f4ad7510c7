/*
 * Contract for an initialization step that receives an Android Context.
 */
package com.ixvoza.smartlife.cache.init

import android.content.Context

interface IInitStrategy {
    fun init(context: Context)
}
