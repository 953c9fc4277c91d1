// Stand-in for New Relic's agent (not served by any registry): marks a class its rewriter changed.
package com.newrelic.agent.android.instrumentation;

public @interface Instrumented {
}
