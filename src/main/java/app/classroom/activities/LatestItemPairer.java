/*
 * Stateless shared function that pairs the year of the first User2 in a resource's data with a
 * height, logging the pair before returning it.
 */
package app.classroom.activities;

import app.model2.User2;

import com.privivio.poop.commons.vo.Resource;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import q.v.c.Lambda;

import timber.log.Timber;

public final class LatestItemPairer extends Lambda implements Function2<Resource<List<User2>>, Integer, Pair<? extends Integer, ? extends Integer>> {
    public static final LatestItemPairer instance = new LatestItemPairer();

    public LatestItemPairer() {
        super(2);
    }

    public final Pair<Integer, Integer> invoke(Resource<List<User2>> resource, Integer height) {
        Object[] objArr = new Object[0];
        Timber.d(
            new Pair(resource == null ? null : ((List) resource.getData()) == null ? null : CollectionsKt.firstOrNull((List) resource.getData()) == null ? null : ((User2) CollectionsKt.firstOrNull((List) resource.getData())).year, height).toString(),
            objArr
        );

        // A null resource, null data, an empty list or a null first user makes the first element
        // null. For example, users with years 3 and 5 and height 120 give (3, 120). The same
        // expression is evaluated twice, once for the log and once here.
        return new Pair<>(
            resource == null ? null : ((List) resource.getData()) == null ? null : CollectionsKt.firstOrNull((List) resource.getData()) == null ? null : ((User2) CollectionsKt.firstOrNull((List) resource.getData())).year,
            height
        );
    }
}
