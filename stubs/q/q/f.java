// Stands in for the R8-merged kotlin.collections facade (CollectionsKt / ArraysKt) under its R8
// name (also q.q.CollectionsKt): each member hands on to the real function.
package q.q;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes", "unchecked"})
public class f {
    protected f() {
    }

    /** mutableListOf(vararg) */
    public static <T> List<T> A(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** removeAll(predicate) */
    public static boolean F(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** sortedWith */
    public static <T> List<T> G(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> H(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** throwCountOverflow */
    public static void I() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void J() {
        CollectionsKt.throwIndexOverflow();
    }

    /** toList (of a range) */
    public static <T> List<T> M(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList (callers add to the list) */
    public static <T> List<T> S(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** addAll */
    public static boolean b(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** arrayListOf(vararg) */
    public static <T> ArrayList<T> d(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** asSequence */
    public static Sequence g(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** contains */
    public static boolean h(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static <T> List<T> m(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** toList */
    public static <T> List<T> o(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** first */
    public static <T> T p(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T q(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastIndex */
    public static int r(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** joinToString$default(separator, prefix, postfix, limit, truncated, transform) */
    public static String t(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           int limit, CharSequence truncated, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static <T> T v(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** listOf(vararg) */
    public static <T> List<T> w(T[] elements) {
        // Unlike Kotlin's listOf, which gives the shared EmptyList for no elements, this stub
        // gives an empty fixed-size list backed by the array; for one or more elements both give
        // the array-backed view.
        return ArraysKt.asList(elements);
    }
}
