package recyclerkit.adapter

/** The app's list adapter kit under the name these callers use. */
typealias BaseAdapter<T> = b.u.f.a.a.a.a<T>
