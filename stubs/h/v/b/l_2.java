// R8 name of androidx.recyclerview.widget.DividerItemDecoration (recyclerview 1.2.1).
package h.v.b;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class l_2 extends DividerItemDecoration {
    public l_2(Context context, int orientation) {
        super(context, orientation);
    }
}
