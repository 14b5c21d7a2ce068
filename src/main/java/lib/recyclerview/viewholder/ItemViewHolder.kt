package lib.recyclerview.viewholder

/** The app's list adapter kit under the name these callers use. */
typealias ItemViewHolder = b.u.f.a.a.c.a
