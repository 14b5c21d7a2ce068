package lib.adapter

/** The app's list adapter kit under the name these callers use. */
typealias BaseViewAdapter<T> = b.u.f.a.a.a.a<T>
