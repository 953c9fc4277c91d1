// Stand-in for New Relic's agent (not served by any registry): the interface its bytecode rewriter
// adds to instrumented classes. Nothing is traced here.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
