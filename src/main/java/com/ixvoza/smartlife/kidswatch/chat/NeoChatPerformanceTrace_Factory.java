/*
 * Wraps a SmartAppPerformanceTrace in a new NeoChatPerformanceTrace. get fetches the tracer from
 * its provider and passes it to newInstance. The static newInstance lets a caller that already
 * holds a tracer skip the provider.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.common.perf.SmartAppPerformanceTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeoChatPerformanceTrace_Factory implements Factory<NeoChatPerformanceTrace> {
  private final Provider<SmartAppPerformanceTrace> perfTracerProvider;

  public NeoChatPerformanceTrace_Factory(
      Provider<SmartAppPerformanceTrace> perfTracerProvider) {
    this.perfTracerProvider = perfTracerProvider;
  }

  @Override
  public NeoChatPerformanceTrace get() {
    // The scope metadata is empty, so each call builds a new trace wrapper. Whether those wrappers
    // share one underlying tracer is decided by the tracer's own provider.
    return newInstance(perfTracerProvider.get());
  }

  public static NeoChatPerformanceTrace_Factory create(
      Provider<SmartAppPerformanceTrace> perfTracerProvider) {
    return new NeoChatPerformanceTrace_Factory(perfTracerProvider);
  }

  public static NeoChatPerformanceTrace newInstance(SmartAppPerformanceTrace perfTracer) {
    return new NeoChatPerformanceTrace(perfTracer);
  }
}
