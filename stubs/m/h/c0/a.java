// Stands in for the R8-merged holder m.h.c0.a of Kotlin stdlib and kotlinx.coroutines helpers:
// each member hands on to the real function (Z = launch, S0 = withContext, b0 = lazy, ...).
package m.h.c0;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a {
    protected a() {
    }

    /** Result.createFailure: the failure value a runCatching block yields */
    public static Object C(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Sequence.filter */
    public static Sequence G(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** Iterable.filterIsInstance(Class) */
    public static <T> List<T> H(Iterable<?> iterable, Class<T> type) {
        return CollectionsKt.filterIsInstance(iterable, type);
    }

    /** Sequence.map */
    public static Sequence I(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** Iterable of iterables: flatten */
    public static <T> List<T> L(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }

    /** Sequence.toList */
    public static <T> List<T> M0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** Array.toList */
    public static <T> List<T> N0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** Khronos Int.day: a duration of the given number of days */
    public static khronos.Duration O(int days) {
        return khronos.IntExtensionsKt.getDay(days);
    }

    /** Array.toMutableList */
    public static <T> List<T> P0(T[] array) {
        return ArraysKt.toMutableList(array);
    }

    /** withContext */
    public static Object S0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** launch$default: bit 1 of mask = no context given, bit 2 = no start given */
    public static Job Z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** lazy */
    public static <T> Lazy<T> b0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** listOf(element) */
    public static <T> List<T> c0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** mapCapacity */
    public static int e0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Job.cancel$default */
    public static void r(Job job, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        // The marker argument is ignored here, whereas Kotlin's generated Job.cancel$default
        // throws UnsupportedOperationException when the marker is not null; only bit 1 of mask is
        // read, so a set bit cancels with a null cause.
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /** Closeable.closeFinally */
    public static void u(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** collectionSizeOrDefault */
    public static int v(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** compareValues */
    public static int w(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** InputStream.copyTo */
    public static long z(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
