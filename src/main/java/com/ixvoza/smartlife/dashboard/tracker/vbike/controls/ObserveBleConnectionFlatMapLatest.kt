/*
 * Forwards every value of a source's observed flow into this collector until that flow completes.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitObservedSource(source: VBikeControls.Source) = emitAll(source.observe())
