package lib.recyclerview.adapter

/** The app's list adapter kit under the name these callers use. */
typealias SelectableAdapter<T> = b.u.f.a.a.a.a<T>
