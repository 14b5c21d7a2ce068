/*
 * Models a GraphQL mutation that sends a list of activity IDs, one file identifier ID and one
 * school ID, and gets back a single Boolean field, deleteMediaByFileIdentifier. The constructor
 * packs the three arguments into Variables; its b() hands them, in declaration order, to a writer
 * tagged CustomType.ID, and its c() exposes them by name. c() on the mutation supplies the
 * Data2.DataMapper that turns the reply into Data2, e() casts a result back to Data2, and a()
 * hands the whole operation to h_2.a for an okio ByteString.
 */
package app.activities;

import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeleteMediasMutation implements b.d.a.a.m_2 {
    /**
     * Only activityIds is a list; [ID]! lets its items be null but not the list, while
     * fileIdentifierId and schoolId are single non-null IDs.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("mutation DeleteMedias($activityIds: [ID]!, $fileIdentifierId: ID!, $schoolId: ID!) {\n  deleteMediaByFileIdentifier(activityIds: $activityIds, fileIdentifierId: $fileIdentifierId, schoolId: $schoolId)\n}");

    /**
     * The returned name, DeleteMedias, is the one written after the mutation keyword in
     * QUERY_DOCUMENT, so a rename touches both.
     */
    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            return "DeleteMedias";
        }
    };

    public final Variables variables;

    /**
     * All three arguments go to o_2.a with a message naming the argument as null before Variables
     * is built; none is copied.
     */
    public DeleteMediasMutation(List<String> activityIds,
                                String fileIdentifierId,
                                String schoolId) {
        b.d.a.a.v.o_2.a(activityIds, "activityIds == null");
        b.d.a.a.v.o_2.a(fileIdentifierId, "fileIdentifierId == null");
        b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
        variables = new Variables(activityIds, fileIdentifierId, schoolId);
    }

    @Override
    public String b() {
        // A fixed identifier string, distinct from the mutation text that d() returns.
        return "c5551164f3543c193c4c063ef4ecf9d7654924db5d3f94800cc4bb3fdb95df2f";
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
        // DataMapper has no fields, so a new instance per call costs only the allocation.
        return new Data2.DataMapper();
    }

    @Override
    public Object e(b.d.a.a.n_2.a data) {
        // Unchecked cast: an n_2.a that is not Data2 raises ClassCastException.
        return (Data2) data;
    }

    @Override
    public okio.ByteString a(boolean withOptimisticUpdates, boolean withFragments, com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
        return b.d.a.a.v.h_2.a(this, withOptimisticUpdates, withFragments,
                cacheHeaders);
    }

    public static final class Variables extends b.d.a.a.n_2.b_2 {
        public final List<String> activityIds;

        public final String fileIdentifierId;

        public final String schoolId;

        /**
         * Keeps insertion order, so c() yields activityIds, fileIdentifierId, schoolId in that
         * order; transient skips it in Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(List<String> activityIds, String fileIdentifierId,
                         String schoolId) {
            this.activityIds = activityIds;
            this.fileIdentifierId = fileIdentifierId;
            this.schoolId = schoolId;
            this.valueMap.put("activityIds", activityIds);
            this.valueMap.put("fileIdentifierId", fileIdentifierId);
            this.valueMap.put("schoolId", schoolId);
        }

        @Override
        public b.d.a.a.v.f b() {
            return new b.d.a.a.v.f() {
                @Override
                public void a(b.d.a.a.v.g_2 writer) throws IOException {
                    writer.d("activityIds", new b.d.a.a.v.g_2.b_2() {
                        @Override
                        public void a(b.d.a.a.v.g_2.a listItemWriter) throws IOException {
                            // No items are passed for an empty list and null items pass through
                            // unchanged; a null list throws NullPointerException, since Variables
                            // does not check it.
                            for (String $item : activityIds) {
                                listItemWriter.b(CustomType.ID, $item);
                            }
                        }
                    });
                    // The two single IDs follow the list in the same order as the mutation's
                    // declared variables.
                    writer.b("fileIdentifierId", CustomType.ID, fileIdentifierId);
                    writer.b("schoolId", CustomType.ID, schoolId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view over valueMap rather than a copy, so it cannot be changed through
            // this map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Response data holding the single "deleteMediaByFileIdentifier" field.
     */
    public static class Data2 implements b.d.a.a.n_2.a {
        public static final b.d.a.a.r_2[] RESPONSE_FIELDS;

        static {
            // Arguments of the field refer to the operation's variables.
            Map<String, Object> arguments = new LinkedHashMap<>(3);
            // Every argument maps to {kind=Variable, variableName=<same name>}, for example
            // fileIdentifierId to {kind=Variable, variableName=fileIdentifierId}, pointing at an
            // operation variable instead of a literal.
            Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
            activityIdsArgument.put("kind", "Variable");
            activityIdsArgument.put("variableName", "activityIds");
            arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
            Map<String, Object> fileIdentifierIdArgument = new LinkedHashMap<>(2);
            fileIdentifierIdArgument.put("kind", "Variable");
            fileIdentifierIdArgument.put("variableName", "fileIdentifierId");
            arguments.put("fileIdentifierId", Collections.unmodifiableMap(fileIdentifierIdArgument));
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
            // One entry only, which is why DataMapper reads RESPONSE_FIELDS[0]; another field
            // would need handling in both places.
            RESPONSE_FIELDS = new b.d.a.a.r_2[]{
                    b.d.a.a.r_2.a("deleteMediaByFileIdentifier", "deleteMediaByFileIdentifier",
                            Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        public final Boolean deleteMediaByFileIdentifier;

        /**
         * Filled on the first toString() call; concurrent callers may each build it, but the
         * strings are equal.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeMemoized;

        public Data2(Boolean deleteMediaByFileIdentifier) {
            this.deleteMediaByFileIdentifier = deleteMediaByFileIdentifier;
        }

        @Override
        public String toString() {
            // Starts with "Data{" and prints a null field as null, e.g.
            // Data{deleteMediaByFileIdentifier=false}.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteMediaByFileIdentifier=" + deleteMediaByFileIdentifier
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Subclasses of the non-final Data2 also pass this check; both fields null counts as
            // equal.
            if (o instanceof DeleteMediasMutation.Data2) {
                DeleteMediasMutation.Data2 that = (DeleteMediasMutation.Data2) o;
                return ((this.deleteMediaByFileIdentifier == null) ? (that.deleteMediaByFileIdentifier == null) : this.deleteMediaByFileIdentifier.equals(that.deleteMediaByFileIdentifier));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                // Example: 1 * 1000003 = 1000003 stays as is for null, becomes 1000003 ^ 1231 =
                // 1001100 for TRUE and 1000003 ^ 1237 = 1001110 for FALSE.
                int h = 1;
                h *= 1000003;
                h ^= (deleteMediaByFileIdentifier == null) ? 0 : deleteMediaByFileIdentifier.hashCode();
                // Writing the hash before the flag, both volatile, means any thread that reads the
                // flag as true also reads the finished hash.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements b.d.a.a.v.m_2 {
            @Override
            public Object a(b.d.a.a.v.n_2 reader) {
                // A null Boolean is stored as is; equals, hashCode and toString each handle a null
                // field.
                final Boolean deleteMediaByFileIdentifier = reader.e(RESPONSE_FIELDS[0]);
                return new Data2(deleteMediaByFileIdentifier);
            }
        }
    }
}
