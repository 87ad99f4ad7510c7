/*
 * Wraps a flow so each collection first starts block in a new scope on its own Job, running beside
 * the upstream emissions. That scope is cancelled when collection ends, and onError decides what a
 * failure in block does.
 */
package com.ixvoza.smartlife.common.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchWhenCollected(
  onError: ErrorHandling = ErrorHandling.Rethrow,
  block: suspend () -> Unit
): Flow<T> {
  return flow {
  lateinit var scope: CoroutineScope
  emitAll(this@launchWhenCollected.onStart {
    scope = CoroutineScope(Job())
    val rethrow = { throwable: Throwable -> throw throwable }
    scope.launch {
      try {
        block.invoke()
      } catch (throwable: Throwable) {
        when (onError) {
          ErrorHandling.None -> Unit
          // The rethrown error escapes launch, so it fails the scope's Job rather than reaching
          // the flow collector.
          ErrorHandling.Rethrow -> rethrow(throwable)
          is ErrorHandling.Handler -> onError.handle(throwable, rethrow)
          else -> error("Unsupported onError value: $onError")
        }
      }
    }
  }.onCompletion {
    println("Scope canceled")
    scope.cancel()
  })
  }
}
