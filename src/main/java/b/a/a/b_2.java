package b.a.a;

import androidx.recyclerview.widget.RecyclerView;

import b.u.f.a.a.a.a;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

import shared.paging.recycler.PaginationKt;

/** Pagination under the short names these callers use: x = setupPagination, b = append the next page. */
public class b_2 {

    public static void x(RecyclerView recyclerView, int threshold, KMutableProperty0 isLoading,
                         KMutableProperty0 hasAllItems, Function0<Unit> loadMore) {
        PaginationKt.setupPagination(recyclerView, threshold, isLoading, hasAllItems, loadMore);
    }

    public static void b(a adapter, Collection items) {
        adapter.addItems(items);
    }
}
