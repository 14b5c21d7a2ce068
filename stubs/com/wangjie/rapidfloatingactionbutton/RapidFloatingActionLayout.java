// Stand-in for RapidFloatingActionButton's RapidFloatingActionLayout: holds the button, the content
// (d) and a shade (c, colour e) shown under the content while it is open; a tap on the shade
// closes it. a = log tag, b_4 = the helper, g = content above the button. b() = collapseContent.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RapidFloatingActionLayout extends RelativeLayout implements View.OnClickListener {
    public static final String a = "RapidFloatingActionLayout";
    public b.j0.a.h.a b_4;
    public View c;
    public b.j0.a.c d;
    public int e = 0x99FFFFFF;
    public boolean g;
    private boolean expanded;

    public RapidFloatingActionLayout(Context context) {
        super(context);
    }

    public RapidFloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRapidFloatingActionListener(b.j0.a.h.a listener) {
        b_4 = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandContent() {
        expanded = true;
        if (c != null) c.setVisibility(VISIBLE);
        if (d != null) d.setVisibility(VISIBLE);
    }

    public void b() {
        expanded = false;
        if (c != null) c.setVisibility(GONE);
        if (d != null) d.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == c) b();
    }
}
