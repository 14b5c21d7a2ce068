/*
 * Models a GraphQL mutation that sends a list of activity IDs and a school ID and gets back one
 * Boolean field, markAsViewed. The constructor builds Variables, whose b() passes the list items
 * and then the school ID to a writer tagged CustomType.ID and whose c() exposes them by name. c()
 * supplies a Data2.DataMapper for the reply, e() casts a result back to Data2, and a() delegates
 * the whole operation to h_2.a, which returns an okio ByteString.
 */
package app.activities;

import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarkAsViewedMutation implements b.d.a.a.m_2 {
    /**
     * activityIds is declared [ID]!, a non-null list whose items may be null, and schoolId a
     * non-null ID; the text goes through k_2.a once, at class load.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("mutation MarkAsViewed($activityIds: [ID]!, $schoolId: ID!) {\n  markAsViewed(activityIds: $activityIds, schoolId: $schoolId)\n}");

    /**
     * Returns MarkAsViewed, the same name the mutation text declares, so both change together.
     */
    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            return "MarkAsViewed";
        }
    };

    public final Variables variables;

    /**
     * Each argument is handed to o_2.a with a message naming it as null; the list is then held by
     * reference, not copied.
     */
    public MarkAsViewedMutation(List<String> activityIds, String schoolId) {
        b.d.a.a.v.o_2.a(activityIds, "activityIds == null");
        b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
        variables = new Variables(activityIds, schoolId);
    }

    @Override
    public String b() {
        return "39317bf5a552e8e874e9a936dd0b94fac9b9db4826c16ec78fc3a09feca7a3dd";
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
    public b.d.a.a.v.m_2<MarkAsViewedMutation.Data2> c() {
        // DataMapper has no state, so a fresh instance per call behaves like a shared one.
        return new MarkAsViewedMutation.Data2.DataMapper();
    }

    @Override
    public Object e(b.d.a.a.n_2.a data) {
        // The cast is unchecked: any n_2.a other than Data2 raises ClassCastException.
        return (MarkAsViewedMutation.Data2) data;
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
         * Insertion-ordered, so c() lists activityIds before schoolId; transient excludes it from
         * Java serialization.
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
                            // An empty list passes nothing and a null item passes through
                            // unchanged; a null list throws NullPointerException here.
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
            // Read-only view of valueMap, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Response data holding the single "markAsViewed" field.
     */
    public static class Data2 implements b.d.a.a.n_2.a {
        public static final b.d.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // Arguments of the field refer to the operation's variables.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            // Each argument is {kind=Variable, variableName=<name>}, e.g. schoolId maps to
            // {kind=Variable, variableName=schoolId}, so it names an operation variable rather
            // than carrying a literal.
            Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
            activityIdsArgument.put("kind", "Variable");
            activityIdsArgument.put("variableName", "activityIds");
            arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
            RESPONSE_FIELDS = new b.d.a.a.r_2[]{
                    b.d.a.a.r_2.a("markAsViewed", "markAsViewed", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public final Boolean markAsViewed;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Data2(Boolean markAsViewed) {
            this.markAsViewed = markAsViewed;
        }

        @Override
        public String toString() {
            // Built once on first use; output begins "Data{" and prints null as null, e.g.
            // Data{markAsViewed=true}.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "markAsViewed=" + markAsViewed
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Because Data2 is not final, subclass instances pass this check; two null fields are
            // equal.
            if (o instanceof MarkAsViewedMutation.Data2) {
                MarkAsViewedMutation.Data2 that = (MarkAsViewedMutation.Data2) o;
                return ((this.markAsViewed == null) ? (that.markAsViewed == null) : this.markAsViewed.equals(that.markAsViewed));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Worked values: 1 * 1000003 = 1000003 for null; TRUE, whose hash is 1231, gives
                // 1001100; FALSE, hash 1237, gives 1001110.
                int h = 1;
                h *= 1000003;
                h ^= (markAsViewed == null) ? 0 : markAsViewed.hashCode();
                // The hash is written before the flag; with both volatile, a reader that sees the
                // flag true also sees the hash.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements b.d.a.a.v.m_2 {
            @Override
            public Object a(b.d.a.a.v.n_2 reader) {
                // RESPONSE_FIELDS holds one entry, read here as index 0; a null Boolean is kept
                // and handled by equals, hashCode and toString.
                final Boolean markAsViewed = reader.e(RESPONSE_FIELDS[0]);
                return new Data2(markAsViewed);
            }
        }
    }
}
