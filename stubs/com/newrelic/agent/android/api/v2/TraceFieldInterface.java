// Stand-in for New Relic's com.newrelic.agent.android.api.v2.TraceFieldInterface (the agent hands
// its current trace to instrumented activities and fragments). No monitoring here.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
