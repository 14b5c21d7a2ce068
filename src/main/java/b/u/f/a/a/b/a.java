package b.u.f.a.a.b;

/** How the list adapter (b.u.f.a.a.a.a) selects items on a click. */
public enum a {
    NONE,
    SINGLE,
    MULTIPLE
}
