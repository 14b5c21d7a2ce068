// Stands in for kotlin.collections.EmptyList (real name, R8 package): INSTANCE and a_4 are the
// real object.
package q.q;

import java.util.List;

public final class EmptyList extends i_2 {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = a_4;

    private EmptyList() {
    }
}
