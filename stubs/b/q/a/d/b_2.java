// Stands in for daimajia AndroidSwipeLayout's SwipeItemMangerInterface (obfuscated name); the
// adapters that declare it implement none of its members, so it is a marker here.
package b.q.a.d;

public interface b_2 {
}
