/*
 * Models a GraphQL mutation that sends a list of activity IDs plus one school ID and gets back one
 * Boolean field, deleteActivities. The constructor packs both arguments into Variables, whose b()
 * hands them to a writer tagged CustomType.ID and whose c() exposes them by name. For the reply,
 * c() supplies a Data2.DataMapper that builds Data2, and a() passes the whole operation to h_2.a
 * to get an okio ByteString.
 */
package app.activities;

import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeleteActivitiesMutation implements b.d.a.a.m_2 {
    /**
     * In GraphQL, [ID]! means the list itself may not be null while its items may; the text passes
     * through k_2.a once, at class load.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("mutation DeleteActivities($activityIds: [ID]!, $schoolId: ID!) {\n  deleteActivities(activityIds: $activityIds, schoolId: $schoolId)\n}");

    /**
     * Its name() matches the name written after the mutation keyword in QUERY_DOCUMENT, so the two
     * are kept equal.
     */
    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            return "DeleteActivities";
        }
    };

    public final Variables variables;

    /**
     * Each argument goes to o_2.a with a message naming it as null before Variables is built; the
     * list is kept by reference, not copied.
     */
    public DeleteActivitiesMutation(List<String> activityIds, String schoolId) {
        b.d.a.a.v.o_2.a(activityIds, "activityIds == null");
        b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
        variables = new Variables(activityIds, schoolId);
    }

    @Override
    public String b() {
        return "1b75c5c6c63cb72f5ad5fd53150129574358fad9db70ef8963553b1aff731ece";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public b.d.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public b.d.a.a.n_2.b_2 f() {
        return variables;
    }

    @Override
    public b.d.a.a.v.m_2<Data2> c() {
        return new Data2.DataMapper();
    }

    @Override
    public Object e(b.d.a.a.n_2.a data) {
        // Unchecked cast: any n_2.a other than Data2 raises ClassCastException here.
        return (Data2) data;
    }

    @Override
    public okio.ByteString a(boolean withOptimisticUpdates, boolean withFragments,
                  com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
        return b.d.a.a.v.h_2.a(this, withOptimisticUpdates, withFragments, cacheHeaders);
    }

    public static final class Variables extends b.d.a.a.n_2.b_2 {
        public final List<String> activityIds;

        public final String schoolId;

        /**
         * Insertion order is kept, so c() lists activityIds then schoolId; transient leaves the
         * map out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(List<String> activityIds, String schoolId) {
            this.activityIds = activityIds;
            this.schoolId = schoolId;
            valueMap.put("activityIds", activityIds);
            valueMap.put("schoolId", schoolId);
        }

        @Override
        public b.d.a.a.v.f b() {
            return new b.d.a.a.v.f() {
                @Override
                public void a(b.d.a.a.v.g_2 writer) throws IOException {
                    writer.d("activityIds", new b.d.a.a.v.g_2.b_2() {
                        @Override
                        public void a(b.d.a.a.v.g_2.a listItemWriter) throws IOException {
                            // An empty list passes no items and null items are passed as is; a
                            // null list throws NullPointerException here.
                            for (String $item : activityIds) {
                                listItemWriter.b(CustomType.ID, $item);
                            }
                        }
                    });
                    writer.b("schoolId", CustomType.ID, schoolId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view, not a copy: callers can't change it, yet it reflects valueMap.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Response data holding the single "deleteActivities" field.
     */
    public static class Data2 implements b.d.a.a.n_2.a {
        public static final b.d.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // Arguments of the field refer to the operation's variables.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument is a map of kind Variable plus a variable name, e.g. {kind=Variable,
            // variableName=activityIds}, naming an operation variable instead of a literal value.
            Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
            activityIdsArgument.put("kind", "Variable");
            activityIdsArgument.put("variableName", "activityIds");
            arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
            RESPONSE_FIELDS = new b.d.a.a.r_2[]{
                    b.d.a.a.r_2.a("deleteActivities", "deleteActivities", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public final Boolean deleteActivities;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Data2(Boolean deleteActivities) {
            this.deleteActivities = deleteActivities;
        }

        @Override
        public String toString() {
            // The text begins with "Data{" and a null field prints as null, e.g.
            // Data{deleteActivities=true}.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteActivities=" + deleteActivities
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Data2 is not final, so subclass instances pass this test too; two null fields count
            // as equal.
            if (o instanceof DeleteActivitiesMutation.Data2) {
                DeleteActivitiesMutation.Data2 that = (DeleteActivitiesMutation.Data2) o;
                return ((this.deleteActivities == null) ? (that.deleteActivities == null) : this.deleteActivities.equals(that.deleteActivities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Worked values: h starts at 1 * 1000003 = 1000003; null leaves it there, TRUE
                // (hash 1231) gives 1000003 ^ 1231 = 1001100 and FALSE (hash 1237) gives 1001110.
                int h = 1;
                h *= 1000003;
                h ^= (deleteActivities == null) ? 0 : deleteActivities.hashCode();
                // The hash is stored before the flag is set; both are volatile, so a thread that
                // sees the flag true also sees the hash.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements b.d.a.a.v.m_2 {
            @Override
            public Object a(b.d.a.a.v.n_2 reader) {
                final Boolean deleteActivities = reader.e(RESPONSE_FIELDS[0]);
                return new Data2(deleteActivities);
            }
        }
    }
}
