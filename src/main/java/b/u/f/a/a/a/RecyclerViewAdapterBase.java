package b.u.f.a.a.a;

/** The list adapter (b.u.f.a.a.a.a) under the name these callers use. */
public abstract class RecyclerViewAdapterBase<T> extends a<T> {
}
