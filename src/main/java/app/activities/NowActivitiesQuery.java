/*
 * Describes one GraphQL query operation: the text that asks for a school's activities grouped by
 * class, with an optional date, and the code that turns the response into immutable Java objects.
 * A caller builds NowActivitiesQuery with a school id and a wrapped date. The constructor packs
 * these into Variables, whose value map and writer callback both hold schoolId and hold date only
 * when the same flag is set. Parsing starts at the Data.Mapper returned by c(), which reads the
 * single root list and hands work down a chain of nested Mapper classes, one for each selection
 * set, each owning the mappers of its children. Each response class keeps a $responseFields array
 * in the same order as its fields in QUERY_DOCUMENT and the indexes its Mapper reads, and caches
 * toString and hashCode in volatile transient fields.
 */
package app.activities;

import com.privivio.poop.type.ActivityInfoColor;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.type.ActivityInfoTexture;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;
import com.privivio.poop.type.CustomType;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.type.MediaType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The outer class ties the operation's pieces together: a constant query text, a constant
 * operation name, a per-instance Variables object and a root mapper. The nested classes mirror the
 * nesting of the query, so a field added to QUERY_DOCUMENT needs a matching entry in the right
 * nested class's $responseFields, field list, constructor, equals, hashCode, toString and Mapper.
 */
