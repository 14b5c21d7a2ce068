/*
 * Joins a school name and a year into a kotlin Pair, used to combine two LiveData streams; other
 * argument types fail the casts.
 */
package com.privivio.privivio.ui.compose.addtoalbum;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchPairCreator extends Lambda implements Function2 {
    /**
     * One shared stateless instance serves every caller.
     */
    public static final SearchPairCreator INSTANCE = new SearchPairCreator();

    @Override
    public Object invoke(final Object o, final Object o2) {
        return new Pair((String) o, (Integer) o2);
    }

    public SearchPairCreator() {
        super(2);
    }
}
