// androidx.core.os.BundleKt under its real name in the obfuscated package: d/bundleOf hand on to the real bundleOf.
package h.i.b;

import android.os.Bundle;

public final class BundleKt extends e {
    public static Bundle bundleOf(Object... pairs) {
        return d(pairs);
    }
}
