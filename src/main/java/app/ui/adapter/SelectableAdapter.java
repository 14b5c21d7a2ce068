package app.ui.adapter;

/** The app's list adapter kit (b.u.f.a.a.a.a) under the name these callers use. */
public abstract class SelectableAdapter<T> extends b.u.f.a.a.a.a<T> {
}
