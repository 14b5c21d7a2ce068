// Stands in for daimajia AndroidSwipeLayout's SwipeAdapterInterface (obfuscated name): c() =
// getSwipeLayoutResourceId(position).
package b.q.a.d;

public interface a {
    int c(int position);
}
