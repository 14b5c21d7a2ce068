// Stand-in for Play services' com.google.android.gms.tasks.Tasks: completed tasks. They are made
// as b.v.a.c.m.Task, the most derived spelling, so every listener type the code uses accepts them.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> b.v.a.c.m.Task<TResult> forResult(TResult result) {
        return new b.v.a.c.m.Task<>(result, null, false);
    }

    public static <TResult> b.v.a.c.m.Task<TResult> forException(Exception exception) {
        return new b.v.a.c.m.Task<>(null, exception, false);
    }

    public static <TResult> b.v.a.c.m.Task<TResult> forCanceled() {
        return new b.v.a.c.m.Task<>(null, null, true);
    }
}
