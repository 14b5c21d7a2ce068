package app.common.ui.adapter;

/** The app's list adapter kit (b.u.f.a.a.a.a) under the name these callers use. */
public abstract class BaseViewAdapter<T> extends b.u.f.a.a.a.a<T> {
}
