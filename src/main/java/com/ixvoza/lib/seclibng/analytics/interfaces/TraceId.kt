/*
 * Exposes a trace id key string that implementers can both read and replace.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface TraceId {
    var traceIdKey: String
}
