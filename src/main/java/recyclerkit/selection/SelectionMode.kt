package recyclerkit.selection

/** The app's list adapter kit under the name these callers use. */
typealias SelectionMode = b.u.f.a.a.b.a
