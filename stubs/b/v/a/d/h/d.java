// Adapter for com.google.android.material.bottomsheet.BottomSheetDialog (material 1.4.0) under
// its obfuscated name.
package b.v.a.d.h;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d extends BottomSheetDialog {
    public d(Context context) {
        super(context);
    }

    public d(Context context, int theme) {
        super(context, theme);
    }
}
