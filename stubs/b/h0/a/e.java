// RxPermissions under the obfuscated name b.h0.a.e, on the stand-in
// com.tbruyelle.rxpermissions2.RxPermissions; b = TRIGGER.
package b.h0.a;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class e extends RxPermissions {
    public static final Object b = RxPermissions.TRIGGER;

    public e(Activity activity) {
        super(activity);
    }
}
