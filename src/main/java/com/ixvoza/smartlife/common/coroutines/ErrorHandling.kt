/*
 * Picks how launchWhenCollected treats a failing block: custom handler, rethrow, or ignore.
 */
package com.ixvoza.smartlife.common.coroutines

sealed class ErrorHandling {
  class Handler(val handle: (Throwable, (Throwable) -> Unit) -> Unit) : ErrorHandling()
  object Rethrow : ErrorHandling()
  object None : ErrorHandling()
}
