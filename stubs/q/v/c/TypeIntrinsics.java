// Stands in for kotlin.jvm.internal.TypeIntrinsics (real name, R8 package, R8 members); see b0.
package q.v.c;

public final class TypeIntrinsics extends b0 {
    private TypeIntrinsics() {
    }
}
