// Stand-in for New Relic's agent (not served by any registry): the trace marker that the rewritten
// code places on methods and hands to TraceFieldInterface. It records nothing.
package com.newrelic.agent.android.tracing;

public @interface Trace {
}
