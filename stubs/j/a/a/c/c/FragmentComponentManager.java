// Stands in for dagger.hilt.android.internal.managers.FragmentComponentManager (hilt-android)
// under the real simple name in the obfuscated package; the same class as j.a.a.c.c.f.
package j.a.a.c.c;

import androidx.fragment.app.Fragment;

public class FragmentComponentManager extends f {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
