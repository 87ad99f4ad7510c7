/*
 * Root of a sealed result hierarchy, covariant in T, of which Error is one case.
 */
package com.ixvoza.smartlife.data

sealed class Result<out T> {
}
