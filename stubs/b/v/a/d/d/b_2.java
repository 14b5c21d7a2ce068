// Adapter for com.google.android.material.badge.BadgeUtils (material 1.4.0) under its obfuscated
// name: a = attachBadgeDrawable, b = detachBadgeDrawable.
package b.v.a.d.d;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

public final class b_2 {
    private b_2() {
    }

    public static void a(BadgeDrawable badgeDrawable, View anchor, FrameLayout customBadgeParent) {
        BadgeUtils.attachBadgeDrawable(badgeDrawable, anchor, customBadgeParent);
    }

    public static void b(BadgeDrawable badgeDrawable, View anchor) {
        BadgeUtils.detachBadgeDrawable(badgeDrawable, anchor);
    }
}