public final class NowActivitiesQuery implements b.d.a.a.p_2 {
    /**
     * The selection nesting here sets the class tree below: activitiesGroupedByClass becomes
     * Data's list of ActivitiesGroupedByClass, each classActivities entry a ClassActivity, and so
     * on down. The literal oneActivityPerChild: true is written in the text and also in the
     * argument map built in Data's static block, so the two must change together. $schoolId is
     * declared ID! and $date is declared Date without a bang, which matches Variables always
     * sending schoolId and sending date only under a flag.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("query NowActivities($schoolId: ID!, $date:Date) {\n" +
            "  activitiesGroupedByClass(schoolId: $schoolId, oneActivityPerChild: true, date: $date) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    classActivities {\n" +
            "      __typename\n" +
            "      id\n" +
            "      activityHash\n" +
            "      student {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        profileThumbnail\n" +
            "        isSick\n" +
            "      }\n" +
            "      class {\n" +
            "        __typename\n" +
            "        name\n" +
            "      }\n" +
            "      activityType\n" +
            "      activitySubtype\n" +
            "      activityInfo {\n" +
            "        __typename\n" +
            "        color\n" +
            "        doseCount\n" +
            "        feedType\n" +
            "        foodServings\n" +
            "        medicineType\n" +
            "        name\n" +
            "        purpose\n" +
            "        side\n" +
            "        texture\n" +
            "        volume {\n" +
            "          __typename\n" +
            "          unit\n" +
            "          value\n" +
            "        }\n" +
            "        inventory {\n" +
            "          __typename\n" +
            "          unit\n" +
            "          value\n" +
            "        }\n" +
            "      }\n" +
            "      details\n" +
            "      medias {\n" +
            "        __typename\n" +
            "        thumbnail\n" +
            "        mediaType\n" +
            "        url\n" +
            "        hlsVideo\n" +
            "      }\n" +
            "      startTime\n" +
            "      endTime\n" +
            "      executorType\n" +
            "      executedBy {\n" +
            "        __typename\n" +
            "        name\n" +
            "      }\n" +
            "      requestedBy {\n" +
            "        __typename\n" +
            "        name\n" +
            "      }\n" +
            "      approvedBy {\n" +
            "        __typename\n" +
            "        name\n" +
            "      }\n" +
            "      medicines {\n" +
            "        __typename\n" +
            "        name\n" +
            "        startDate\n" +
            "        endDate\n" +
            "      }\n" +
            "      cancel {\n" +
            "        __typename\n" +
            "        canceledBy {\n" +
            "          __typename\n" +
            "          name\n" +
            "        }\n" +
            "        canceledAt\n" +
            "        canceledRemarks\n" +
            "        approvedAt\n" +
            "        approvedBy {\n" +
            "          __typename\n" +
            "          name\n" +
            "        }\n" +
            "      }\n" +
            "      created\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * A single shared anonymous instance, returned by name() for every query object, so all
     * instances report the same operation name.
     */
    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            // This string matches the name after "query" in QUERY_DOCUMENT; renaming one without
            // the other leaves them out of step.
            return "NowActivities";
        }
    };

    /**
     * Built once in the constructor and never replaced, so the schoolId and date a query was made
     * with stay fixed for its lifetime.
     */
    public final NowActivitiesQuery.Variables variables;

    /**
     * date is a k_2 wrapper around a java.util.Date rather than the Date itself; Variables later
     * reads its a and b members to decide whether and what to send.
     */
    public NowActivitiesQuery(String schoolId, b.d.a.a.k_2<Date> date) {
        // Both arguments are passed to o_2.a, each with a message naming it, before Variables is
        // built, so that call runs ahead of any use of schoolId or date.
        b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
        b.d.a.a.v.o_2.a(date, "date == null");
        // Variables keeps the exact references passed in; changing the Date inside the wrapper
        // after construction is not isolated from this query.
        variables = new NowActivitiesQuery.Variables(schoolId, date);
    }

    /**
     * Hands this query, both boolean flags and the Apollo ScalarTypeAdapters straight to h_2.a and
     * returns its okio ByteString unchanged; no work is done here.
     */
    @Override
    public okio.ByteString a(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters typeConfig) {
        return b.d.a.a.v.h_2.a(this, firstFlag, secondFlag, typeConfig);
    }

    /**
     * Returns a fixed string literal that does not depend on the variables, so two queries with
     * different schoolIds give the same result here.
     */
    @Override
    public String b() {
        return "918c37bd5c26ac6b40ac95bd9e8154e25210878aacae0d5c308b65f02171c9dd";
    }

    /**
     * Returns the shared QUERY_DOCUMENT constant, not a copy or a per-instance string.
     */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casts the incoming data to Data and returns it as an Object; a value of any other n_2.a
     * class makes the cast throw ClassCastException.
     */
    @Override
    public Object e(b.d.a.a.n_2.a data) {
        return (Data) data;
    }

    /**
     * Returns the same Variables object each time, so the value map and writer it exposes always
     * reflect this query's constructor arguments.
     */
    @Override
    public b.d.a.a.n_2.b_2 f() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on every call, and with it a new chain of child mappers, so no
     * mapper state is shared between calls.
     */
    @Override
    public b.d.a.a.v.m_2<Data> c() {
        return new Data.Mapper();
    }

    /**
     * Returns the shared OPERATION_NAME instance rather than a new one.
     */
    @Override
    public b.d.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the parsed response, holding the one root field of the query; its Mapper is the
     * entry point that c() hands out.
     */
    public static class Data implements b.d.a.a.n_2.a {
        /**
         * Filled by the static block below instead of inline, because its only entry needs an
         * argument map that takes several statements to build.
         */
        public static final b.d.a.a.r_2[] $responseFields;

        static {
            // Arguments of activitiesGroupedByClass, bound to the query variables
            Map<String, Object> arguments = new LinkedHashMap<>(3);
            // A two-entry map with "kind" set to "Variable" and "variableName" set to "schoolId"
            // marks the argument as a reference to the $schoolId query variable rather than a
            // literal value; the date map below has the same shape.
            Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
            schoolIdVariable.put("kind", "Variable");
            schoolIdVariable.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
            // Stored as a plain Boolean, not a variable map, because QUERY_DOCUMENT writes true as
            // a literal; unlike schoolId and date, it does not come from Variables.
            arguments.put("oneActivityPerChild", Boolean.TRUE);
            // Built even when no date is set on the query; whether a date value goes out is
            // decided only in Variables.
            Map<String, Object> dateVariable = new LinkedHashMap<>(2);
            dateVariable.put("kind", "Variable");
            dateVariable.put("variableName", "date");
            arguments.put("date", Collections.unmodifiableMap(dateVariable));
            // The arguments map is wrapped unmodifiable before it is stored, so the field
            // description cannot have its arguments changed after class initialization. Index 0 is
            // the only entry and is the index Data.Mapper reads.
            $responseFields = new b.d.a.a.r_2[]{
                    b.d.a.a.r_2.e("activitiesGroupedByClass", "activitiesGroupedByClass",
                            Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        /**
         * Holds whatever list the mapper or caller passed in, which may be null; equals and
         * hashCode both allow for null.
         */
        public final List<ActivitiesGroupedByClass> activitiesGroupedByClass;

        /**
         * Caches the result of toString; null means not yet built. volatile makes a built string
         * visible to other threads, and transient keeps the cache out of Java serialization.
         */
        public transient volatile String $toString;

        /**
         * Holds the cached hash, which means something only once $hashCodeMemoized is true.
         */
        public transient volatile int $hashCode;

        /**
         * Set to true only after $hashCode is written, so a thread that reads true here through
         * this volatile field also sees the matching hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        /**
         * The constructor takes the list as given, with no null check and no copy; the cached
         * string and hash assume the list is not changed after they are first computed.
         */
        public Data(List<ActivitiesGroupedByClass> activitiesGroupedByClass) {
            this.activitiesGroupedByClass = activitiesGroupedByClass;
        }

        /**
         * Builds the string once and returns the cached copy after that. Two threads racing here
         * may each build it, but both build equal strings from the same final field, so either
         * write is fine.
         */
        @Override
        public String toString() {
            // A null list prints as "activitiesGroupedByClass=null", because string concatenation
            // turns a null reference into the text "null".
            if ($toString == null) {
                $toString = "Data{"
                        + "activitiesGroupedByClass=" + activitiesGroupedByClass
                        + "}";
            }
            return $toString;
        }

        /**
         * Equality is by value: two Data objects are equal when their lists are equal, which by
         * the List contract means the same elements in the same order, compared through
         * ActivitiesGroupedByClass.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) falls through to return false without
            // throwing.
            if (o instanceof NowActivitiesQuery.Data) {
                NowActivitiesQuery.Data that = (NowActivitiesQuery.Data) o;
                // The null check treats two null lists as equal, and a null list as unequal to an
                // empty one.
                return ((this.activitiesGroupedByClass == null) ? (that.activitiesGroupedByClass == null) : this.activitiesGroupedByClass.equals(that.activitiesGroupedByClass));
            }
            return false;
        }

        /**
         * Computes the hash once, stores it, and then returns the stored value. The cache is what
         * lets large nested responses be hashed repeatedly without walking the whole tree each
         * time.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Starts from 1 and multiplies by 1000003 before each field's hash is XORed in.
                // With one field whose hash is L, the result is (1 * 1000003) ^ L, and a null list
                // gives exactly 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (activitiesGroupedByClass == null) ? 0 : activitiesGroupedByClass.hashCode();
                // The hash is written before the flag, so the volatile write of the flag publishes
                // a finished value; setting the flag first would let another thread return a stale
                // 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns the root response into a Data object by reading the one list field and sending
         * each list element to the mapper for ActivitiesGroupedByClass.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Data> {
            /**
             * Created once with this mapper and reused for every list element read through it,
             * instead of a new child mapper per element.
             */
            public final NowActivitiesQuery.ActivitiesGroupedByClass.Mapper activitiesGroupedByClassFieldMapper = new NowActivitiesQuery.ActivitiesGroupedByClass.Mapper();

            /**
             * Reads $responseFields[0], the activitiesGroupedByClass description that carries the
             * argument map, and builds Data from the list it yields.
             */
            @Override
            public Data a(b.d.a.a.v.n_2 reader) {
                // The anonymous b_2 receives a list-item reader. It passes that reader, through
                // listItemReader.c, to an inner c whose a delegates to the shared field mapper, so
                // all parsing of an element lives in ActivitiesGroupedByClass.Mapper.
                final List<ActivitiesGroupedByClass> activitiesGroupedByClass = reader.a($responseFields[0], new b.d.a.a.v.n_2.b_2<ActivitiesGroupedByClass>() {
                    @Override
                    public ActivitiesGroupedByClass a(b.d.a.a.v.n_2.a listItemReader) {
                        return listItemReader.c(new b.d.a.a.v.n_2.c<ActivitiesGroupedByClass>() {
                            @Override
                            public ActivitiesGroupedByClass a(b.d.a.a.v.n_2 reader) {
                                return activitiesGroupedByClassFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Whatever reader.a returned, including null, goes to the constructor unchanged.
                return new Data(activitiesGroupedByClass);
            }
        }
    }

    /**
     * One group of activities as selected under activitiesGroupedByClass: the group's typename,
     * id, name and its classActivities list.
     */
    public static class ActivitiesGroupedByClass {
        /**
         * Four entries in query order; the Mapper reads them by index 0 to 3, so reordering this
         * array changes what each index means. The fifth argument is false only for __typename,
         * the one field whose constructor argument goes to o_2.a and which equals and hashCode use
         * without a null guard.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.e("classActivities", "classActivities", null, true, Collections.emptyList())
        };

        /**
         * The only field that equals and hashCode dereference directly, so these methods depend on
         * it being non-null.
         */
        public final String __typename;

        /**
         * Built from an r_2.b entry with CustomType.ID, yet stored as a String; the Mapper casts
         * the value it reads to String.
         */
        public final String id;

        public final String name;

        /**
         * May be null; holds ClassActivity elements parsed by ClassActivity.Mapper.
         */
        public final List<ClassActivity> classActivities;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * The constructor sends only __typename to o_2.a; id, name and classActivities are stored
         * as given, null allowed.
         */
        public ActivitiesGroupedByClass(String __typename, String id,
                                        String name, List<ClassActivity> classActivities) {
            // Placed before the assignment, so this call runs on __typename before the field is
            // set.
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.classActivities = classActivities;
        }

        /**
         * Joins the four fields in declaration order, building and caching the string once. A null
         * name shows as "name=null".
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivitiesGroupedByClass{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "classActivities=" + classActivities
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all four fields in the same order they appear in the constructor, stopping at
         * the first difference through the short-circuit &&.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ActivitiesGroupedByClass) {
                NowActivitiesQuery.ActivitiesGroupedByClass that = (NowActivitiesQuery.ActivitiesGroupedByClass) o;
                // __typename is compared with a direct equals call, while the other three go
                // through the null-tolerant pattern in which two nulls count as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.classActivities == null) ? (that.classActivities == null) : this.classActivities.equals(that.classActivities));
            }
            return false;
        }

        /**
         * Follows the same multiply-then-XOR pattern as Data with four fields. For __typename hash
         * T and the other three null, h = ((1000003 ^ T) * 1000003) * 1000003 * 1000003, with int
         * overflow wrapping modulo 2^32.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (classActivities == null) ? 0 : classActivities.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads a group's fields in index order and delegates each element of classActivities to
         * the ClassActivity mapper.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ActivitiesGroupedByClass> {
            /**
             * One ClassActivity mapper per group mapper, reused for every element of
             * classActivities that this mapper reads.
             */
            public final NowActivitiesQuery.ClassActivity.Mapper classActivityFieldMapper = new NowActivitiesQuery.ClassActivity.Mapper();

            @Override
            public ActivitiesGroupedByClass a(b.d.a.a.v.n_2 reader) {
                // The typename is read first and passed first to the constructor, matching index 0
                // of $responseFields.
                final String __typename = reader.g($responseFields[0]);
                // The field description is cast to r_2.c, which only holds for entries built with
                // r_2.b; the returned Object is cast to String, so a value of another class throws
                // ClassCastException.
                final String id = (String) reader.b((b.d.a.a.r_2.c) $responseFields[1]);
                final String name = reader.g($responseFields[2]);
                // Uses the same list-callback shape as Data.Mapper, one level down: a b_2 for the
                // list item and an inner c that delegates to classActivityFieldMapper.
                final List<ClassActivity> classActivities = reader.a($responseFields[3], new b.d.a.a.v.n_2.b_2<ClassActivity>() {
                    @Override
                    public ClassActivity a(b.d.a.a.v.n_2.a listItemReader) {
                        return listItemReader.c(new b.d.a.a.v.n_2.c<ClassActivity>() {
                            @Override
                            public ClassActivity a(b.d.a.a.v.n_2 reader) {
                                return classActivityFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Argument order matches the constructor parameters, not a map lookup, so swapping
                // id and name here would compile and silently mix them up.
                return new ActivitiesGroupedByClass(__typename, id, name, classActivities);
            }
        }
    }

    /**
     * One activity entry, the widest selection in the query, with nineteen response fields mixing
     * plain strings, enum-backed strings, date-times, nested objects and lists.
     */
    public static class ClassActivity {
        /**
         * Entries keep query order, indexes 0 to 18. The factory matches how the Mapper reads each
         * index: r_2.g entries go through reader.g, r_2.b entries through reader.b with a cast,
         * r_2.f entries through reader.d, and r_2.e entries through reader.a. Adding a field means
         * keeping that pairing and the index order.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("activityHash", "activityHash", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("student", "student", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("class", "class", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("activityType", "activityType", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("activitySubtype", "activitySubtype", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("activityInfo", "activityInfo", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("details", "details", null, true, Collections.emptyList()),
                b.d.a.a.r_2.e("medias", "medias", null, true, Collections.emptyList()),
                b.d.a.a.r_2.b("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
                b.d.a.a.r_2.b("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
                b.d.a.a.r_2.g("executorType", "executorType", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("executedBy", "executedBy", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("requestedBy", "requestedBy", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("approvedBy", "approvedBy", null, true, Collections.emptyList()),
                b.d.a.a.r_2.e("medicines", "medicines", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("cancel", "cancel", null, true, Collections.emptyList()),
                b.d.a.a.r_2.b("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String activityHash;

        /**
         * Parsed by Student.Mapper through reader.d; a null here means the reader returned null
         * for index 3.
         */
        public final Student student;

        /**
         * Named class_ because class is a Java keyword; the response field and the toString label
         * still use the name from the query, "class" and "class_" respectively.
         */
        public final Class class_;

        /**
         * The response text at index 5 is turned into an ActivityType in the Mapper; a null string
         * gives a null activityType.
         */
        public final ActivityType activityType;

        public final ActivitySubtype activitySubtype;

        public final ActivityInfo activityInfo;

        public final String details;

        /**
         * Each element is a Media whose mediaType, unlike most fields, is handed to o_2.a in its
         * constructor.
         */
        public final List<Media> medias;

        /**
         * startTime, endTime and created are the three NAIVEDATETIME fields and the only
         * threetenbp date-time values in the class.
         */
        public final org.threeten.bp.LocalDateTime startTime;

        public final org.threeten.bp.LocalDateTime endTime;

        public final ExecutorType executorType;

        public final ExecutedBy executedBy;

        public final RequestedBy requestedBy;

        public final ApprovedBy approvedBy;

        /**
         * Elements are Medicine objects whose startDate and endDate are plain Strings, not
         * date-times.
         */
        public final List<Medicine> medicines;

        public final Cancel cancel;

        public final org.threeten.bp.LocalDateTime created;

        /**
         * Same caching rule as in Data: built once, kept in a volatile transient field, and safe
         * to rebuild in a race because the result depends only on final fields.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Takes all nineteen values in response-field order. Only __typename goes to o_2.a; every
         * other reference, including both lists, is stored as given with no copy.
         */
        public ClassActivity(String __typename, String id,
                             String activityHash, Student student,
                             Class class_, ActivityType activityType,
                             ActivitySubtype activitySubtype,
                             ActivityInfo activityInfo, String details,
                             List<Media> medias, org.threeten.bp.LocalDateTime startTime,
                             org.threeten.bp.LocalDateTime endTime, ExecutorType executorType,
                             ExecutedBy executedBy, RequestedBy requestedBy,
                             ApprovedBy approvedBy, List<Medicine> medicines,
                             Cancel cancel, org.threeten.bp.LocalDateTime created) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.activityHash = activityHash;
            this.student = student;
            this.class_ = class_;
            this.activityType = activityType;
            this.activitySubtype = activitySubtype;
            this.activityInfo = activityInfo;
            this.details = details;
            this.medias = medias;
            this.startTime = startTime;
            this.endTime = endTime;
            this.executorType = executorType;
            this.executedBy = executedBy;
            this.requestedBy = requestedBy;
            this.approvedBy = approvedBy;
            this.medicines = medicines;
            this.cancel = cancel;
            this.created = created;
        }

        /**
         * Prints all nineteen fields, and calls toString on the nested objects and lists, which in
         * turn build and cache their own strings; the first call on a large activity therefore
         * builds the strings of its whole subtree.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ClassActivity{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "activityHash=" + activityHash + ", "
                        + "student=" + student + ", "
                        + "class_=" + class_ + ", "
                        + "activityType=" + activityType + ", "
                        + "activitySubtype=" + activitySubtype + ", "
                        + "activityInfo=" + activityInfo + ", "
                        + "details=" + details + ", "
                        + "medias=" + medias + ", "
                        + "startTime=" + startTime + ", "
                        + "endTime=" + endTime + ", "
                        + "executorType=" + executorType + ", "
                        + "executedBy=" + executedBy + ", "
                        + "requestedBy=" + requestedBy + ", "
                        + "approvedBy=" + approvedBy + ", "
                        + "medicines=" + medicines + ", "
                        + "cancel=" + cancel + ", "
                        + "created=" + created
                        + "}";
            }
            return $toString;
        }

        /**
         * Deep equality: nested objects and lists are compared by their own equals, so two
         * activities parsed from the same response text compare equal even though they are
         * separate object graphs.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ClassActivity) {
                NowActivitiesQuery.ClassActivity that = (NowActivitiesQuery.ClassActivity) o;
                // The comparison runs field by field in constructor order and stops at the first
                // mismatch; only __typename is compared without a null guard.
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
                        && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
                        && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
                        && ((this.activityType == null) ? (that.activityType == null) : this.activityType.equals(that.activityType))
                        && ((this.activitySubtype == null) ? (that.activitySubtype == null) : this.activitySubtype.equals(that.activitySubtype))
                        && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo))
                        && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
                        && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
                        && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
                        && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
                        && ((this.executorType == null) ? (that.executorType == null) : this.executorType.equals(that.executorType))
                        && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy))
                        && ((this.requestedBy == null) ? (that.requestedBy == null) : this.requestedBy.equals(that.requestedBy))
                        && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy))
                        && ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines))
                        && ((this.cancel == null) ? (that.cancel == null) : this.cancel.equals(that.cancel))
                        && ((this.created == null) ? (that.created == null) : this.created.equals(that.created));
            }
            return false;
        }

        /**
         * Nineteen multiply-XOR rounds, one per field in constructor order. Nested objects give
         * their own cached hashes, so the first call also fills the caches of every Student, Media
         * and other child it reaches.
         */
        @Override
        public int hashCode() {
            // The flag check is unsynchronized. Two threads may both compute, but they get the
            // same value, and each writes the hash before the flag.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (activityHash == null) ? 0 : activityHash.hashCode();
                h *= 1000003;
                h ^= (student == null) ? 0 : student.hashCode();
                h *= 1000003;
                h ^= (class_ == null) ? 0 : class_.hashCode();
                h *= 1000003;
                h ^= (activityType == null) ? 0 : activityType.hashCode();
                h *= 1000003;
                h ^= (activitySubtype == null) ? 0 : activitySubtype.hashCode();
                h *= 1000003;
                h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                h *= 1000003;
                h ^= (medias == null) ? 0 : medias.hashCode();
                h *= 1000003;
                h ^= (startTime == null) ? 0 : startTime.hashCode();
                h *= 1000003;
                h ^= (endTime == null) ? 0 : endTime.hashCode();
                h *= 1000003;
                h ^= (executorType == null) ? 0 : executorType.hashCode();
                h *= 1000003;
                h ^= (executedBy == null) ? 0 : executedBy.hashCode();
                h *= 1000003;
                h ^= (requestedBy == null) ? 0 : requestedBy.hashCode();
                h *= 1000003;
                h ^= (approvedBy == null) ? 0 : approvedBy.hashCode();
                h *= 1000003;
                h ^= (medicines == null) ? 0 : medicines.hashCode();
                h *= 1000003;
                h ^= (cancel == null) ? 0 : cancel.hashCode();
                h *= 1000003;
                h ^= (created == null) ? 0 : created.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads every field of one activity by index and builds nested objects through nine child
         * mappers kept as fields: student, class, activityInfo, media, executedBy, requestedBy,
         * approvedBy, medicine and cancel.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ClassActivity> {
            /**
             * The child mappers are created when this ClassActivity.Mapper is created and are
             * reused for every activity it reads.
             */
            public final NowActivitiesQuery.Student.Mapper studentFieldMapper = new NowActivitiesQuery.Student.Mapper();

            public final NowActivitiesQuery.Class.Mapper classFieldMapper = new NowActivitiesQuery.Class.Mapper();

            public final NowActivitiesQuery.ActivityInfo.Mapper activityInfoFieldMapper = new NowActivitiesQuery.ActivityInfo.Mapper();

            public final NowActivitiesQuery.Media.Mapper mediaFieldMapper = new NowActivitiesQuery.Media.Mapper();

            public final NowActivitiesQuery.ExecutedBy.Mapper executedByFieldMapper = new NowActivitiesQuery.ExecutedBy.Mapper();

            public final NowActivitiesQuery.RequestedBy.Mapper requestedByFieldMapper = new NowActivitiesQuery.RequestedBy.Mapper();

            public final NowActivitiesQuery.ApprovedBy.Mapper approvedByFieldMapper = new NowActivitiesQuery.ApprovedBy.Mapper();

            public final NowActivitiesQuery.Medicine.Mapper medicineFieldMapper = new NowActivitiesQuery.Medicine.Mapper();

            public final NowActivitiesQuery.Cancel.Mapper cancelFieldMapper = new NowActivitiesQuery.Cancel.Mapper();

            /**
             * Reads the fields in index order 0 to 18 and then calls the constructor once with all
             * of them, so nothing is built until every field has been read.
             */
            @Override
            public ClassActivity a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                // Same double cast as in the group mapper: the index-1 description must be an
                // r_2.c, and the returned value must be a String.
                final String id = (String) reader.b((b.d.a.a.r_2.c) $responseFields[1]);
                final String activityHash = reader.g($responseFields[2]);
                // A single nested object is read through reader.d with one c callback; there is no
                // list-item step here, unlike medias and medicines.
                final Student student = reader.d($responseFields[3], new b.d.a.a.v.n_2.c<Student>() {
                    @Override
                    public Student a(b.d.a.a.v.n_2 reader) {
                        return studentFieldMapper.a(reader);
                    }
                });
                // The local is named class_ for the same keyword reason as the field; it reads
                // index 4, the "class" entry.
                final Class class_ = reader.d($responseFields[4], new b.d.a.a.v.n_2.c<Class>() {
                    @Override
                    public Class a(b.d.a.a.v.n_2 reader) {
                        return classFieldMapper.a(reader);
                    }
                });
                // Enum-backed fields are read as a String first. ActivityType.safeValueOf is
                // called only when that String is non-null; a null String gives a null
                // activityType without calling it.
                final String activityTypeStr = reader.g($responseFields[5]);
                final ActivityType activityType = activityTypeStr != null ? ActivityType.safeValueOf(activityTypeStr) : null;
                final String activitySubtypeStr = reader.g($responseFields[6]);
                // activitySubtype follows the same rule, using ActivitySubtype.safeValueOf on
                // index 6.
                final ActivitySubtype activitySubtype = activitySubtypeStr != null ? ActivitySubtype.safeValueOf(activitySubtypeStr) : null;
                // activityInfo at index 7 is handed to ActivityInfo.Mapper, which in turn owns the
                // mappers for Volume and Inventory.
                final ActivityInfo activityInfo = reader.d($responseFields[7], new b.d.a.a.v.n_2.c<ActivityInfo>() {
                    @Override
                    public ActivityInfo a(b.d.a.a.v.n_2 reader) {
                        return activityInfoFieldMapper.a(reader);
                    }
                });
                // details is kept as a raw String; no conversion is applied.
                final String details = reader.g($responseFields[8]);
                // medias at index 9 uses the list shape: b_2 for each item, then listItemReader.c
                // with an inner c that calls mediaFieldMapper.
                final List<Media> medias = reader.a($responseFields[9], new b.d.a.a.v.n_2.b_2<Media>() {
                    @Override
                    public Media a(b.d.a.a.v.n_2.a listItemReader) {
                        return listItemReader.c(new b.d.a.a.v.n_2.c<Media>() {
                            @Override
                            public Media a(b.d.a.a.v.n_2 reader) {
                                return mediaFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // startTime, endTime and created share the NAIVEDATETIME custom type and are cast
                // to org.threeten.bp.LocalDateTime. A value of any other class throws a ClassCastException here.
                final org.threeten.bp.LocalDateTime startTime = (org.threeten.bp.LocalDateTime) reader.b((b.d.a.a.r_2.c) $responseFields[10]);
                final org.threeten.bp.LocalDateTime endTime = (org.threeten.bp.LocalDateTime) reader.b((b.d.a.a.r_2.c) $responseFields[11]);
                final String executorTypeStr = reader.g($responseFields[12]);
                // executorType at index 12 follows the same null-then-safeValueOf rule as
                // activityType, using ExecutorType.
                final ExecutorType executorType = executorTypeStr != null ? ExecutorType.safeValueOf(executorTypeStr) : null;
                // executedBy, requestedBy and approvedBy are three separate classes with the same
                // two-field shape, each read through its own mapper at indexes 13, 14 and 15.
                final ExecutedBy executedBy = reader.d($responseFields[13], new b.d.a.a.v.n_2.c<ExecutedBy>() {
                    @Override
                    public ExecutedBy a(b.d.a.a.v.n_2 reader) {
                        return executedByFieldMapper.a(reader);
                    }
                });
                final RequestedBy requestedBy = reader.d($responseFields[14], new b.d.a.a.v.n_2.c<RequestedBy>() {
                    @Override
                    public RequestedBy a(b.d.a.a.v.n_2 reader) {
                        return requestedByFieldMapper.a(reader);
                    }
                });
                final ApprovedBy approvedBy = reader.d($responseFields[15], new b.d.a.a.v.n_2.c<ApprovedBy>() {
                    @Override
                    public ApprovedBy a(b.d.a.a.v.n_2 reader) {
                        return approvedByFieldMapper.a(reader);
                    }
                });
                // medicines at index 16 uses the same list callback shape as medias, delegating to
                // medicineFieldMapper.
                final List<Medicine> medicines = reader.a($responseFields[16], new b.d.a.a.v.n_2.b_2<Medicine>() {
                    @Override
                    public Medicine a(b.d.a.a.v.n_2.a listItemReader) {
                        return listItemReader.c(new b.d.a.a.v.n_2.c<Medicine>() {
                            @Override
                            public Medicine a(b.d.a.a.v.n_2 reader) {
                                return medicineFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // cancel at index 17 is parsed by Cancel.Mapper, which holds its own mappers for
                // canceledBy and for the ApprovedBy1 nested inside cancel.
                final Cancel cancel = reader.d($responseFields[17], new b.d.a.a.v.n_2.c<Cancel>() {
                    @Override
                    public Cancel a(b.d.a.a.v.n_2 reader) {
                        return cancelFieldMapper.a(reader);
                    }
                });
                // created is the last entry, index 18, and the last value passed to the
                // constructor.
                final org.threeten.bp.LocalDateTime created = (org.threeten.bp.LocalDateTime) reader.b((b.d.a.a.r_2.c) $responseFields[18]);
                // Nineteen positional arguments in the constructor's order. Several neighbours
                // share a type, such as startTime, endTime and created, so a swap compiles but
                // stores the wrong values.
                return new ClassActivity(__typename, id, activityHash, student, class_, activityType,
                        activitySubtype, activityInfo, details, medias, startTime, endTime, executorType, executedBy,
                        requestedBy, approvedBy, medicines, cancel, created);
            }
        }
    }

    /**
     * The child an activity belongs to as selected in the query: typename, id, name, a thumbnail
     * string and the isSick flag.
     */
    public static class Student {
        /**
         * Five entries read by index 0 to 4; isSick is the only one built with r_2.a, and the
         * Mapper reads it with reader.e into a Boolean.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList()),
                b.d.a.a.r_2.a("isSick", "isSick", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public final String profileThumbnail;

        /**
         * A boxed Boolean, so there are three states: true, false and null. equals treats null as
         * different from false.
         */
        public final Boolean isSick;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; the other four may be null.
         */
        public Student(String __typename, String id, String name,
                       String profileThumbnail, Boolean isSick) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.profileThumbnail = profileThumbnail;
            this.isSick = isSick;
        }

        /**
         * Built once; a Student with only a typename prints its other four fields as "null".
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Student{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "profileThumbnail=" + profileThumbnail + ", "
                        + "isSick=" + isSick
                        + "}";
            }
            return $toString;
        }

        /**
         * With every other field equal, a Student with isSick null is not equal to one with isSick
         * Boolean.FALSE, because the null branch compares that.isSick == null, which is false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Student) {
                NowActivitiesQuery.Student that = (NowActivitiesQuery.Student) o;
                return this.__typename.equals(that.__typename)
                        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail))
                        && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
            }
            return false;
        }

        /**
         * Five rounds of the shared multiply-XOR pattern; a null field adds 0 to the XOR, so it
         * leaves h unchanged at that step before the next multiply.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
                h *= 1000003;
                h ^= (isSick == null) ? 0 : isSick.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A stateless mapper with no child mappers, because Student has no nested objects.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Student> {
            @Override
            public Student a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String id = (String) reader.b((b.d.a.a.r_2.c) $responseFields[1]);
                final String name = reader.g($responseFields[2]);
                final String profileThumbnail = reader.g($responseFields[3]);
                // Boolean fields pair reader.e with the r_2.a entry at index 4.
                final Boolean isSick = reader.e($responseFields[4]);
                return new Student(__typename, id, name, profileThumbnail, isSick);
            }
        }
    }

    /**
     * A nested class selection with a typename and a name only; its name, Class, is distinct from
     * java.lang.Class, and inside NowActivitiesQuery the simple name Class refers to this nested
     * type.
     */
    public static class Class {
        /**
         * Two entries, typename and name, read by index 0 and 1.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public Class(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        /**
         * A Class with name null prints as "Class{__typename=..., name=null}".
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Class{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both typenames are equal and the names are equal or both null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Class) {
                NowActivitiesQuery.Class that = (NowActivitiesQuery.Class) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // For __typename hash T and a null name, h = ((1 * 1000003) ^ T) * 1000003, and
                // the final XOR with 0 leaves that product unchanged; the multiply wraps on int
                // overflow.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads index 0 and 1 and builds a Class; it keeps no state, so one instance per
         * ClassActivity.Mapper is enough.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Class> {
            @Override
            public Class a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new Class(__typename, name);
            }
        }
    }

    /**
     * The type-specific details of an activity. Most of its fields are optional and hold
     * enum-backed values, plus two nested measurement objects, volume and inventory.
     */
    public static class ActivityInfo {
        /**
         * Twelve entries read by index 0 to 11. doseCount uses r_2.d and is read with reader.c
         * into an Integer, the same pairing Inventory uses for its Integer value.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("color", "color", null, true, Collections.emptyList()),
                b.d.a.a.r_2.d("doseCount", "doseCount", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("feedType", "feedType", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("foodServings", "foodServings", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("medicineType", "medicineType", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("purpose", "purpose", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("side", "side", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("texture", "texture", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("volume", "volume", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("inventory", "inventory", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * color, feedType, medicineType, side and texture are each stored as an enum converted
         * from response text in the Mapper, not as the raw String.
         */
        public final ActivityInfoColor color;

        /**
         * A boxed Integer, so a missing dose count stays null instead of becoming 0.
         */
        public final Integer doseCount;

        public final ActivityInfoFeedType feedType;

        /**
         * foodServings, name and purpose stay plain Strings with no conversion.
         */
        public final String foodServings;

        public final ActivityInfoMedicine medicineType;

        public final String name;

        public final String purpose;

        public final ActivityInfoSide side;

        public final ActivityInfoTexture texture;

        /**
         * volume and inventory each go through their own child mapper; either may be null
         * independently.
         */
        public final Volume volume;

        public final Inventory inventory;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Twelve values in response-field order; only __typename goes to o_2.a.
         */
        public ActivityInfo(String __typename, ActivityInfoColor color,
                            Integer doseCount, ActivityInfoFeedType feedType,
                            String foodServings, ActivityInfoMedicine medicineType,
                            String name, String purpose,
                            ActivityInfoSide side, ActivityInfoTexture texture,
                            Volume volume, Inventory inventory) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.color = color;
            this.doseCount = doseCount;
            this.feedType = feedType;
            this.foodServings = foodServings;
            this.medicineType = medicineType;
            this.name = name;
            this.purpose = purpose;
            this.side = side;
            this.texture = texture;
            this.volume = volume;
            this.inventory = inventory;
        }

        /**
         * Prints all twelve fields in declaration order, using the cached strings of volume and
         * inventory when they exist.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityInfo{"
                        + "__typename=" + __typename + ", "
                        + "color=" + color + ", "
                        + "doseCount=" + doseCount + ", "
                        + "feedType=" + feedType + ", "
                        + "foodServings=" + foodServings + ", "
                        + "medicineType=" + medicineType + ", "
                        + "name=" + name + ", "
                        + "purpose=" + purpose + ", "
                        + "side=" + side + ", "
                        + "texture=" + texture + ", "
                        + "volume=" + volume + ", "
                        + "inventory=" + inventory
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares the twelve fields in constructor order; the enum fields compare by equals, and
         * nested volume and inventory compare by value.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ActivityInfo) {
                NowActivitiesQuery.ActivityInfo that = (NowActivitiesQuery.ActivityInfo) o;
                return this.__typename.equals(that.__typename)
                        && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
                        && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
                        && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
                        && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
                        && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
                        && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
                        && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
                        && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
                        && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
            }
            return false;
        }

        /**
         * Twelve multiply-XOR rounds in field order, including the hashes of nested volume and
         * inventory, which they compute and cache on first use.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (color == null) ? 0 : color.hashCode();
                h *= 1000003;
                h ^= (doseCount == null) ? 0 : doseCount.hashCode();
                h *= 1000003;
                h ^= (feedType == null) ? 0 : feedType.hashCode();
                h *= 1000003;
                h ^= (foodServings == null) ? 0 : foodServings.hashCode();
                h *= 1000003;
                h ^= (medicineType == null) ? 0 : medicineType.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (side == null) ? 0 : side.hashCode();
                h *= 1000003;
                h ^= (texture == null) ? 0 : texture.hashCode();
                h *= 1000003;
                h ^= (volume == null) ? 0 : volume.hashCode();
                h *= 1000003;
                h ^= (inventory == null) ? 0 : inventory.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Converts the enum-backed strings, reads the Integer doseCount and builds volume and
         * inventory through two child mappers held as fields.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ActivityInfo> {
            public final NowActivitiesQuery.Volume.Mapper volumeFieldMapper = new NowActivitiesQuery.Volume.Mapper();

            public final NowActivitiesQuery.Inventory.Mapper inventoryFieldMapper = new NowActivitiesQuery.Inventory.Mapper();

            /**
             * Each enum-backed field follows the same two steps: read the String at its index,
             * then call that enum's safeValueOf only when the String is non-null.
             */
            @Override
            public ActivityInfo a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String colorStr = reader.g($responseFields[1]);
                // For example, a null color string at index 1 leaves color null, and
                // ActivityInfoColor.safeValueOf is never called.
                final ActivityInfoColor color = colorStr != null ? ActivityInfoColor.safeValueOf(colorStr) : null;
                // doseCount at index 2 is read with reader.c into an Integer and stored without
                // range checks.
                final Integer doseCount = reader.c($responseFields[2]);
                final String feedTypeStr = reader.g($responseFields[3]);
                final ActivityInfoFeedType feedType = feedTypeStr != null ? ActivityInfoFeedType.safeValueOf(feedTypeStr) : null;
                final String foodServings = reader.g($responseFields[4]);
                final String medicineTypeStr = reader.g($responseFields[5]);
                // medicineType converts through ActivityInfoMedicine.safeValueOf; the field name
                // and the enum name differ, so search by the enum name when tracing it.
                final ActivityInfoMedicine medicineType = medicineTypeStr != null ? ActivityInfoMedicine.safeValueOf(medicineTypeStr) : null;
                final String name = reader.g($responseFields[6]);
                final String purpose = reader.g($responseFields[7]);
                final String sideStr = reader.g($responseFields[8]);
                final ActivityInfoSide side = sideStr != null ? ActivityInfoSide.safeValueOf(sideStr) : null;
                final String textureStr = reader.g($responseFields[9]);
                final ActivityInfoTexture texture = textureStr != null ? ActivityInfoTexture.safeValueOf(textureStr) : null;
                // volume at index 10 and inventory at index 11 go through reader.d with separate
                // child mappers; each is read only after all the scalar fields before it.
                final Volume volume = reader.d($responseFields[10], new b.d.a.a.v.n_2.c<Volume>() {
                    @Override
                    public Volume a(b.d.a.a.v.n_2 reader) {
                        return volumeFieldMapper.a(reader);
                    }
                });
                final Inventory inventory = reader.d($responseFields[11], new b.d.a.a.v.n_2.c<Inventory>() {
                    @Override
                    public Inventory a(b.d.a.a.v.n_2 reader) {
                        return inventoryFieldMapper.a(reader);
                    }
                });
                // Twelve positional arguments. name and purpose are both Strings next to each
                // other, so a swap here compiles without error.
                return new ActivityInfo(__typename, color, doseCount, feedType, foodServings, medicineType,
                        name, purpose, side, texture, volume, inventory);
            }
        }
    }

    /**
     * A measured amount with a unit and a Double value, nested under activityInfo.volume.
     */
    public static class Volume {
        /**
         * value is built with r_2.c and read with reader.f into a Double, unlike Inventory's
         * value, which uses r_2.d and reader.c for an Integer.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("unit", "unit", null, true, Collections.emptyList()),
                b.d.a.a.r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * The unit enum type differs from Inventory's: ActivityInfoVolumeUnit here,
         * ActivityInfoInventoryTypeEnum there.
         */
        public final ActivityInfoVolumeUnit unit;

        /**
         * A boxed Double. Its equals compares bit patterns, so Double.NaN equals itself while 0.0
         * and -0.0 are unequal, and hashCode follows the same rule.
         */
        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; unit and value may be null.
         */
        public Volume(String __typename, ActivityInfoVolumeUnit unit,
                      Double value) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Volume{"
                        + "__typename=" + __typename + ", "
                        + "unit=" + unit + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when typename, unit and value are all equal or both null, with value compared by
         * Double.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Volume) {
                NowActivitiesQuery.Volume that = (NowActivitiesQuery.Volume) o;
                return this.__typename.equals(that.__typename)
                        && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        /**
         * Three rounds: typename, then unit, then value, with 0 used for a null unit or value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (unit == null) ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads three indexes and converts unit only when its string is non-null.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Volume> {
            @Override
            public Volume a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String unitStr = reader.g($responseFields[1]);
                // A null unit string leaves unit null, and ActivityInfoVolumeUnit.safeValueOf is
                // not called.
                final ActivityInfoVolumeUnit unit = unitStr != null ? ActivityInfoVolumeUnit.safeValueOf(unitStr) : null;
                // The Double is read from index 2 and stored as returned, null allowed.
                final Double value = reader.f($responseFields[2]);
                return new Volume(__typename, unit, value);
            }
        }
    }

    /**
     * A stock count with its unit, nested under activityInfo.inventory; same shape as Volume but
     * with an Integer value.
     */
    public static class Inventory {
        /**
         * Three entries; the value at index 2 is built with r_2.d to match the reader.c call in
         * the Mapper.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("unit", "unit", null, true, Collections.emptyList()),
                b.d.a.a.r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Named unit but typed ActivityInfoInventoryTypeEnum, as selected under inventory in the
         * query.
         */
        public final ActivityInfoInventoryTypeEnum unit;

        /**
         * A boxed Integer; null is kept distinct from 0.
         */
        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; unit and value are stored as given.
         */
        public Inventory(String __typename, ActivityInfoInventoryTypeEnum unit,
                         Integer value) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inventory{"
                        + "__typename=" + __typename + ", "
                        + "unit=" + unit + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename, unit and value in order; Integer values compare with Integer.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Inventory) {
                NowActivitiesQuery.Inventory that = (NowActivitiesQuery.Inventory) o;
                return this.__typename.equals(that.__typename)
                        && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        /**
         * Three multiply-XOR rounds; an Integer's hashCode is its own value, so a value of 5 adds
         * 5 at the final XOR.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (unit == null) ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper; the unit conversion follows the same null-then-safeValueOf rule as
         * Volume.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Inventory> {
            @Override
            public Inventory a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String unitStr = reader.g($responseFields[1]);
                final ActivityInfoInventoryTypeEnum unit = unitStr != null ? ActivityInfoInventoryTypeEnum.safeValueOf(unitStr) : null;
                // reader.c pairs with the r_2.d entry at index 2, as with doseCount in
                // ActivityInfo.
                final Integer value = reader.c($responseFields[2]);
                return new Inventory(__typename, unit, value);
            }
        }
    }

    /**
     * The person who executed the activity, reduced to typename and name.
     */
    public static class ExecutedBy {
        /**
         * Two entries read by index 0 and 1, the same layout as the other name-only classes.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public ExecutedBy(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ExecutedBy{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both typenames match and the names match or are both null; an ExecutedBy
         * never equals a RequestedBy with the same values, because the instanceof test checks the
         * class.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ExecutedBy) {
                NowActivitiesQuery.ExecutedBy that = (NowActivitiesQuery.ExecutedBy) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Two multiply-XOR rounds. RequestedBy and ApprovedBy use the same formula, so
         * equal-valued objects of those classes hash alike without being equal.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the typename and the name and builds an ExecutedBy.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ExecutedBy> {
            @Override
            public ExecutedBy a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new ExecutedBy(__typename, name);
            }
        }
    }

    /**
     * The person who requested the activity; its shape, mapping and caching are the same as
     * ExecutedBy, but it is a separate type, so values never cross-compare equal.
     */
    public static class RequestedBy {
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public RequestedBy(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RequestedBy{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Same rule as ExecutedBy: equal only to another RequestedBy whose typename and name
         * match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.RequestedBy) {
                NowActivitiesQuery.RequestedBy that = (NowActivitiesQuery.RequestedBy) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Two multiply-XOR rounds over typename and name, with 0 for a null name.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads index 0 and 1 and builds a RequestedBy.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<RequestedBy> {
            @Override
            public RequestedBy a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new RequestedBy(__typename, name);
            }
        }
    }

    /**
     * The approver at the activity level. The approver nested under cancel is ApprovedBy1, a
     * separate class, even though both have the same two fields.
     */
    public static class ApprovedBy {
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public ApprovedBy(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ApprovedBy{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another ApprovedBy. An ApprovedBy1 with the same typename and name is not
         * equal, because instanceof checks the class.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ApprovedBy) {
                NowActivitiesQuery.ApprovedBy that = (NowActivitiesQuery.ApprovedBy) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Two multiply-XOR rounds, the same formula as ApprovedBy1.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads index 0 and 1 and builds an ApprovedBy.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ApprovedBy> {
            @Override
            public ApprovedBy a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new ApprovedBy(__typename, name);
            }
        }
    }

    /**
     * One media attachment of an activity: a thumbnail, a media type, a url and an hlsVideo
     * string.
     */
    public static class Media {
        /**
         * mediaType at index 2 is, besides __typename, the only entry in the document created with
         * false as the fifth argument, and also the only non-typename field whose constructor
         * argument goes to o_2.a.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("thumbnail", "thumbnail", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("mediaType", "mediaType", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("url", "url", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("hlsVideo", "hlsVideo", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String thumbnail;

        /**
         * Stored as a MediaType converted in the Mapper; equals and hashCode call it directly
         * without a null guard.
         */
        public final MediaType mediaType;

        public final String url;

        public final String hlsVideo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and mediaType go to o_2.a, each just before its own assignment;
         * thumbnail, url and hlsVideo are stored as given.
         */
        public Media(String __typename, String thumbnail,
                     MediaType mediaType, String url, String hlsVideo) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.thumbnail = thumbnail;
            // Runs after thumbnail is assigned, so the order of these steps follows the order of
            // the parameters.
            b.d.a.a.v.o_2.a(mediaType, "mediaType == null");
            this.mediaType = mediaType;
            this.url = url;
            this.hlsVideo = hlsVideo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Media{"
                        + "__typename=" + __typename + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "mediaType=" + mediaType + ", "
                        + "url=" + url + ", "
                        + "hlsVideo=" + hlsVideo
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename and mediaType directly, and thumbnail, url and hlsVideo through the
         * null-tolerant pattern.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Media) {
                NowActivitiesQuery.Media that = (NowActivitiesQuery.Media) o;
                // The direct mediaType.equals call means this comparison depends on mediaType
                // being set, in the same way as the __typename check.
                return this.__typename.equals(that.__typename)
                        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                        && this.mediaType.equals(that.mediaType)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                        && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
            }
            return false;
        }

        /**
         * Five multiply-XOR rounds; mediaType is hashed directly, with no 0 fallback for null.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                // For an enum, hashCode is the identity hash, so this value can differ from one
                // JVM run to the next; a Media hash should not be stored and compared across runs.
                h ^= mediaType.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads five indexes and converts mediaType only when its string is non-null.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Media> {
            @Override
            public Media a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String thumbnail = reader.g($responseFields[1]);
                final String mediaTypeStr = reader.g($responseFields[2]);
                // A null mediaType string gives a null mediaType, which is then passed to the
                // constructor as is.
                final MediaType mediaType = mediaTypeStr != null ? MediaType.safeValueOf(mediaTypeStr) : null;
                final String url = reader.g($responseFields[3]);
                final String hlsVideo = reader.g($responseFields[4]);
                return new Media(__typename, thumbnail, mediaType, url, hlsVideo);
            }
        }
    }

    /**
     * One medicine linked to an activity, with a name and start and end dates kept as raw Strings.
     */
    public static class Medicine {
        /**
         * Four entries built with r_2.g and read with reader.g; startDate and endDate are not
         * custom-typed, unlike the NAIVEDATETIME fields in ClassActivity.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("startDate", "startDate", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("endDate", "endDate", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        /**
         * Kept as the text from the response, not parsed into a date, so comparisons between dates
         * here are string comparisons.
         */
        public final String startDate;

        public final String endDate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name, startDate and endDate may be null.
         */
        public Medicine(String __typename, String name, String startDate,
                        String endDate) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Medicine{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "startDate=" + startDate + ", "
                        + "endDate=" + endDate
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares typename, name, startDate and endDate in order; dates compare as text, so two
         * spellings of the same day are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Medicine) {
                NowActivitiesQuery.Medicine that = (NowActivitiesQuery.Medicine) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
                        && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
            }
            return false;
        }

        /**
         * Four multiply-XOR rounds, with 0 for each null field.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (startDate == null) ? 0 : startDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads the four Strings by index and builds a Medicine.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Medicine> {
            @Override
            public Medicine a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                final String startDate = reader.g($responseFields[2]);
                final String endDate = reader.g($responseFields[3]);
                return new Medicine(__typename, name, startDate, endDate);
            }
        }
    }

    /**
     * Cancellation details for an activity: who cancelled, when and why, and who approved it and
     * when. Its approver type is ApprovedBy1.
     */
    public static class Cancel {
        /**
         * Six entries in query order; canceledBy at index 1 and approvedBy at index 5 are nested
         * objects read through reader.d, and the other three are plain Strings.
         */
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.f("canceledBy", "canceledBy", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("canceledAt", "canceledAt", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("canceledRemarks", "canceledRemarks", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("approvedAt", "approvedAt", null, true, Collections.emptyList()),
                b.d.a.a.r_2.f("approvedBy", "approvedBy", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Parsed by the CanceledBy mapper owned by Cancel.Mapper.
         */
        public final CanceledBy canceledBy;

        /**
         * canceledAt and approvedAt are plain Strings, not date-time values; no parsing happens in
         * this class.
         */
        public final String canceledAt;

        public final String canceledRemarks;

        public final String approvedAt;

        /**
         * Typed ApprovedBy1 rather than ApprovedBy, although the field keeps the name approvedBy,
         * so a ClassActivity's approvedBy and its cancel's approvedBy are different classes.
         */
        public final ApprovedBy1 approvedBy;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; all five other values may be null.
         */
        public Cancel(String __typename, CanceledBy canceledBy,
                      String canceledAt, String canceledRemarks,
                      String approvedAt, ApprovedBy1 approvedBy) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.canceledBy = canceledBy;
            this.canceledAt = canceledAt;
            this.canceledRemarks = canceledRemarks;
            this.approvedAt = approvedAt;
            this.approvedBy = approvedBy;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Cancel{"
                        + "__typename=" + __typename + ", "
                        + "canceledBy=" + canceledBy + ", "
                        + "canceledAt=" + canceledAt + ", "
                        + "canceledRemarks=" + canceledRemarks + ", "
                        + "approvedAt=" + approvedAt + ", "
                        + "approvedBy=" + approvedBy
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares the six fields in constructor order, with nested canceledBy and approvedBy
         * compared by value.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.Cancel) {
                NowActivitiesQuery.Cancel that = (NowActivitiesQuery.Cancel) o;
                return this.__typename.equals(that.__typename)
                        && ((this.canceledBy == null) ? (that.canceledBy == null) : this.canceledBy.equals(that.canceledBy))
                        && ((this.canceledAt == null) ? (that.canceledAt == null) : this.canceledAt.equals(that.canceledAt))
                        && ((this.canceledRemarks == null) ? (that.canceledRemarks == null) : this.canceledRemarks.equals(that.canceledRemarks))
                        && ((this.approvedAt == null) ? (that.approvedAt == null) : this.approvedAt.equals(that.approvedAt))
                        && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy));
            }
            return false;
        }

        /**
         * Six multiply-XOR rounds in field order, including the cached hashes of the two nested
         * objects.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (canceledBy == null) ? 0 : canceledBy.hashCode();
                h *= 1000003;
                h ^= (canceledAt == null) ? 0 : canceledAt.hashCode();
                h *= 1000003;
                h ^= (canceledRemarks == null) ? 0 : canceledRemarks.hashCode();
                h *= 1000003;
                h ^= (approvedAt == null) ? 0 : approvedAt.hashCode();
                h *= 1000003;
                h ^= (approvedBy == null) ? 0 : approvedBy.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one cancellation, delegating the two nested person objects to child mappers held
         * as fields.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Cancel> {
            public final NowActivitiesQuery.CanceledBy.Mapper canceledByFieldMapper = new NowActivitiesQuery.CanceledBy.Mapper();

            /**
             * Named approvedBy1FieldMapper after its type; its result is stored in the approvedBy
             * local and field.
             */
            public final NowActivitiesQuery.ApprovedBy1.Mapper approvedBy1FieldMapper = new NowActivitiesQuery.ApprovedBy1.Mapper();

            /**
             * Reads index 0 to 5 in order, then builds a Cancel from all six values at once.
             */
            @Override
            public Cancel a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                // canceledBy at index 1 is read through reader.d with a c callback that calls the
                // shared CanceledBy mapper.
                final CanceledBy canceledBy = reader.d($responseFields[1], new b.d.a.a.v.n_2.c<CanceledBy>() {
                    @Override
                    public CanceledBy a(b.d.a.a.v.n_2 reader) {
                        return canceledByFieldMapper.a(reader);
                    }
                });
                // The three String fields are read between the two nested objects, following the
                // array order.
                final String canceledAt = reader.g($responseFields[2]);
                final String canceledRemarks = reader.g($responseFields[3]);
                final String approvedAt = reader.g($responseFields[4]);
                // approvedBy at index 5 is built with ApprovedBy1.Mapper, not ApprovedBy.Mapper,
                // to match the type of the Cancel field.
                final ApprovedBy1 approvedBy = reader.d($responseFields[5], new b.d.a.a.v.n_2.c<ApprovedBy1>() {
                    @Override
                    public ApprovedBy1 a(b.d.a.a.v.n_2 reader) {
                        return approvedBy1FieldMapper.a(reader);
                    }
                });
                // Six positional arguments. canceledAt, canceledRemarks and approvedAt are three
                // Strings in a row, so their order must match the constructor exactly.
                return new Cancel(__typename, canceledBy, canceledAt, canceledRemarks, approvedAt, approvedBy);
            }
        }
    }

    /**
     * The person who cancelled an activity, reduced to typename and name.
     */
    public static class CanceledBy {
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public CanceledBy(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "CanceledBy{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another CanceledBy with a matching typename and a matching or both-null
         * name.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.CanceledBy) {
                NowActivitiesQuery.CanceledBy that = (NowActivitiesQuery.CanceledBy) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Two multiply-XOR rounds over typename and name.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads index 0 and 1 and builds a CanceledBy.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<CanceledBy> {
            @Override
            public CanceledBy a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new CanceledBy(__typename, name);
            }
        }
    }

    /**
     * The approver nested inside cancel, kept as its own class apart from ApprovedBy; both have
     * the same fields, but they never compare equal to each other.
     */
    public static class ApprovedBy1 {
        public static final b.d.a.a.r_2[] $responseFields = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename goes to o_2.a; name may be null.
         */
        public ApprovedBy1(String __typename, String name) {
            b.d.a.a.v.o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ApprovedBy1{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal only to another ApprovedBy1 with a matching typename and name.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NowActivitiesQuery.ApprovedBy1) {
                NowActivitiesQuery.ApprovedBy1 that = (NowActivitiesQuery.ApprovedBy1) o;
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Two multiply-XOR rounds, the same formula as ApprovedBy, so equal-valued objects of the
         * two classes share a hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; reads index 0 and 1 and builds an ApprovedBy1.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<ApprovedBy1> {
            @Override
            public ApprovedBy1 a(b.d.a.a.v.n_2 reader) {
                final String __typename = reader.g($responseFields[0]);
                final String name = reader.g($responseFields[1]);
                return new ApprovedBy1(__typename, name);
            }
        }
    }

    /**
     * Holds the query's input values in two forms kept in step: a map for c() and a writer
     * callback for b(). Both hold schoolId and add date only when date.b is true.
     */
    public static final class Variables extends b.d.a.a.n_2.b_2 {
        /**
         * Declared with an initializer, so it already exists when the constructor body runs its
         * put calls. It is a LinkedHashMap so iteration puts schoolId before date, and transient
         * keeps it out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String schoolId;

        public final b.d.a.a.k_2<Date> date;

        /**
         * Stores both arguments and then fills valueMap, so the map reflects exactly the values
         * this object was built with.
         */
        public Variables(String schoolId, b.d.a.a.k_2<Date> date) {
            this.schoolId = schoolId;
            this.date = date;
            // schoolId is put even when it is null, so the map always has a "schoolId" key, and
            // has one or two entries in all.
            valueMap.put("schoolId", schoolId);
            // Only a date that was explicitly set is sent
            if (date.b) {
                valueMap.put("date", date.a);
            }
        }

        /**
         * Returns a new callback object on each call; it reads schoolId and this Variables' date
         * when a is called, not when b() is called.
         */
        @Override
        public b.d.a.a.v.f b() {
            return new b.d.a.a.v.f() {
                @Override
                public void a(b.d.a.a.v.g_2 writer) throws IOException {
                    // schoolId is written with CustomType.ID, matching the ID! type of $schoolId
                    // in QUERY_DOCUMENT.
                    writer.b("schoolId", CustomType.ID, schoolId);
                    // Tests date.b, the same condition the constructor used for valueMap, so the
                    // written variables and the map agree on whether date is present. The value is
                    // written with CustomType.DATE.
                    if (NowActivitiesQuery.Variables.this.date.b) {
                        writer.b("date", CustomType.DATE, NowActivitiesQuery.Variables.this.date.a != null ? NowActivitiesQuery.Variables.this.date.a : null);
                    }
                }
            };
        }

        /**
         * Returns an unmodifiable view of valueMap: callers cannot add or remove entries, and the
         * view shows the same one or two entries the constructor put.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
