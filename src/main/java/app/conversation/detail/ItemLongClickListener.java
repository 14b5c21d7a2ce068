/*
 * Long-click handler for a list item. It passes the bound item view, plus the value clickPosition
 * returns for the stored holder, to a two-argument callback. That value is computed at click time,
 * not when the listener was built.
 */
package app.conversation.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Function2 listener;
    public final View itemView;
    public final Function1 clickPosition;
    public final b.u.f.a.a.c.a viewHolder;

    public ItemLongClickListener(Function2 function2, View view, Function1 function1, b.u.f.a.a.c.a holder) {
        listener = function2;
        itemView = view;
        clickPosition = function1;
        viewHolder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function2 function2 = this.listener;
        View boundView = this.itemView;
        Function1 function1 = this.clickPosition;
        b.u.f.a.a.c.a holder = this.viewHolder;
        Object invoke = function2.invoke(boundView, function1.invoke(holder));
        // The callback's result decides whether the long click is consumed, and a result that is
        // not a Boolean fails the cast.
        return (Boolean) invoke;
    }
}
