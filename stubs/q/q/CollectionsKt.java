// Stands in for kotlin.collections.CollectionsKt (real name, R8 package, R8 members); see f.
package q.q;

public final class CollectionsKt extends f {
    private CollectionsKt() {
    }
}
