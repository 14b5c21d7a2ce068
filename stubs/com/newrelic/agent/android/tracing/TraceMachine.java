// Stand-in for New Relic's com.newrelic.agent.android.tracing.TraceMachine (interaction tracing
// that instrumented onCreate methods open and close). Nothing is recorded or sent.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;

public final class TraceMachine {
    private TraceMachine() {
    }

    public static void startTracing(String name) {
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
    }

    public static void enterMethod(String name) {
    }

    public static void exitMethod() {
    }
}
