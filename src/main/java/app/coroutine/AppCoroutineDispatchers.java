/*
 * Holds the main and IO coroutine dispatchers as one value, with equals, hashCode and toString
 * built from both fields so two holders with equal dispatchers compare equal.
 */
package app.coroutine;

import q.v.c.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppCoroutineDispatchers {

    public final CoroutineDispatcher io;
    public final CoroutineDispatcher main;

    public AppCoroutineDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
        Intrinsics.e(main, "main");
        Intrinsics.e(io, "io");
        this.main = main;
        this.io = io;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCoroutineDispatchers)) {
            return false;
        }
        AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) obj;
        if (!Intrinsics.areEqual(this.main, appCoroutineDispatchers.main)) {
            return false;
        }
        return Intrinsics.areEqual(this.io, appCoroutineDispatchers.io);
    }

    @Override
    public int hashCode() {
        // Combines as main.hashCode() * 31 + io.hashCode(), the same two fields equals compares,
        // so equal holders hash alike.
        return this.io.hashCode() + (this.main.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppCoroutineDispatchers(main=");
        sb.append(this.main);
        sb.append(", io=");
        sb.append(this.io);
        sb.append(')');
        return sb.toString();
    }
}
