/*
 * Stateless singleton predicate that accepts GroupUIModel nodes and rejects all others.
 */
package app.ui.conversationdetail.addrecipients;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsGroupNodeFilter extends Lambda implements Function1 {
    public final static IsGroupNodeFilter INSTANCE = new IsGroupNodeFilter();

    public IsGroupNodeFilter() {
        super(1);
    }

    /**
     * The result is autoboxed to Boolean; a null argument yields false.
     */
    @Override
    public Object invoke(Object object) {
        return object instanceof GroupUIModel;
    }
}
