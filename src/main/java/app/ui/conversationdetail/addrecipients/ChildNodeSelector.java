/*
 * Stateless singleton that maps a ClassroomUIModel to its child list.
 */
package app.ui.conversationdetail.addrecipients;

import b.a.a.a.a.i.a.b_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ChildNodeSelector extends Lambda implements Function1 {
    public final static ChildNodeSelector INSTANCE = new ChildNodeSelector();

    public ChildNodeSelector() {
        super(1);
    }

    /**
     * A null childList becomes Kotlin's EmptyList, so callers always get a list; any argument that
     * is not a ClassroomUIModel makes the cast throw.
     */
    @Override
    public Object invoke(Object obj) {
        List<b_2> e;
        ClassroomUIModel it = (ClassroomUIModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        e = it.childList;
        return e == null ? EmptyList.INSTANCE : e;
    }
}
