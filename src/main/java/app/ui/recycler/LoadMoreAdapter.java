package app.ui.recycler;

/** The app's list adapter kit (b.u.f.a.b.a.a) under the name these callers use. */
public abstract class LoadMoreAdapter<T> extends b.u.f.a.b.a.a<T> {
}
