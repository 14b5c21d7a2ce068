package app.widget.recycler.adapter.simple.base

/** The app's list adapter kit under the name these callers use. */
typealias SimpleAdapter<T> = b.u.f.a.a.a.a<T>
