/*
 * Pairs the year of the first user in a resource's data list with a second integer, as a
 * two-argument function shared through the single INSTANCE.
 */
package app.activity.classroom;

import com.privivio.poop.commons.vo.Resource;

import app.model2.User2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import q.v.c.Lambda;

import java.util.List;

public final class ActivityCountMapper extends Lambda implements Function2<Resource<? extends List<? extends User2>>, Integer, Pair<Integer, Integer>> {
    public static final ActivityCountMapper INSTANCE = new ActivityCountMapper();

    public ActivityCountMapper() {
        super(2);
    }

    /**
     * The first component is null when the resource, its data list or its first element is null,
     * or when the list is empty. The second integer passes through unchanged, so a first user with
     * year 2 and num 5 give the pair (2, 5).
     */
    @Override
    public Pair<Integer, Integer> invoke(Resource<? extends List<? extends User2>> resource, Integer num) {
        Integer num3 = null;
        if (resource != null) {
            List<? extends User2> data = resource.getData();
            if (data != null) {
                User2 user2 = CollectionsKt.firstOrNull(data);
                if (user2 != null) {
                    num3 = user2.year;
                }
            }
        }
        return new Pair<>(num3, num);
    }
}
