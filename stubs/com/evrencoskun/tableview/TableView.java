// Stand-in for evrencoskun TableView; the implementation is its obfuscated spelling b.r.a.a.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;

public class TableView extends b.r.a.a {
    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
