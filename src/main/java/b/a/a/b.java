package b.a.a;

/** The same pagination helpers as b.a.a.b_2. */
public class b extends b_2 {
}
