// Stands in for kotlin.jvm.internal.TypeIntrinsics under its R8 name (also q.v.c.TypeIntrinsics):
// a = asMutableCollection, b = asMutableList.
package q.v.c;

import java.util.Collection;
import java.util.List;

public class b0 {
    protected b0() {
    }

    public static Collection a(Object collection) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(collection);
    }

    public static List b(Object list) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
    }
}
