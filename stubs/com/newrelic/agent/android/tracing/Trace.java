// Stand-in for New Relic's com.newrelic.agent.android.tracing.Trace (one traced method call).
// Holds only its name; nothing is reported.
package com.newrelic.agent.android.tracing;

public class Trace {
    public final String displayName;

    public Trace() {
        this(null);
    }

    public Trace(String displayName) {
        this.displayName = displayName;
    }
}
