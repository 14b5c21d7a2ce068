package app.widget.recycler.adapter.loadmore.base

/** The app's list adapter kit under the name these callers use. */
typealias LoadMoreAdapter<T> = b.u.f.a.b.a.a<T>
