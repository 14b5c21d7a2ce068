/*
 * Click handler for a message row. It passes the item view, plus the value clickPosition gives for
 * the stored holder, to the adapter's f_3 callback. The callback is read from the adapter at click
 * time, so one set after binding is still used, and a null callback makes the click do nothing.
 */
package app.conversation.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageItemClickListener implements View.OnClickListener {
    public final ConversationDetailAdapter adapter;
    public final View itemView;
    public final Function1 clickPosition;
    public final b.u.f.a.a.c.a viewHolder;

    public MessageItemClickListener(ConversationDetailAdapter conversationDetailAdapter, View view, Function1 function1, b.u.f.a.a.c.a holder) {
        adapter = conversationDetailAdapter;
        itemView = view;
        clickPosition = function1;
        viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        ConversationDetailAdapter conversationDetailAdapter = this.adapter;
        View boundView = this.itemView;
        Function1 function1 = this.clickPosition;
        b.u.f.a.a.c.a holder = this.viewHolder;
        Function2 function2 = conversationDetailAdapter.f_3;
        if (function2 != null) {
            function2.invoke(boundView, function1.invoke(holder));
        }
    }
}
