/*
 * Stateless two-argument function that pairs the year of a user taken from a Resource of User2
 * list with a given Integer. The result is Pair(year, second argument).
 */
package app.activity.schedule;

import app.model2.User2;

import com.privivio.poop.commons.vo.Resource;

import java.util.List;

import kotlin.Pair;
import q.q.CollectionsKt;
import q.v.b.Function2;
import q.v.c.Lambda;

    public final class ResourceClassroomPair extends Lambda implements Function2 {

        /**
         * Holds no state, so one shared instance serves every call.
         */
        public static final ResourceClassroomPair INSTANCE = new ResourceClassroomPair();
        

        public ResourceClassroomPair() {
            super(2);
        }

        @Override 
        public Object invoke(Object obj1, Object obj2) {
            Integer year = null;
            // The year stays null if the resource, its data, or the chosen user is null; for
            // example, a null resource with 3 gives Pair(null, 3).
            if (((Resource) obj1) != null && ((List<User2>) ((Resource) obj1).getData()) != null) {
                User2 user2TheirClassroom = CollectionsKt.q((List<User2>) ((Resource) obj1).getData());
                year = ((user2TheirClassroom == null ? null : user2TheirClassroom.year));
            }

            return new Pair(year, ((Integer) obj2));
        }
    }
