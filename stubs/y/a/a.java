// Stands in for timber.log.Timber (Timber 5) under its R8 name: d = the Forest as a Tree (c),
// b = tag; the nested Timber offers the static calls under the real name.
package y.a;

public final class a {
    public static final c d = new c();

    private a() {
    }

    /** tag: the next message of the Forest carries this tag */
    public static c b(String tag) {
        timber.log.Timber.Forest.tag(tag);
        return d;
    }

    /** Timber.d / Timber.e (the static calls) */
    public static void d(String message, Object... args) {
        timber.log.Timber.Forest.d(message, args);
    }

    public static void e(String message, Object... args) {
        timber.log.Timber.Forest.e(message, args);
    }

    public static void e(Throwable t) {
        timber.log.Timber.Forest.e(t);
    }

    /** Timber.Tree under its R8 name; this one hands on to the Forest. */
    public static class c extends y.a.Timber.Tree {
    }

    /** The static calls of timber.log.Timber. */
    public static final class Timber {
        private Timber() {
        }

        public static void d(String message, Object... args) {
            timber.log.Timber.Forest.d(message, args);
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
    }
}
