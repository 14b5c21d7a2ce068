/*
 * Stateless singleton predicate that keeps only GroupUIModel items.
 */
package app.ui.conversationdetail.addrecipients;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsGroupChildFilter extends Lambda implements Function1 {
    public final static IsGroupChildFilter INSTANCE = new IsGroupChildFilter();

    public IsGroupChildFilter() {
        super(1);
    }

    /**
     * Returns a boxed Boolean; null gives false because instanceof fails.
     */
    @Override
    public Object invoke(Object object) {
        return object instanceof GroupUIModel;
    }
}
