/*
 * Producer that builds the fragment's BroadcastResponseAdapter from the Context returned by d1. It
 * feeds responsesAdapter$delegate, which is created in the fragment's constructor.
 */
package app.broadcast.responses;

import android.content.Context;

public final class BroadcastResponsesFragment$responsesAdapter$2 extends q.v.c.k_2 implements q.v.b.a {
    public final BroadcastResponsesFragment fragment;

    public BroadcastResponsesFragment$responsesAdapter$2(BroadcastResponsesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = fragment.d1();
        q.v.c.j_2.d(context, "requireContext()");
        return new BroadcastResponseAdapter(context);
    }
}
