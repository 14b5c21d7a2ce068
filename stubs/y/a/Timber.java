// Stands in for timber.log.Timber (Timber 5) under its real name in the R8 package: d = the
// Forest as a Tree, b = tag, d/e = the static log calls, Tree = a Tree handing on to the Forest.
package y.a;

public final class Timber {
    public static final y.a.a.c d = y.a.a.d;

    private Timber() {
    }

    public static y.a.a.c b(String tag) {
        return y.a.a.b(tag);
    }

    public static void d(String message, Object... args) {
        timber.log.Timber.Forest.d(message, args);
    }

    public static void d(Throwable t) {
        timber.log.Timber.Forest.d(t);
    }

    public static void e(String message, Object... args) {
        timber.log.Timber.Forest.e(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        timber.log.Timber.Forest.e(t, message, args);
    }

    public static void e(Throwable t) {
        timber.log.Timber.Forest.e(t);
    }

    /** A Tree whose messages, once formatted, go to the real Forest (all planted trees). */
    public abstract static class Tree extends timber.log.Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (tag != null) {
                timber.log.Timber.Forest.tag(tag);
            }
            timber.log.Timber.Forest.log(priority, t, message);
        }
    }
}
