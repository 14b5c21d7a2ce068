/*
 * Two-argument function that packs a TypesContentItem and a list into a Pair. INSTANCE holds no
 * state and can be shared. Arguments of other types fail at the casts.
 */
package app.conversation.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemListPairLambda extends Lambda implements Function2 {

    public static final ItemListPairLambda  INSTANCE = new ItemListPairLambda();

    public ItemListPairLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        TypesContentItem typesContentItem = (TypesContentItem) o;
        List list = (List) o1;
        return new Pair<>(typesContentItem, list);
    }
}
