// Stands in for kotlin.collections.EmptyList under its R8 name: a_4 = the real EmptyList object.
package q.q;

import java.util.List;

public class i_2 {
    @SuppressWarnings("rawtypes")
    public static final List a_4 = kotlin.collections.CollectionsKt.emptyList();

    protected i_2() {
    }
}
