/*
 * Describes the GraphQL query ChildActivities, which asks activitiesByStudent for one student's
 * activities, and turns the response into a tree of immutable value objects. The constructor wraps
 * the nine query variables in Variables, which fills an ordered name-to-value map and also writes
 * the same values through a writer callback. Decoding starts from c(): Data2.Mapper hands each
 * list element to a chain of nested Mapper objects, and each Mapper reads its own class's FIELDS
 * by index, converts any enum strings with safeValueOf and calls the constructor. Every response
 * class caches toString and hashCode after first use. FIELDS order, Mapper indexes and the
 * selection order in QUERY_DOCUMENT must stay aligned.
 */
package app.activities;

import com.privivio.poop.type.ActivityInfoColor;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFeedType;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoInventoryTypeEnum;
import com.privivio.poop.type.ActivityInfoMedicine;
import com.privivio.poop.type.ActivityInfoSide;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoTexture;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;
import com.privivio.poop.type.CustomType;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.type.MediaType;

import b.d.a.a.k_2;
import b.d.a.a.p_2;
import b.d.a.a.r_2;
import b.d.a.a.v.m_2;
import b.d.a.a.v.n_2;
import b.d.a.a.v.o_2;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query object. Its only per-instance state is the final variables field, so one instance
 * describes one request with fixed arguments. QUERY_DOCUMENT, OPERATION_NAME and every nested
 * FIELDS array are static and shared by all instances. The overridden methods each return one of
 * these pieces: b() the fixed identifier string, d() the document text, f() the variables, c() a
 * fresh response mapper, e() the response cast to Data2, and name() the shared name object.
 */
public final class ChildActivitiesQuery implements p_2 {

    /**
     * The document declares nine variables, and only $schoolId and $studentId are ID!, which is
     * why the constructor takes those two as plain Strings and the other seven wrapped in k_2.
     * Every selection set starts with __typename, and each nested class below repeats its
     * selection set in FIELDS in the same order. A field added here also needs a FIELDS entry, a
     * class field, a constructor parameter and a read in the matching Mapper, or its value never
     * reaches the objects. The literal goes through k_2.a once, at class initialization.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a(
          "query ChildActivities($activityType: ActivityType, $executedBy: ID, $executorType: ExecutorType, $date: Date, $schoolId: ID!, $studentId: ID!, $after: ID, $first: Int, $year: Int) {\n"
        + "  activitiesByStudent(activityType: $activityType, after: $after, executedBy: $executedBy, executorType: $executorType, date: $date, first: $first, schoolId: $schoolId, studentId: $studentId, year: $year) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    activityHash\n"
        + "    activityType\n"
        + "    activitySubtype\n"
        + "    activityInfo {\n"
        + "      __typename\n"
        + "      feedType\n"
        + "      foodServings\n"
        + "      side\n"
        + "      texture\n"
        + "      color\n"
        + "      name\n"
        + "      purpose\n"
        + "      doseCount\n"
        + "      volume {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      temperature {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      weight {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      height {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      medicineType\n"
        + "      duration {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      frequency {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      dose {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "      inventory {\n"
        + "        __typename\n"
        + "        unit\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "    medias {\n"
        + "      __typename\n"
        + "      id\n"
        + "      mediaFileIdentifier\n"
        + "      mediaType\n"
        + "      url\n"
        + "      order\n"
        + "      thumbnail\n"
        + "      hlsVideo\n"
        + "    }\n"
        + "    student {\n"
        + "      __typename\n"
        + "      id\n"
        + "      dob\n"
        + "      gender\n"
        + "      name\n"
        + "      profileImage\n"
        + "      isSick\n"
        + "      heightWeights {\n"
        + "        __typename\n"
        + "        startTime\n"
        + "        activityInfo {\n"
        + "          __typename\n"
        + "          height {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "          weight {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      medicalConditions {\n"
        + "        __typename\n"
        + "        activityInfo {\n"
        + "          __typename\n"
        + "          name\n"
        + "          purpose\n"
        + "          duration {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "          frequency {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "          dose {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "          inventory {\n"
        + "            __typename\n"
        + "            unit\n"
        + "            value\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      profile {\n"
        + "        __typename\n"
        + "        medicalCondition\n"
        + "        specialDiet\n"
        + "        specialNeeds\n"
        + "      }\n"
        + "    }\n"
        + "    class {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    school {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    executorType\n"
        + "    executedBy {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      profileImage\n"
        + "    }\n"
        + "    details\n"
        + "    startTime\n"
        + "    endTime\n"
        + "  }\n"
        + "}"
    );

    /**
     * One shared anonymous instance, returned by name() for every query object. The string it
     * yields matches the operation name written after "query" in QUERY_DOCUMENT. The two are
     * separate literals, so renaming the operation means editing both.
     */
    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            return "ChildActivities";
        }
    };

    /**
     * Set once in the constructor and never reassigned. f() returns this same object, so every
     * caller of f() on one query sees the one Variables instance and its one map.
     */
    public final Variables variables;

    /**
     * The nine parameters follow the variable order of the query header. schoolId and studentId
     * are bare Strings because the query declares them ID!. The other seven are k_2 wrappers, and
     * the wrapper's b flag, read later in Variables, decides whether each one is put in the map
     * and written at all.
     */
    public ChildActivitiesQuery(k_2<ActivityType> activityType, k_2<String> executedBy, k_2<ExecutorType> executorType, k_2<Date> date, String schoolId, String studentId, k_2<String> after, k_2<Integer> first, k_2<Integer> year) {
        // Every argument, including each wrapper object, is passed to o_2.a with a message naming
        // it, and all nine calls run before Variables is built. The Variables constructor reads
        // activityType.b and the other flags directly, so a null wrapper that did reach it would
        // fail there with a NullPointerException rather than with the named message.
        o_2.a(activityType, "activityType == null");
        o_2.a(executedBy, "executedBy == null");
        o_2.a(executorType, "executorType == null");
        o_2.a(date, "date == null");
        o_2.a(schoolId, "schoolId == null");
        o_2.a(studentId, "studentId == null");
        o_2.a(after, "after == null");
        o_2.a(first, "first == null");
        o_2.a(year, "year == null");
        // Arguments go in the Variables constructor's order, which is also the header order.
        // Swapping two parameters of the same type still compiles but sends each value under the
        // other name: first and year are both k_2<Integer>, and executedBy and after are both
        // k_2<String>.
        variables = new Variables(activityType, executedBy, executorType, date, schoolId, studentId, after, first, year);
    }

    @Override
    public String b() {
        return "dd679d8dfd1c5a066aadbb95b9b687db4e44692e2d8aaff32a98ad6186341b6f";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(b.d.a.a.n_2.a data) {
        return (Data2) data;
    }

    @Override
    public b.d.a.a.n_2.b_2 f() {
        return variables;
    }

    @Override
    public m_2<Data2> c() {
        return new Data2.Mapper();
    }

    @Override
    public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return b.d.a.a.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public b.d.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the decoded response. Unlike every nested class, it has no __typename field and no
     * constructor check. Its single field is the list read for activitiesByStudent.
     */
    public static class Data2 implements b.d.a.a.n_2.a {
        /**
         * Holds exactly one entry, read as FIELDS[0] by the Mapper below. It is filled in the
         * static block because its argument map takes several statements to build.
         */
        public static final r_2[] FIELDS;

        static {
            // Each argument of activitiesByStudent is bound to the query variable of the same name.
            Map<String, Object> arguments = new LinkedHashMap<>(9);
            // Each argument gets its own two-entry map, with "kind" set to "Variable" and
            // "variableName" naming the query variable. Renaming a variable in QUERY_DOCUMENT
            // means editing its variableName string here too; otherwise the binding names a
            // variable the header no longer declares.
            Map<String, Object> activityTypeArgument = new LinkedHashMap<>(2);
            activityTypeArgument.put("kind", "Variable");
            activityTypeArgument.put("variableName", "activityType");
            // Wrapping in Collections.unmodifiableMap before storing means the shared static
            // FIELDS cannot be altered through this inner map; a put on it throws
            // UnsupportedOperationException.
            arguments.put("activityType", Collections.unmodifiableMap(activityTypeArgument));
            // The puts follow the argument order written in the query body: activityType, after,
            // executedBy, executorType, date, first, schoolId, studentId, year. LinkedHashMap
            // keeps that order on iteration. It differs from the header's declaration order, where
            // schoolId and studentId come before after.
            Map<String, Object> afterArgument = new LinkedHashMap<>(2);
            afterArgument.put("kind", "Variable");
            afterArgument.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterArgument));
            Map<String, Object> executedByArgument = new LinkedHashMap<>(2);
            executedByArgument.put("kind", "Variable");
            executedByArgument.put("variableName", "executedBy");
            arguments.put("executedBy", Collections.unmodifiableMap(executedByArgument));
            Map<String, Object> executorTypeArgument = new LinkedHashMap<>(2);
            executorTypeArgument.put("kind", "Variable");
            executorTypeArgument.put("variableName", "executorType");
            arguments.put("executorType", Collections.unmodifiableMap(executorTypeArgument));
            Map<String, Object> dateArgument = new LinkedHashMap<>(2);
            dateArgument.put("kind", "Variable");
            dateArgument.put("variableName", "date");
            arguments.put("date", Collections.unmodifiableMap(dateArgument));
            // first and year are the only Int variables, yet they are bound exactly like the ID
            // and enum ones, since these maps carry only a variable name and no type.
            Map<String, Object> firstArgument = new LinkedHashMap<>(2);
            firstArgument.put("kind", "Variable");
            firstArgument.put("variableName", "first");
            arguments.put("first", Collections.unmodifiableMap(firstArgument));
            // schoolId and studentId are bound the same way as the optional arguments even though
            // the header requires them. Whether a value is present is decided by Variables, not by
            // these bindings.
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
            Map<String, Object> studentIdArgument = new LinkedHashMap<>(2);
            studentIdArgument.put("kind", "Variable");
            studentIdArgument.put("variableName", "studentId");
            arguments.put("studentId", Collections.unmodifiableMap(studentIdArgument));
            Map<String, Object> yearArgument = new LinkedHashMap<>(2);
            yearArgument.put("kind", "Variable");
            yearArgument.put("variableName", "year");
            arguments.put("year", Collections.unmodifiableMap(yearArgument));
            // FIELDS is assigned only after all nine bindings exist, and the outer map is wrapped
            // too. The single entry therefore carries a fixed, nine-binding argument map. Its name
            // and response key are both activitiesByStudent, which is the key Data2.Mapper reads
            // through FIELDS[0].
            FIELDS = new r_2[] {
                r_2.e("activitiesByStudent", "activitiesByStudent", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        /**
         * Holds one ActivitiesByStudent per list item. Null is accepted, and equals and hashCode
         * treat null and an empty list as different: null contributes 0 to the hash, an empty list
         * contributes 1.
         */
        public final List<ActivitiesByStudent> activitiesByStudent;

        /**
         * Filled by the first toString call and reused afterwards. transient keeps it out of any
         * Java serialized form, and volatile makes a stored string visible to other threads.
         */
        public transient volatile String $toString;

        /**
         * Holds the memoized hash. It is meaningful only once $hashCodeMemoized is true, because 0
         * is also a possible real hash.
         */
        public transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value. Testing $hashCode != 0
         * instead would recompute every time the real hash happened to be 0.
         */
        public transient volatile boolean $hashCodeMemoized;

        /**
         * No null check here, unlike the nested classes, so null and empty lists are both
         * accepted. The list is stored by reference.
         */
        public Data2(List<ActivitiesByStudent> activitiesByStudent) {
            this.activitiesByStudent = activitiesByStudent;
        }

        @Override
        public String toString() {
            // Built on the first call only; later calls return the cached String even if the
            // stored list was changed in between. The label is "Data", not "Data2", so output
            // reads Data{activitiesByStudent=[...]}, with each element printed by its own
            // toString.
            if ($toString == null) {
                $toString = "Data{"
                    + "activitiesByStudent=" + activitiesByStudent
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Identity shortcut before any field comparison.
            if (o == this) {
                return true;
            }
            // Uses instanceof, so an instance of a subclass with an equal list also compares
            // equal. Anything else, including null, falls through to false.
            if (o instanceof Data2) {
                Data2 that = (Data2) o;
                // Null-aware comparison: two nulls are equal, but null and an empty list are not.
                // List.equals then compares element by element through ActivitiesByStudent.equals.
                return ((this.activitiesByStudent == null) ? (that.activitiesByStudent == null) : this.activitiesByStudent.equals(that.activitiesByStudent));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null list, h becomes 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003.
            // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002. Every
            // nested class repeats this multiply-then-XOR step once per field, in declaration
            // order.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (activitiesByStudent == null) ? 0 : activitiesByStudent.hashCode();
                // The hash is stored before the flag is raised. Both fields are volatile, so a
                // thread that sees $hashCodeMemoized true also sees the stored hash; raising the
                // flag first could let another thread return the default 0. Two threads may both
                // compute the hash, which only repeats the same work while the list is unchanged.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Implements m_2 without a type argument, so a returns Object and the Data2 travels
         * through that type. c() hands this Mapper out as m_2<Data2>.
         */
        public static final class Mapper implements m_2 {
            /**
             * One child mapper, created with this Mapper and reused for every element of the list
             * rather than built per item.
             */
            public final ActivitiesByStudent.Mapper activitiesByStudentFieldMapper = new ActivitiesByStudent.Mapper();

            @Override
            public Object a(n_2 reader) {
                // reader.a receives FIELDS[0] and a per-item callback. That callback passes a
                // second callback to listItemReader.c, and only the innermost one builds an
                // element, through activitiesByStudentFieldMapper. So each item ends up as one
                // ActivitiesByStudent, made by the same shared child mapper.
                final List<ActivitiesByStudent> activitiesByStudent = reader.a(FIELDS[0], new n_2.b_2<ActivitiesByStudent>() {
                    @Override
                    public ActivitiesByStudent a(n_2.a listItemReader) {
                        return listItemReader.c(new n_2.c<ActivitiesByStudent>() {
                            @Override
                            public ActivitiesByStudent a(n_2 reader) {
                                return activitiesByStudentFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // Whatever reader.a returned, null included, goes into the constructor unchanged.
                return new Data2(activitiesByStudent);
            }
        }
    }

    /**
     * One activity entry. Its fifteen fields mirror the activitiesByStudent selection set in
     * QUERY_DOCUMENT. Only __typename is checked in the constructor; every other field may be
     * null.
     */
    public static class ActivitiesByStudent {
        /**
         * Fifteen entries, indexes 0 to 14, in selection order. The Mapper reads them by these
         * numeric indexes, so inserting an entry anywhere but the end shifts every later index and
         * each read after it. The id, startTime and endTime entries carry a CustomType, and they
         * are the ones the Mapper casts to r_2.c. __typename is the only entry whose fourth
         * argument is false, matching the only field the constructor checks.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.g("activityHash", "activityHash", null, true, Collections.emptyList()),
            r_2.g("activityType", "activityType", null, true, Collections.emptyList()),
            r_2.g("activitySubtype", "activitySubtype", null, true, Collections.emptyList()),
            r_2.f("activityInfo", "activityInfo", null, true, Collections.emptyList()),
            r_2.e("medias", "medias", null, true, Collections.emptyList()),
            r_2.f("student", "student", null, true, Collections.emptyList()),
            r_2.f("class", "class", null, true, Collections.emptyList()),
            r_2.f("school", "school", null, true, Collections.emptyList()),
            r_2.g("executorType", "executorType", null, true, Collections.emptyList()),
            r_2.f("executedBy", "executedBy", null, true, Collections.emptyList()),
            r_2.g("details", "details", null, true, Collections.emptyList()),
            r_2.b("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
            r_2.b("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
        };

        /**
         * Required: the constructor checks it, and equals and hashCode dereference it without a
         * null test.
         */
        public final String __typename;

        /**
         * The id read through the CustomType.ID entry, kept as a String. Equality on it is plain
         * String equality.
         */
        public final String id;

        public final String activityHash;

        /**
         * Converted from the raw string by the Mapper; stays null when the read string is null.
         */
        public final ActivityType activityType;

        /**
         * Same conversion as activityType, through ActivitySubtype.safeValueOf.
         */
        public final ActivitySubtype activitySubtype;

        /**
         * The full info shape with eighteen fields; the narrower ActivityInfo1 and ActivityInfo2
         * are used only inside Student2.
         */
        public final ActivityInfo activityInfo;

        /**
         * Each element is built by one shared Media2.Mapper. The list itself may be null.
         */
        public final List<Media2> medias;

        /**
         * The student snapshot, with nested height/weight history, medical conditions and profile.
         */
        public final Student2 student;

        /**
         * Named class_ because class is a reserved word in Java; it holds the response's "class"
         * object, read from FIELDS[8].
         */
        public final Class_ class_;

        public final School2 school;

        /**
         * Converted through ExecutorType.safeValueOf only when the read string is non-null.
         */
        public final ExecutorType executorType;

        public final ExecutedBy executedBy;

        /**
         * Kept as the raw String, with no conversion or parsing.
         */
        public final String details;

        /**
         * startTime and endTime come from entries declared with CustomType.NAIVEDATETIME and are
         * held as LocalDateTime.
         */
        public final LocalDateTime startTime;

        public final LocalDateTime endTime;

        /**
         * Same caching scheme as in Data2: the text, the hash, and a flag set only after the hash
         * is stored.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Fifteen parameters, in the order the Mapper passes them. Adjacent parameters of the same
         * type, such as id and activityHash or startTime and endTime, can be swapped without a
         * compile error and would silently exchange values.
         */
        public ActivitiesByStudent(String __typename, String id, String activityHash,
                                   ActivityType activityType, ActivitySubtype activitySubtype,
                                   ActivityInfo activityInfo, List<Media2> medias,
                                   Student2 student, Class_ class_, School2 school,
                                   ExecutorType executorType, ExecutedBy executedBy,
                                   String details, LocalDateTime startTime,
                                   LocalDateTime endTime) {
            // Only __typename is passed to o_2.a; all fourteen other fields are stored as given,
            // null included.
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.activityHash = activityHash;
            this.activityType = activityType;
            this.activitySubtype = activitySubtype;
            this.activityInfo = activityInfo;
            this.medias = medias;
            this.student = student;
            this.class_ = class_;
            this.school = school;
            this.executorType = executorType;
            this.executedBy = executedBy;
            this.details = details;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            // The first call also invokes toString on the nested info, lists, student, class,
            // school and executor. Each of those caches its own text, so printing one activity
            // fills the string caches of its whole subtree.
            if ($toString == null) {
                $toString = "ActivitiesByStudent{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "activityHash=" + activityHash + ", "
                    + "activityType=" + activityType + ", "
                    + "activitySubtype=" + activitySubtype + ", "
                    + "activityInfo=" + activityInfo + ", "
                    + "medias=" + medias + ", "
                    + "student=" + student + ", "
                    + "class_=" + class_ + ", "
                    + "school=" + school + ", "
                    + "executorType=" + executorType + ", "
                    + "executedBy=" + executedBy + ", "
                    + "details=" + details + ", "
                    + "startTime=" + startTime + ", "
                    + "endTime=" + endTime
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesByStudent) {
                ActivitiesByStudent that = (ActivitiesByStudent) o;
                // Compares __typename first with no null guard, then the other fourteen fields
                // null-aware, stopping at the first mismatch. Nested objects and lists are
                // compared deeply through their own equals.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
                 && ((this.activityType == null) ? (that.activityType == null) : this.activityType.equals(that.activityType))
                 && ((this.activitySubtype == null) ? (that.activitySubtype == null) : this.activitySubtype.equals(that.activitySubtype))
                 && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo))
                 && ((this.medias == null) ? (that.medias == null) : this.medias.equals(that.medias))
                 && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
                 && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
                 && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
                 && ((this.executorType == null) ? (that.executorType == null) : this.executorType.equals(that.executorType))
                 && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy))
                 && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
                 && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
                 && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds fifteen field hashes in declaration order. Each step multiplies by 1000003
            // with int overflow wrapping, then XORs the next field's hash, or 0 for null. With
            // __typename "X" (hash 88), the first step gives 1000003 ^ 88 = 999963. Because nested
            // hashes feed in, the first call also memoizes hashes down the subtree.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (activityHash == null) ? 0 : activityHash.hashCode();
                h *= 1000003;
                h ^= (activityType == null) ? 0 : activityType.hashCode();
                h *= 1000003;
                h ^= (activitySubtype == null) ? 0 : activitySubtype.hashCode();
                h *= 1000003;
                h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
                h *= 1000003;
                h ^= (medias == null) ? 0 : medias.hashCode();
                h *= 1000003;
                h ^= (student == null) ? 0 : student.hashCode();
                h *= 1000003;
                h ^= (class_ == null) ? 0 : class_.hashCode();
                h *= 1000003;
                h ^= (school == null) ? 0 : school.hashCode();
                h *= 1000003;
                h ^= (executorType == null) ? 0 : executorType.hashCode();
                h *= 1000003;
                h ^= (executedBy == null) ? 0 : executedBy.hashCode();
                h *= 1000003;
                h ^= (details == null) ? 0 : details.hashCode();
                h *= 1000003;
                h ^= (startTime == null) ? 0 : startTime.hashCode();
                h *= 1000003;
                h ^= (endTime == null) ? 0 : endTime.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds six child mappers, one per nested object or list. They are created with this
         * Mapper and reused for every activity it maps.
         */
        public static final class Mapper implements m_2<ActivitiesByStudent> {
            public final ActivityInfo.Mapper activityInfoFieldMapper = new ActivityInfo.Mapper();

            public final Media2.Mapper media2FieldMapper = new Media2.Mapper();

            public final Student2.Mapper student2FieldMapper = new Student2.Mapper();

            public final Class_.Mapper class_FieldMapper = new Class_.Mapper();

            public final School2.Mapper school2FieldMapper = new School2.Mapper();

            public final ExecutedBy.Mapper executedByFieldMapper = new ExecutedBy.Mapper();

            @Override
            public ActivitiesByStudent a(n_2 reader) {
                // Reads go strictly by FIELDS index from 0 to 14. Each local is then passed to the
                // constructor in that same order.
                final String __typename = reader.g(FIELDS[0]);
                // The cast needs FIELDS[1] to be an r_2.c instance at runtime, or it throws
                // ClassCastException. That entry is built by r_2.b with CustomType.ID, like every
                // other entry cast this way.
                final String id = reader.b((r_2.c) FIELDS[1]);
                final String activityHash = reader.g(FIELDS[2]);
                // Enum fields are read as a String first. A null string skips safeValueOf and
                // leaves the field null; only a non-null one is converted.
                final String activityType = reader.g(FIELDS[3]);
                final ActivityType activityType1;
                if(activityType != null) {
                    activityType1 = ActivityType.safeValueOf(activityType);
                }
                else {
                    activityType1 = null;
                }
                // activitySubtype follows the same read-then-convert pattern with its own enum
                // type.
                final String activitySubtype = reader.g(FIELDS[4]);
                final ActivitySubtype activitySubtype1;
                if(activitySubtype != null) {
                    activitySubtype1 = ActivitySubtype.safeValueOf(activitySubtype);
                }
                else {
                    activitySubtype1 = null;
                }
                // A single nested object: reader.d gets FIELDS[5] and a callback that delegates to
                // the shared activityInfoFieldMapper.
                final ActivityInfo activityInfo = reader.d(FIELDS[5], new n_2.c<ActivityInfo>() {
                    @Override
                    public ActivityInfo a(n_2 reader) {
                        return activityInfoFieldMapper.a(reader);
                    }
                });
                // Same two-level callback pattern as Data2.Mapper, yielding one Media2 per list
                // item.
                final List<Media2> medias = reader.a(FIELDS[6], new n_2.b_2<Media2>() {
                    @Override
                    public Media2 a(n_2.a listItemReader) {
                        return listItemReader.c(new n_2.c<Media2>() {
                            @Override
                            public Media2 a(n_2 reader) {
                                return media2FieldMapper.a(reader);
                            }
                        });
                    }
                });
                // student, class and school each go through reader.d with their own shared child
                // mapper, at indexes 7, 8 and 9.
                final Student2 student = reader.d(FIELDS[7], new n_2.c<Student2>() {
                    @Override
                    public Student2 a(n_2 reader) {
                        return student2FieldMapper.a(reader);
                    }
                });
                final Class_ class_ = reader.d(FIELDS[8], new n_2.c<Class_>() {
                    @Override
                    public Class_ a(n_2 reader) {
                        return class_FieldMapper.a(reader);
                    }
                });
                final School2 school = reader.d(FIELDS[9], new n_2.c<School2>() {
                    @Override
                    public School2 a(n_2 reader) {
                        return school2FieldMapper.a(reader);
                    }
                });
                // executorType is read as a String at index 10 and converted only when non-null.
                final String executorType = reader.g(FIELDS[10]);
                final ExecutorType executorType1;
                if(executorType != null) {
                    executorType1 = ExecutorType.safeValueOf(executorType);
                }
                else {
                    executorType1 = null;
                }
                // The executor object at index 11, built by executedByFieldMapper.
                final ExecutedBy executedBy = reader.d(FIELDS[11], new n_2.c<ExecutedBy>() {
                    @Override
                    public ExecutedBy a(n_2 reader) {
                        return executedByFieldMapper.a(reader);
                    }
                });
                // details at index 12 stays a String.
                final String details = reader.g(FIELDS[12]);
                // The generic read's result is assigned to LocalDateTime, so an implicit cast happens here.
                // If the CustomType.NAIVEDATETIME conversion yields some other type, this line
                // throws ClassCastException.
                final LocalDateTime startTime = reader.b((r_2.c) FIELDS[13]);
                // endTime comes from FIELDS[14] with the same cast and assignment as startTime, so
                // it also must be an r_2.c entry whose value is a LocalDateTime.
                final LocalDateTime endTime = reader.b((r_2.c) FIELDS[14]);
                // The converted locals activityType1, activitySubtype1 and executorType1 are
                // passed here, not the raw strings with the same base names.
                return new ActivitiesByStudent(__typename, id, activityHash, activityType1, activitySubtype1,
                  activityInfo, medias, student, class_, school, executorType1, executedBy, details,
                  startTime, endTime
                );
            }
        }
    }

    /**
     * Full info for one activity: feeding, appearance, medicine and measurement details in one
     * object, most of them optional. HeightWeight and MedicalCondition use the narrower
     * ActivityInfo1 and ActivityInfo2, which are separate classes and never equal to this one.
     */
    public static class ActivityInfo {
        /**
         * Eighteen entries, indexes 0 to 17, in selection order. Five string values become enums:
         * feedType, side, texture, color and medicineType. foodServings, name and purpose stay
         * Strings. doseCount is built with r_2.d and read as Integer. The eight entries built with
         * r_2.f are nested unit/value objects.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("feedType", "feedType", null, true, Collections.emptyList()),
            r_2.g("foodServings", "foodServings", null, true, Collections.emptyList()),
            r_2.g("side", "side", null, true, Collections.emptyList()),
            r_2.g("texture", "texture", null, true, Collections.emptyList()),
            r_2.g("color", "color", null, true, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList()),
            r_2.g("purpose", "purpose", null, true, Collections.emptyList()),
            r_2.d("doseCount", "doseCount", null, true, Collections.emptyList()),
            r_2.f("volume", "volume", null, true, Collections.emptyList()),
            r_2.f("temperature", "temperature", null, true, Collections.emptyList()),
            r_2.f("weight", "weight", null, true, Collections.emptyList()),
            r_2.f("height", "height", null, true, Collections.emptyList()),
            r_2.g("medicineType", "medicineType", null, true, Collections.emptyList()),
            r_2.f("duration", "duration", null, true, Collections.emptyList()),
            r_2.f("frequency", "frequency", null, true, Collections.emptyList()),
            r_2.f("dose", "dose", null, true, Collections.emptyList()),
            r_2.f("inventory", "inventory", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Converted through ActivityInfoFeedType.safeValueOf only when the read string is
         * non-null.
         */
        public final ActivityInfoFeedType feedType;

        /**
         * Kept as a String with no enum conversion, unlike its neighbours feedType and side.
         */
        public final String foodServings;

        public final ActivityInfoSide side;

        public final ActivityInfoTexture texture;

        public final ActivityInfoColor color;

        public final String name;

        public final String purpose;

        /**
         * A boxed Integer, so an absent count stays null rather than 0.
         */
        public final Integer doseCount;

        /**
         * volume, temperature, weight and height each pair a unit enum with a Double value.
         */
        public final Volume volume;

        public final Temperature temperature;

        public final Weight weight;

        public final Height height;

        /**
         * Converted through ActivityInfoMedicine.safeValueOf; null stays null.
         */
        public final ActivityInfoMedicine medicineType;

        /**
         * duration, frequency and inventory carry Integer values, while dose carries a Double.
         */
        public final Duration duration;

        public final Frequency frequency;

        public final Dose dose;

        public final Inventory inventory;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Eighteen parameters in FIELDS order. Several neighbouring ones share a type, such as
         * name and purpose, so swapping them compiles silently.
         */
        public ActivityInfo(String __typename, ActivityInfoFeedType feedType,
                            String foodServings, ActivityInfoSide side,
                            ActivityInfoTexture texture, ActivityInfoColor color,
                            String name, String purpose, Integer doseCount,
                            Volume volume, Temperature temperature,
                            Weight weight, Height height,
                            ActivityInfoMedicine medicineType, Duration duration,
                            Frequency frequency, Dose dose,
                            Inventory inventory) {
            // Only __typename is checked; the other seventeen fields may all be null.
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.feedType = feedType;
            this.foodServings = foodServings;
            this.side = side;
            this.texture = texture;
            this.color = color;
            this.name = name;
            this.purpose = purpose;
            this.doseCount = doseCount;
            this.volume = volume;
            this.temperature = temperature;
            this.weight = weight;
            this.height = height;
            this.medicineType = medicineType;
            this.duration = duration;
            this.frequency = frequency;
            this.dose = dose;
            this.inventory = inventory;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Prints all eighteen fields. Nested objects appear through their own cached
                // toString, and null ones print as the word null.
                $toString = "ActivityInfo{"
                    + "__typename=" + __typename + ", "
                    + "feedType=" + feedType + ", "
                    + "foodServings=" + foodServings + ", "
                    + "side=" + side + ", "
                    + "texture=" + texture + ", "
                    + "color=" + color + ", "
                    + "name=" + name + ", "
                    + "purpose=" + purpose + ", "
                    + "doseCount=" + doseCount + ", "
                    + "volume=" + volume + ", "
                    + "temperature=" + temperature + ", "
                    + "weight=" + weight + ", "
                    + "height=" + height + ", "
                    + "medicineType=" + medicineType + ", "
                    + "duration=" + duration + ", "
                    + "frequency=" + frequency + ", "
                    + "dose=" + dose + ", "
                    + "inventory=" + inventory
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo) {
                ActivityInfo that = (ActivityInfo) o;
                // __typename first without a null guard, then seventeen null-aware comparisons
                // that stop at the first mismatch. Nested unit/value objects compare by their own
                // equals, so types and values must both match.
                return this.__typename.equals(that.__typename)
                 && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
                 && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
                 && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
                 && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
                 && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                 && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
                 && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
                 && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
                 && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
                 && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
                 && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                 && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
                 && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
                 && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Eighteen multiply-then-XOR steps in declaration order. The first call also memoizes
            // the hash of every non-null nested unit/value object.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (feedType == null) ? 0 : feedType.hashCode();
                h *= 1000003;
                h ^= (foodServings == null) ? 0 : foodServings.hashCode();
                h *= 1000003;
                h ^= (side == null) ? 0 : side.hashCode();
                h *= 1000003;
                h ^= (texture == null) ? 0 : texture.hashCode();
                h *= 1000003;
                h ^= (color == null) ? 0 : color.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (doseCount == null) ? 0 : doseCount.hashCode();
                h *= 1000003;
                h ^= (volume == null) ? 0 : volume.hashCode();
                h *= 1000003;
                h ^= (temperature == null) ? 0 : temperature.hashCode();
                h *= 1000003;
                h ^= (weight == null) ? 0 : weight.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (medicineType == null) ? 0 : medicineType.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (frequency == null) ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= (dose == null) ? 0 : dose.hashCode();
                h *= 1000003;
                h ^= (inventory == null) ? 0 : inventory.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Eight child mappers, one per nested unit/value object. All are created with this Mapper
         * and reused across every ActivityInfo it reads.
         */
        public static final class Mapper implements m_2<ActivityInfo> {
            public final Volume.Mapper volumeFieldMapper = new Volume.Mapper();

            public final Temperature.Mapper temperatureFieldMapper = new Temperature.Mapper();

            public final Weight.Mapper weightFieldMapper = new Weight.Mapper();

            public final Height.Mapper heightFieldMapper = new Height.Mapper();

            public final Duration.Mapper durationFieldMapper = new Duration.Mapper();

            public final Frequency.Mapper frequencyFieldMapper = new Frequency.Mapper();

            public final Dose.Mapper doseFieldMapper = new Dose.Mapper();

            public final Inventory.Mapper inventoryFieldMapper = new Inventory.Mapper();

            @Override
            public ActivityInfo a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // feedType is read as a String at index 1 and converted only when non-null.
                final String feedType = reader.g(FIELDS[1]);
                final ActivityInfoFeedType feedType1;
                if(feedType != null) {
                    feedType1 = ActivityInfoFeedType.safeValueOf(feedType);
                }
                else {
                    feedType1 = null;
                }
                // foodServings at index 2 goes straight into the constructor as read.
                final String foodServings = reader.g(FIELDS[2]);
                // side, texture and color, at indexes 3 to 5, each follow the read-then-convert
                // pattern with their own enum.
                final String side = reader.g(FIELDS[3]);
                final ActivityInfoSide side1;
                if(side != null) {
                    side1 = ActivityInfoSide.safeValueOf(side);
                }
                else {
                    side1 = null;
                }
                final String texture = reader.g(FIELDS[4]);
                final ActivityInfoTexture texture1;
                if(texture != null) {
                    texture1 = ActivityInfoTexture.safeValueOf(texture);
                }
                else {
                    texture1 = null;
                }
                final String color = reader.g(FIELDS[5]);
                final ActivityInfoColor color1;
                if(color != null) {
                    color1 = ActivityInfoColor.safeValueOf(color);
                }
                else {
                    color1 = null;
                }
                final String name = reader.g(FIELDS[6]);
                final String purpose = reader.g(FIELDS[7]);
                // doseCount at index 8 is read through reader.c into a boxed Integer, which may be
                // null.
                final Integer doseCount = reader.c(FIELDS[8]);
                // The four measurement objects at indexes 9 to 12 are each read through reader.d
                // with their own child mapper.
                final Volume volume = reader.d(FIELDS[9], new n_2.c<Volume>() {
                    @Override
                    public Volume a(n_2 reader) {
                        return volumeFieldMapper.a(reader);
                    }
                });
                final Temperature temperature = reader.d(FIELDS[10], new n_2.c<Temperature>() {
                    @Override
                    public Temperature a(n_2 reader) {
                        return temperatureFieldMapper.a(reader);
                    }
                });
                final Weight weight = reader.d(FIELDS[11], new n_2.c<Weight>() {
                    @Override
                    public Weight a(n_2 reader) {
                        return weightFieldMapper.a(reader);
                    }
                });
                final Height height = reader.d(FIELDS[12], new n_2.c<Height>() {
                    @Override
                    public Height a(n_2 reader) {
                        return heightFieldMapper.a(reader);
                    }
                });
                // medicineType at index 13 is converted only when the read string is non-null.
                final String medicineType = reader.g(FIELDS[13]);
                final ActivityInfoMedicine medicineType1;
                if(medicineType != null) {
                    medicineType1 = ActivityInfoMedicine.safeValueOf(medicineType);
                }
                else {
                    medicineType1 = null;
                }
                // The four medication objects at indexes 14 to 17 follow, in FIELDS order.
                final Duration duration = reader.d(FIELDS[14], new n_2.c<Duration>() {
                    @Override
                    public Duration a(n_2 reader) {
                        return durationFieldMapper.a(reader);
                    }
                });
                final Frequency frequency = reader.d(FIELDS[15], new n_2.c<Frequency>() {
                    @Override
                    public Frequency a(n_2 reader) {
                        return frequencyFieldMapper.a(reader);
                    }
                });
                final Dose dose = reader.d(FIELDS[16], new n_2.c<Dose>() {
                    @Override
                    public Dose a(n_2 reader) {
                        return doseFieldMapper.a(reader);
                    }
                });
                final Inventory inventory = reader.d(FIELDS[17], new n_2.c<Inventory>() {
                    @Override
                    public Inventory a(n_2 reader) {
                        return inventoryFieldMapper.a(reader);
                    }
                });
                // Passes the converted enum locals, the ones ending in 1, in place of the raw
                // strings.
                return new ActivityInfo(__typename, feedType1, foodServings, side1, texture1, color1, name,
                  purpose, doseCount, volume, temperature, weight, height, medicineType1, duration, frequency,
                  dose, inventory
                );
            }
        }
    }

    /**
     * A measured amount: a unit converted through ActivityInfoVolumeUnit.safeValueOf and a Double
     * value, both optional. Only __typename is required.
     */
    public static class Volume {
        /**
         * Here value is built with r_2.c and read with reader.f as a Double. Duration, Frequency
         * and Inventory build it with r_2.d and read an Integer, so changing a value's numeric
         * type means changing the factory, the field type and the reader call together.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoVolumeUnit unit;

        /**
         * Boxed so that a missing value stays null instead of 0.0.
         */
        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; unit and value may both be null.
         */
        public Volume(String __typename, ActivityInfoVolumeUnit unit, Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // With __typename "X" and both other fields null, the cached text is
                // Volume{__typename=X, unit=null, value=null}, because string concatenation prints
                // null as the word null.
                $toString = "Volume{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Volume) {
                Volume that = (Volume) o;
                // Double.equals compares bit patterns, so here 0.0 and -0.0 are unequal while two
                // NaN values are equal, unlike the == operator.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // A three-step fold over __typename, unit and value. With both optional fields
                // null, the last two steps only multiply by 1000003 and XOR 0.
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
         * No child mappers; the three reads go in FIELDS order.
         */
        public static final class Mapper implements m_2<Volume> {
            @Override
            public Volume a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // unit is read as a String and converted only when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoVolumeUnit unit1;
                if(unit != null) {
                    unit1 = ActivityInfoVolumeUnit.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // value comes from FIELDS[2] through reader.f as a Double, possibly null.
                final Double value = reader.f(FIELDS[2]);
                return new Volume(__typename, unit1, value);
            }
        }
    }

    /**
     * Same shape as Volume but with ActivityInfoTemperatureUnit. A Temperature and a Volume with
     * identical fields still compare unequal, because equals requires instanceof Temperature.
     */
    public static class Temperature {
        /**
         * Indexes 0 to 2 are read by the Mapper below in this order; value is built with r_2.c, as
         * for the other Double values.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoTemperatureUnit unit;

        /**
         * Boxed Double, so null means no value was set, distinct from 0.0.
         */
        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Temperature(String __typename, ActivityInfoTemperatureUnit unit, Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Temperature{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Temperature) {
                Temperature that = (Temperature) o;
                // Same null-aware, bit-pattern comparison of the Double value as Volume.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold: __typename, unit, value.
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

        public static final class Mapper implements m_2<Temperature> {
            @Override
            public Temperature a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit string is converted through ActivityInfoTemperatureUnit.safeValueOf
                // only when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoTemperatureUnit unit1;
                if(unit != null) {
                    unit1 = ActivityInfoTemperatureUnit.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f for the Double value at index 2.
                final Double value = reader.f(FIELDS[2]);
                return new Temperature(__typename, unit1, value);
            }
        }
    }

    /**
     * The weight attached to an activity's ActivityInfo. HeightWeight entries use the separate
     * Weight1, which has identical fields but is never equal to a Weight.
     */
    public static class Weight {
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * ActivityInfoWeightList, the same enum type that Weight1 uses for its unit.
         */
        public final ActivityInfoWeightList unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Weight(String __typename, ActivityInfoWeightList unit, Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Weight{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Weight) {
                Weight that = (Weight) o;
                // Compares unit by enum equality and value with Double.equals, both null-aware.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Weight> {
            @Override
            public Weight a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit string is read, then converted through
                // ActivityInfoWeightList.safeValueOf only when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoWeightList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoWeightList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // A Double value from index 2, possibly null.
                final Double value = reader.f(FIELDS[2]);
                return new Weight(__typename, unit1, value);
            }
        }
    }

    /**
     * The height attached to an activity's ActivityInfo, with an ActivityInfoHeightList unit.
     * Height1 has the same fields but is a different class, so the two never compare equal.
     */
    public static class Height {
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * The enum type also used by Height1.
         */
        public final ActivityInfoHeightList unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Height(String __typename, ActivityInfoHeightList unit, Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Height{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Height) {
                Height that = (Height) o;
                // The same null-aware comparison of unit and value as the other unit/value
                // classes.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Height> {
            @Override
            public Height a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoHeightList.safeValueOf only when the
                // read string is non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoHeightList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoHeightList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f for the Double value.
                final Double value = reader.f(FIELDS[2]);
                return new Height(__typename, unit1, value);
            }
        }
    }

    /**
     * A whole-number duration: ActivityInfoDurationList unit plus an Integer value, both optional.
     */
    public static class Duration {
        /**
         * The value entry is built with r_2.d, matching the Integer field and the reader.c call in
         * the Mapper.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoDurationList unit;

        /**
         * A boxed Integer; null is distinct from 0.
         */
        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Duration(String __typename, ActivityInfoDurationList unit,
                        Integer value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Duration{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duration) {
                Duration that = (Duration) o;
                // Integer.equals compares numeric value, so two separately boxed equal counts
                // compare equal here, unlike with ==.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Integer.hashCode is the value itself, so a value of 5 XORs in 5 at the last
                // step.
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

        public static final class Mapper implements m_2<Duration> {
            @Override
            public Duration a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit string is converted through ActivityInfoDurationList.safeValueOf only
                // when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoDurationList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoDurationList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer value at index 2.
                final Integer value = reader.c(FIELDS[2]);
                return new Duration(__typename, unit1, value);
            }
        }
    }

    /**
     * Frequency with an ActivityInfoFrequencyList unit and an Integer value. Frequency1 mirrors it
     * but is a separate class.
     */
    public static class Frequency {
        /**
         * The value entry is built with r_2.d and read as an Integer.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoFrequencyList unit;

        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Frequency(String __typename, ActivityInfoFrequencyList unit,
                         Integer value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Frequency{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency) {
                Frequency that = (Frequency) o;
                // Null-aware comparison of the unit enum and the Integer value.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Frequency> {
            @Override
            public Frequency a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoFrequencyList.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoFrequencyList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoFrequencyList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer value.
                final Integer value = reader.c(FIELDS[2]);
                return new Frequency(__typename, unit1, value);
            }
        }
    }

    /**
     * A dose amount: ActivityInfoDoseUnit plus a Double value. It differs from Frequency and
     * Duration, which hold Integers.
     */
    public static class Dose {
        /**
         * The value entry is built with r_2.c, paired with reader.f and a Double field.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoDoseUnit unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Dose(String __typename, ActivityInfoDoseUnit unit, Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Dose{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose) {
                Dose that = (Dose) o;
                // The Double value compares with Double.equals, with the same 0.0/-0.0 and NaN
                // behaviour noted for Volume.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Dose> {
            @Override
            public Dose a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoDoseUnit.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoDoseUnit unit1;
                if(unit != null) {
                    unit1 = ActivityInfoDoseUnit.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f reads the Double value at index 2.
                final Double value = reader.f(FIELDS[2]);
                return new Dose(__typename, unit1, value);
            }
        }
    }

    /**
     * An inventory count: an ActivityInfoInventoryTypeEnum unit and an Integer value. Inventory1
     * under medical conditions has the same fields but is a different class.
     */
    public static class Inventory {
        /**
         * The value entry is built with r_2.d, matching the Integer field.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoInventoryTypeEnum unit;

        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Inventory(String __typename, ActivityInfoInventoryTypeEnum unit,
                         Integer value) {
            o_2.a(__typename, "__typename == null");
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Inventory) {
                Inventory that = (Inventory) o;
                // Null-aware comparison of the unit and the count.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Inventory> {
            @Override
            public Inventory a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoInventoryTypeEnum.safeValueOf only
                // when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoInventoryTypeEnum unit1;
                if(unit != null) {
                    unit1 = ActivityInfoInventoryTypeEnum.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer count.
                final Integer value = reader.c(FIELDS[2]);
                return new Inventory(__typename, unit1, value);
            }
        }
    }

    /**
     * One media item of an activity. Three fields are required here, __typename,
     * mediaFileIdentifier and mediaType, and those are exactly the entries whose fourth FIELDS
     * argument is false.
     */
    public static class Media2 {
        /**
         * Eight entries in selection order. id uses CustomType.ID and is cast to r_2.c when read;
         * order is built with r_2.d and read as an Integer.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.g("mediaFileIdentifier", "mediaFileIdentifier", null, false, Collections.emptyList()),
            r_2.g("mediaType", "mediaType", null, false, Collections.emptyList()),
            r_2.g("url", "url", null, true, Collections.emptyList()),
            r_2.d("order", "order", null, true, Collections.emptyList()),
            r_2.g("thumbnail", "thumbnail", null, true, Collections.emptyList()),
            r_2.g("hlsVideo", "hlsVideo", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        /**
         * Required: checked in the constructor and dereferenced without a guard in equals and
         * hashCode.
         */
        public final String mediaFileIdentifier;

        /**
         * Required enum: the Mapper converts the string, and the constructor checks the result.
         */
        public final MediaType mediaType;

        public final String url;

        /**
         * Stored as read. Nothing in this class sorts medias by it, so list order stays the order
         * the Mapper produced.
         */
        public final Integer order;

        public final String thumbnail;

        public final String hlsVideo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Media2(String __typename, String id,
                      String mediaFileIdentifier, MediaType mediaType,
                      String url, Integer order, String thumbnail,
                      String hlsVideo) {
            // The checks run in field order: __typename, then mediaFileIdentifier, then mediaType.
            // id is assigned between the first two and is not checked.
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            o_2.a(mediaFileIdentifier, "mediaFileIdentifier == null");
            this.mediaFileIdentifier = mediaFileIdentifier;
            o_2.a(mediaType, "mediaType == null");
            this.mediaType = mediaType;
            this.url = url;
            this.order = order;
            this.thumbnail = thumbnail;
            this.hlsVideo = hlsVideo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label is "Media", not "Media2".
                $toString = "Media{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "mediaFileIdentifier=" + mediaFileIdentifier + ", "
                    + "mediaType=" + mediaType + ", "
                    + "url=" + url + ", "
                    + "order=" + order + ", "
                    + "thumbnail=" + thumbnail + ", "
                    + "hlsVideo=" + hlsVideo
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Media2) {
                Media2 that = (Media2) o;
                // mediaFileIdentifier and mediaType are compared without null guards, relying on
                // the constructor checks; the other five fields are null-aware.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && this.mediaFileIdentifier.equals(that.mediaFileIdentifier)
                 && this.mediaType.equals(that.mediaType)
                 && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                 && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
                 && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                 && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                // Also unguarded for the two required fields, for the same reason as equals.
                h ^= mediaFileIdentifier.hashCode();
                h *= 1000003;
                h ^= mediaType.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                h ^= (order == null) ? 0 : order.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<Media2> {
            @Override
            public Media2 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final String id = reader.b((r_2.c) FIELDS[1]);
                final String mediaFileIdentifier = reader.g(FIELDS[2]);
                // A null mediaType string becomes a null mediaType1, which then reaches the
                // constructor's mediaType check. This mapper itself does not skip or default such
                // items.
                final String mediaType = reader.g(FIELDS[3]);
                final MediaType mediaType1;
                if(mediaType != null) {
                    mediaType1 = MediaType.safeValueOf(mediaType);
                }
                else {
                    mediaType1 = null;
                }
                final String url = reader.g(FIELDS[4]);
                // order at index 5 is read with reader.c into an Integer, possibly null.
                final Integer order = reader.c(FIELDS[5]);
                final String thumbnail = reader.g(FIELDS[6]);
                final String hlsVideo = reader.g(FIELDS[7]);
                // Argument order matches the constructor and FIELDS: the converted mediaType1 goes
                // fourth.
                return new Media2(__typename, id, mediaFileIdentifier, mediaType1, url, order, thumbnail,
                  hlsVideo
                );
            }
        }
    }

    /**
     * The school an activity belongs to: id and name, both optional. Class_ has the same shape but
     * is a separate class, so a School2 never equals a Class_.
     */
    public static class School2 {
        /**
         * Three entries; id is the CustomType.ID entry cast to r_2.c by the Mapper.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public School2(String __typename, String id, String name) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label is "School", not "School2".
                $toString = "School{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof School2) {
                School2 that = (School2) o;
                // Null-aware comparison of id and name after the unguarded __typename check.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, id and name.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<School2> {
            @Override
            public School2 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The cast needs FIELDS[1] to be an r_2.c at runtime.
                final String id = reader.b((r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                return new School2(__typename, id, name);
            }
        }
    }

    /**
     * The class of the activity, read from the response key "class". The trailing underscore keeps
     * the name clear of the Java keyword.
     */
    public static class Class_ {
        /**
         * The same three-entry layout as School2.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Class_(String __typename, String id, String name) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label is "Class", without the underscore.
                $toString = "Class{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Class_) {
                Class_ that = (Class_) o;
                // Compares __typename, then id and name null-aware.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, id and name.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<Class_> {
            @Override
            public Class_ a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // id is read through the cast entry; name is read as a plain String.
                final String id = reader.b((r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                return new Class_(__typename, id, name);
            }
        }
    }

    /**
     * Who executed the activity: id, name and profileImage, each optional.
     */
    public static class ExecutedBy {
        /**
         * Four entries; only id carries a CustomType.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList()),
            r_2.g("profileImage", "profileImage", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public final String profileImage;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public ExecutedBy(String __typename, String id, String name,
                          String profileImage) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.profileImage = profileImage;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ExecutedBy{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "profileImage=" + profileImage
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ExecutedBy) {
                ExecutedBy that = (ExecutedBy) o;
                // Null-aware comparison of id, name and profileImage, in that order.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                 && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four-step fold over __typename, id, name and profileImage.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileImage == null) ? 0 : profileImage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<ExecutedBy> {
            @Override
            public ExecutedBy a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // id is cast-read; the remaining two fields are plain String reads at indexes 2
                // and 3.
                final String id = reader.b((r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final String profileImage = reader.g(FIELDS[3]);
                return new ExecutedBy(__typename, id, name, profileImage);
            }
        }
    }

    /**
     * The student attached to each activity, with nested history lists and a profile. Every field
     * except __typename is optional.
     */
    public static class Student2 {
        /**
         * Ten entries. dob uses CustomType.DATE and id uses CustomType.ID, and both are cast to
         * r_2.c when read. isSick is built with r_2.a and read as a Boolean. heightWeights and
         * medicalConditions use r_2.e like the other lists, and profile uses r_2.f like the other
         * single objects.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
            r_2.b("dob", "dob", null, true, CustomType.DATE, Collections.emptyList()),
            r_2.g("gender", "gender", null, true, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList()),
            r_2.g("profileImage", "profileImage", null, true, Collections.emptyList()),
            r_2.a("isSick", "isSick", null, true, Collections.emptyList()),
            r_2.e("heightWeights", "heightWeights", null, true, Collections.emptyList()),
            r_2.e("medicalConditions", "medicalConditions", null, true, Collections.emptyList()),
            r_2.f("profile", "profile", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String id;

        /**
         * A java.util.Date obtained through the CustomType.DATE entry. The assignment from the
         * generic read casts implicitly, so any other runtime type throws ClassCastException.
         */
        public final Date dob;

        /**
         * Kept as a raw String with no enum conversion.
         */
        public final String gender;

        public final String name;

        public final String profileImage;

        /**
         * A boxed Boolean, so it has three states: true, false, and null when not set.
         */
        public final Boolean isSick;

        public final List<HeightWeight> heightWeights;

        public final List<MedicalCondition> medicalConditions;

        public final Profile profile;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; both lists and the profile may be null.
         */
        public Student2(String __typename, String id, Date dob,
                        String gender, String name, String profileImage,
                        Boolean isSick, List<HeightWeight> heightWeights,
                        List<MedicalCondition> medicalConditions,
                        Profile profile) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
            this.dob = dob;
            this.gender = gender;
            this.name = name;
            this.profileImage = profileImage;
            this.isSick = isSick;
            this.heightWeights = heightWeights;
            this.medicalConditions = medicalConditions;
            this.profile = profile;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label is "Student", not "Student2". The nested lists print their elements
                // through their own cached toString.
                $toString = "Student{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "dob=" + dob + ", "
                    + "gender=" + gender + ", "
                    + "name=" + name + ", "
                    + "profileImage=" + profileImage + ", "
                    + "isSick=" + isSick + ", "
                    + "heightWeights=" + heightWeights + ", "
                    + "medicalConditions=" + medicalConditions + ", "
                    + "profile=" + profile
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student2) {
                Student2 that = (Student2) o;
                // Deep comparison: the lists compare element by element through HeightWeight and
                // MedicalCondition equals.
                return this.__typename.equals(that.__typename)
                 && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                 && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
                 && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                 && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage))
                 && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick))
                 && ((this.heightWeights == null) ? (that.heightWeights == null) : this.heightWeights.equals(that.heightWeights))
                 && ((this.medicalConditions == null) ? (that.medicalConditions == null) : this.medicalConditions.equals(that.medicalConditions))
                 && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Ten-step fold. The list hashes depend on every element's memoized hash, so the
                // first call walks both lists.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (dob == null) ? 0 : dob.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileImage == null) ? 0 : profileImage.hashCode();
                h *= 1000003;
                h ^= (isSick == null) ? 0 : isSick.hashCode();
                h *= 1000003;
                h ^= (heightWeights == null) ? 0 : heightWeights.hashCode();
                h *= 1000003;
                h ^= (medicalConditions == null) ? 0 : medicalConditions.hashCode();
                h *= 1000003;
                h ^= (profile == null) ? 0 : profile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<Student2> {
            /**
             * Three child mappers, for the two lists and the profile, reused for every student
             * this Mapper reads.
             */
            public final HeightWeight.Mapper heightWeightFieldMapper = new HeightWeight.Mapper();

            public final MedicalCondition.Mapper medicalConditionFieldMapper = new MedicalCondition.Mapper();

            public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

            @Override
            public Student2 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // id and dob both go through the r_2.c cast; each entry must be built by r_2.b for
                // it to succeed.
                final String id = reader.b((r_2.c) FIELDS[1]);
                final Date dob = reader.b((r_2.c) FIELDS[2]);
                final String gender = reader.g(FIELDS[3]);
                final String name = reader.g(FIELDS[4]);
                final String profileImage = reader.g(FIELDS[5]);
                // reader.e yields the Boolean at index 6, possibly null.
                final Boolean isSick = reader.e(FIELDS[6]);
                // Each list item passes through two callbacks before heightWeightFieldMapper
                // builds it, as with the activity list.
                final List<HeightWeight> heightWeights = reader.a(FIELDS[7], new n_2.b_2<HeightWeight>() {
                    @Override
                    public HeightWeight a(n_2.a listItemReader) {
                        return listItemReader.c(new n_2.c<HeightWeight>() {
                            @Override
                            public HeightWeight a(n_2 reader) {
                                return heightWeightFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // The same pattern for medical conditions at index 8.
                final List<MedicalCondition> medicalConditions = reader.a(FIELDS[8], new n_2.b_2<MedicalCondition>() {
                    @Override
                    public MedicalCondition a(n_2.a listItemReader) {
                        return listItemReader.c(new n_2.c<MedicalCondition>() {
                            @Override
                            public MedicalCondition a(n_2 reader) {
                                return medicalConditionFieldMapper.a(reader);
                            }
                        });
                    }
                });
                // A single nested object at index 9.
                final Profile profile = reader.d(FIELDS[9], new n_2.c<Profile>() {
                    @Override
                    public Profile a(n_2 reader) {
                        return profileFieldMapper.a(reader);
                    }
                });
                // Ten arguments in FIELDS order. gender, name and profileImage are adjacent
                // Strings, so swapping them would still compile.
                return new Student2(__typename, id, dob, gender, name, profileImage, isSick, heightWeights,
                  medicalConditions, profile
                );
            }
        }
    }

    /**
     * One height and weight record. startTime is a NAIVEDATETIME held as LocalDateTime, and activityInfo
     * uses the narrow ActivityInfo1.
     */
    public static class HeightWeight {
        /**
         * Three entries: __typename, then startTime with CustomType.NAIVEDATETIME, then the nested
         * activityInfo.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.b("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
            r_2.f("activityInfo", "activityInfo", null, true, Collections.emptyList())
        };

        public final String __typename;

        /**
         * May be null; equals and hashCode handle that.
         */
        public final LocalDateTime startTime;

        /**
         * Only height and weight, unlike the eighteen-field ActivityInfo.
         */
        public final ActivityInfo1 activityInfo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public HeightWeight(String __typename, LocalDateTime startTime,
                            ActivityInfo1 activityInfo) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.startTime = startTime;
            this.activityInfo = activityInfo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "HeightWeight{"
                    + "__typename=" + __typename + ", "
                    + "startTime=" + startTime + ", "
                    + "activityInfo=" + activityInfo
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HeightWeight) {
                HeightWeight that = (HeightWeight) o;
                // Null-aware comparison of startTime and activityInfo; LocalDateTime.equals
                // compares date and time values.
                return this.__typename.equals(that.__typename)
                 && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
                 && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold; a non-null activityInfo contributes its own memoized hash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (startTime == null) ? 0 : startTime.hashCode();
                h *= 1000003;
                h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<HeightWeight> {
            /**
             * One ActivityInfo1 mapper, reused for every entry of the history list.
             */
            public final ActivityInfo1.Mapper activityInfo1FieldMapper = new ActivityInfo1.Mapper();

            @Override
            public HeightWeight a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The same implicit cast to LocalDateTime as for an activity's startTime, with the
                // same ClassCastException if the converted value is another type.
                final LocalDateTime startTime = reader.b((r_2.c) FIELDS[1]);
                // The nested object is read through reader.d and built by
                // activityInfo1FieldMapper.
                final ActivityInfo1 activityInfo = reader.d(FIELDS[2], new n_2.c<ActivityInfo1>() {
                    @Override
                    public ActivityInfo1 a(n_2 reader) {
                        return activityInfo1FieldMapper.a(reader);
                    }
                });
                return new HeightWeight(__typename, startTime, activityInfo);
            }
        }
    }

    /**
     * The height/weight pair of one history entry. height comes before weight, in the same order
     * as in the query's heightWeights selection.
     */
    public static class ActivityInfo1 {
        /**
         * Indexes 1 and 2 are the two nested objects, read in that order by the Mapper.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.f("height", "height", null, true, Collections.emptyList()),
            r_2.f("weight", "weight", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final Height1 height;

        public final Weight1 weight;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; either measurement may be null.
         */
        public ActivityInfo1(String __typename, Height1 height,
                             Weight1 weight) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.height = height;
            this.weight = weight;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityInfo1{"
                    + "__typename=" + __typename + ", "
                    + "height=" + height + ", "
                    + "weight=" + weight
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo1) {
                ActivityInfo1 that = (ActivityInfo1) o;
                // Compares height and weight through Height1 and Weight1 equals, null-aware.
                return this.__typename.equals(that.__typename)
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, height and weight.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (weight == null) ? 0 : weight.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<ActivityInfo1> {
            /**
             * Two child mappers, reused for every ActivityInfo1 read.
             */
            public final Height1.Mapper height1FieldMapper = new Height1.Mapper();

            public final Weight1.Mapper weight1FieldMapper = new Weight1.Mapper();

            @Override
            public ActivityInfo1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // height is read at index 1, then weight at index 2.
                final Height1 height = reader.d(FIELDS[1], new n_2.c<Height1>() {
                    @Override
                    public Height1 a(n_2 reader) {
                        return height1FieldMapper.a(reader);
                    }
                });
                final Weight1 weight = reader.d(FIELDS[2], new n_2.c<Weight1>() {
                    @Override
                    public Weight1 a(n_2 reader) {
                        return weight1FieldMapper.a(reader);
                    }
                });
                // Arguments go in FIELDS order: height before weight.
                return new ActivityInfo1(__typename, height, weight);
            }
        }
    }

    /**
     * The weight inside a history entry. Its fields match Weight, but it is a separate class, so
     * the two are never equal to each other.
     */
    public static class Weight1 {
        /**
         * value is built with r_2.c and read as a Double.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoWeightList unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Weight1(String __typename, ActivityInfoWeightList unit,
                       Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label "Weight1" keeps it distinguishable from Weight in printed output.
                $toString = "Weight1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Weight1) {
                Weight1 that = (Weight1) o;
                // Null-aware comparison of unit and value, with Double.equals semantics for the
                // value.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Weight1> {
            @Override
            public Weight1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoWeightList.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoWeightList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoWeightList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f reads the Double value.
                final Double value = reader.f(FIELDS[2]);
                return new Weight1(__typename, unit1, value);
            }
        }
    }

    /**
     * The height inside a history entry; it has the same fields as Height but is a distinct class.
     */
    public static class Height1 {
        /**
         * value is built with r_2.c and read as a Double.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoHeightList unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Height1(String __typename, ActivityInfoHeightList unit,
                       Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Height1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Height1) {
                Height1 that = (Height1) o;
                // Null-aware comparison of unit and value.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Height1> {
            @Override
            public Height1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoHeightList.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoHeightList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoHeightList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f reads the Double value at index 2.
                final Double value = reader.f(FIELDS[2]);
                return new Height1(__typename, unit1, value);
            }
        }
    }

    /**
     * One medical condition of a student: only a typename and a nested ActivityInfo2.
     */
    public static class MedicalCondition {
        /**
         * Two entries; the nested object is at index 1.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.f("activityInfo", "activityInfo", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfo2 activityInfo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; activityInfo may be null.
         */
        public MedicalCondition(String __typename, ActivityInfo2 activityInfo) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.activityInfo = activityInfo;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "MedicalCondition{"
                    + "__typename=" + __typename + ", "
                    + "activityInfo=" + activityInfo
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MedicalCondition) {
                MedicalCondition that = (MedicalCondition) o;
                // Compares the nested ActivityInfo2 deeply, null-aware.
                return this.__typename.equals(that.__typename)
                 && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Two-step fold over __typename and activityInfo.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<MedicalCondition> {
            /**
             * One ActivityInfo2 mapper, reused for every condition in the list.
             */
            public final ActivityInfo2.Mapper activityInfo2FieldMapper = new ActivityInfo2.Mapper();

            @Override
            public MedicalCondition a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // Read through reader.d at index 1 and built by activityInfo2FieldMapper.
                final ActivityInfo2 activityInfo = reader.d(FIELDS[1], new n_2.c<ActivityInfo2>() {
                    @Override
                    public ActivityInfo2 a(n_2 reader) {
                        return activityInfo2FieldMapper.a(reader);
                    }
                });
                return new MedicalCondition(__typename, activityInfo);
            }
        }
    }

    /**
     * The medication details of a condition: name, purpose and four unit/value objects. They
     * mirror the query's medicalConditions selection and use the numbered classes Duration1,
     * Frequency1, Dose1 and Inventory1.
     */
    public static class ActivityInfo2 {
        /**
         * Seven entries in selection order: name and purpose as Strings, then four nested objects
         * at indexes 3 to 6.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("name", "name", null, true, Collections.emptyList()),
            r_2.g("purpose", "purpose", null, true, Collections.emptyList()),
            r_2.f("duration", "duration", null, true, Collections.emptyList()),
            r_2.f("frequency", "frequency", null, true, Collections.emptyList()),
            r_2.f("dose", "dose", null, true, Collections.emptyList()),
            r_2.f("inventory", "inventory", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String name;

        public final String purpose;

        public final Duration1 duration;

        public final Frequency1 frequency;

        public final Dose1 dose;

        public final Inventory1 inventory;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. name and purpose are adjacent Strings, so swapping them
         * would compile.
         */
        public ActivityInfo2(String __typename, String name,
                             String purpose, Duration1 duration,
                             Frequency1 frequency, Dose1 dose,
                             Inventory1 inventory) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.purpose = purpose;
            this.duration = duration;
            this.frequency = frequency;
            this.dose = dose;
            this.inventory = inventory;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivityInfo2{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name + ", "
                    + "purpose=" + purpose + ", "
                    + "duration=" + duration + ", "
                    + "frequency=" + frequency + ", "
                    + "dose=" + dose + ", "
                    + "inventory=" + inventory
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivityInfo2) {
                ActivityInfo2 that = (ActivityInfo2) o;
                // Null-aware comparison of all six optional fields, nested ones through their own
                // equals.
                return this.__typename.equals(that.__typename)
                 && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                 && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
                 && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                 && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
                 && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
                 && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Seven-step fold in declaration order.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (frequency == null) ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= (dose == null) ? 0 : dose.hashCode();
                h *= 1000003;
                h ^= (inventory == null) ? 0 : inventory.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<ActivityInfo2> {
            /**
             * Four child mappers, one per nested object, reused across conditions.
             */
            public final Duration1.Mapper duration1FieldMapper = new Duration1.Mapper();

            public final Frequency1.Mapper frequency1FieldMapper = new Frequency1.Mapper();

            public final Dose1.Mapper dose1FieldMapper = new Dose1.Mapper();

            public final Inventory1.Mapper inventory1FieldMapper = new Inventory1.Mapper();

            @Override
            public ActivityInfo2 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                final String name = reader.g(FIELDS[1]);
                final String purpose = reader.g(FIELDS[2]);
                // The nested objects are read in FIELDS order: duration, frequency, dose,
                // inventory.
                final Duration1 duration = reader.d(FIELDS[3], new n_2.c<Duration1>() {
                    @Override
                    public Duration1 a(n_2 reader) {
                        return duration1FieldMapper.a(reader);
                    }
                });
                final Frequency1 frequency = reader.d(FIELDS[4], new n_2.c<Frequency1>() {
                    @Override
                    public Frequency1 a(n_2 reader) {
                        return frequency1FieldMapper.a(reader);
                    }
                });
                final Dose1 dose = reader.d(FIELDS[5], new n_2.c<Dose1>() {
                    @Override
                    public Dose1 a(n_2 reader) {
                        return dose1FieldMapper.a(reader);
                    }
                });
                final Inventory1 inventory = reader.d(FIELDS[6], new n_2.c<Inventory1>() {
                    @Override
                    public Inventory1 a(n_2 reader) {
                        return inventory1FieldMapper.a(reader);
                    }
                });
                // Arguments go in FIELDS order.
                return new ActivityInfo2(__typename, name, purpose, duration, frequency, dose, inventory);
            }
        }
    }

    /**
     * The inventory count under a medical condition; it has the same fields as Inventory but is a
     * separate class.
     */
    public static class Inventory1 {
        /**
         * value is built with r_2.d and read as an Integer.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoInventoryTypeEnum unit;

        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Inventory1(String __typename, ActivityInfoInventoryTypeEnum unit,
                          Integer value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Inventory1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Inventory1) {
                Inventory1 that = (Inventory1) o;
                // Null-aware comparison of unit and count.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Inventory1> {
            @Override
            public Inventory1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoInventoryTypeEnum.safeValueOf only
                // when non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoInventoryTypeEnum unit1;
                if(unit != null) {
                    unit1 = ActivityInfoInventoryTypeEnum.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer count.
                final Integer value = reader.c(FIELDS[2]);
                return new Inventory1(__typename, unit1, value);
            }
        }
    }

    /**
     * The dose under a medical condition, with a Double value like Dose.
     */
    public static class Dose1 {
        /**
         * value is built with r_2.c and read through reader.f.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.c("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoDoseUnit unit;

        public final Double value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Dose1(String __typename, ActivityInfoDoseUnit unit,
                     Double value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Dose1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose1) {
                Dose1 that = (Dose1) o;
                // The value compares with Double.equals, so 0.0 and -0.0 differ.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Dose1> {
            @Override
            public Dose1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoDoseUnit.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoDoseUnit unit1;
                if(unit != null) {
                    unit1 = ActivityInfoDoseUnit.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.f reads the Double value.
                final Double value = reader.f(FIELDS[2]);
                return new Dose1(__typename, unit1, value);
            }
        }
    }

    /**
     * The frequency under a medical condition, with an Integer value.
     */
    public static class Frequency1 {
        /**
         * value is built with r_2.d and read as an Integer.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoFrequencyList unit;

        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Frequency1(String __typename, ActivityInfoFrequencyList unit,
                          Integer value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Frequency1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency1) {
                Frequency1 that = (Frequency1) o;
                // Null-aware comparison of unit and value.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Frequency1> {
            @Override
            public Frequency1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoFrequencyList.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoFrequencyList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoFrequencyList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer value.
                final Integer value = reader.c(FIELDS[2]);
                return new Frequency1(__typename, unit1, value);
            }
        }
    }

    /**
     * The duration under a medical condition, with an Integer value.
     */
    public static class Duration1 {
        /**
         * value is built with r_2.d and read as an Integer.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("unit", "unit", null, true, Collections.emptyList()),
            r_2.d("value", "value", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final ActivityInfoDurationList unit;

        public final Integer value;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public Duration1(String __typename, ActivityInfoDurationList unit,
                         Integer value) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.unit = unit;
            this.value = value;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Duration1{"
                    + "__typename=" + __typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duration1) {
                Duration1 that = (Duration1) o;
                // Null-aware comparison of unit and value.
                return this.__typename.equals(that.__typename)
                 && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                 && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Three-step fold over __typename, unit and value.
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

        public static final class Mapper implements m_2<Duration1> {
            @Override
            public Duration1 a(n_2 reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The unit is converted through ActivityInfoDurationList.safeValueOf only when
                // non-null.
                final String unit = reader.g(FIELDS[1]);
                final ActivityInfoDurationList unit1;
                if(unit != null) {
                    unit1 = ActivityInfoDurationList.safeValueOf(unit);
                }
                else {
                    unit1 = null;
                }
                // reader.c reads the Integer value.
                final Integer value = reader.c(FIELDS[2]);
                return new Duration1(__typename, unit1, value);
            }
        }
    }

    /**
     * A student's free-text profile: three optional Strings with no conversion.
     */
    public static class Profile {
        /**
         * Four entries, each read with reader.g as a String.
         */
        public static final r_2[] FIELDS = {
            r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
            r_2.g("medicalCondition", "medicalCondition", null, true, Collections.emptyList()),
            r_2.g("specialDiet", "specialDiet", null, true, Collections.emptyList()),
            r_2.g("specialNeeds", "specialNeeds", null, true, Collections.emptyList())
        };

        public final String __typename;

        public final String medicalCondition;

        public final String specialDiet;

        public final String specialNeeds;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. The three text parameters share a type, so their order
         * matters without any compiler help.
         */
        public Profile(String __typename, String medicalCondition,
                       String specialDiet, String specialNeeds) {
            o_2.a(__typename, "__typename == null");
            this.__typename = __typename;
            this.medicalCondition = medicalCondition;
            this.specialDiet = specialDiet;
            this.specialNeeds = specialNeeds;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Profile{"
                    + "__typename=" + __typename + ", "
                    + "medicalCondition=" + medicalCondition + ", "
                    + "specialDiet=" + specialDiet + ", "
                    + "specialNeeds=" + specialNeeds
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profile) {
                Profile that = (Profile) o;
                // Null-aware String comparison of the three text fields.
                return this.__typename.equals(that.__typename)
                 && ((this.medicalCondition == null) ? (that.medicalCondition == null) : this.medicalCondition.equals(that.medicalCondition))
                 && ((this.specialDiet == null) ? (that.specialDiet == null) : this.specialDiet.equals(that.specialDiet))
                 && ((this.specialNeeds == null) ? (that.specialNeeds == null) : this.specialNeeds.equals(that.specialNeeds));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Four-step fold over __typename and the three texts.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (medicalCondition == null) ? 0 : medicalCondition.hashCode();
                h *= 1000003;
                h ^= (specialDiet == null) ? 0 : specialDiet.hashCode();
                h *= 1000003;
                h ^= (specialNeeds == null) ? 0 : specialNeeds.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements m_2<Profile> {
            @Override
            public Profile a(n_2 reader) {
                // Reads go in FIELDS order; nothing is converted.
                final String __typename = reader.g(FIELDS[0]);
                final String medicalCondition = reader.g(FIELDS[1]);
                final String specialDiet = reader.g(FIELDS[2]);
                final String specialNeeds = reader.g(FIELDS[3]);
                return new Profile(__typename, medicalCondition, specialDiet, specialNeeds);
            }
        }
    }

    /**
     * Carries the request's nine variables in two forms: an ordered map built once in the
     * constructor, and a writer callback that emits the same names and values. Both forms apply
     * the same rule. Each of the seven optional variables takes part only when its wrapper's b
     * flag is true, while schoolId and studentId are always included.
     */
    public static final class Variables extends b.d.a.a.n_2.b_2 {
        /**
         * Filled only inside the constructor. Its insertion order, activityType, executedBy,
         * executorType, date, schoolId, studentId, after, first, year, follows the query header.
         */
        public final transient Map<String, Object> $variables = new LinkedHashMap<>();

        /**
         * The wrapper itself is kept, so b() can test the same b flag at write time.
         */
        public final k_2<ActivityType> activityType;

        public final k_2<String> executedBy;

        public final k_2<ExecutorType> executorType;

        public final k_2<Date> date;

        /**
         * A plain String, because the header declares it ID!.
         */
        public final String schoolId;

        public final String studentId;

        public final k_2<String> after;

        public final k_2<Integer> first;

        public final k_2<Integer> year;

        /**
         * The fields are assigned before the map is built, so every map entry and every later
         * write read the same final values.
         */
        public Variables(k_2<ActivityType> activityType,
                  k_2<String> executedBy, k_2<ExecutorType> executorType,
                  k_2<Date> date, String schoolId, String studentId,
                  k_2<String> after, k_2<Integer> first,
                  k_2<Integer> year) {
            this.activityType = activityType;
            this.executedBy = executedBy;
            this.executorType = executorType;
            this.date = date;
            this.schoolId = schoolId;
            this.studentId = studentId;
            this.after = after;
            this.first = first;
            this.year = year;
            // Example: if only schoolId and studentId are given and every wrapper's b is false,
            // the map has 2 entries. If after has b true and a null value, the key "after" is
            // present and maps to null, which is different from the key being absent.
            if (activityType.b) {
                $variables.put("activityType", activityType.a);
            }
            if (executedBy.b) {
                $variables.put("executedBy", executedBy.a);
            }
            if (executorType.b) {
                $variables.put("executorType", executorType.a);
            }
            if (date.b) {
                $variables.put("date", date.a);
            }
            // Put unconditionally, even when the String is null; LinkedHashMap accepts null
            // values.
            $variables.put("schoolId", schoolId);
            $variables.put("studentId", studentId);
            if (after.b) {
                $variables.put("after", after.a);
            }
            if (first.b) {
                $variables.put("first", first.a);
            }
            if (year.b) {
                $variables.put("year", year.a);
            }
        }

        /**
         * Each call returns a new writer callback over the same final fields. Its write order
         * matches the map's insertion order, and its presence checks are the same b tests.
         */
        @Override
        public b.d.a.a.v.f b() {
            return new b.d.a.a.v.f() {
                @Override
                public void a(b.d.a.a.v.g_2 writer) throws IOException {
                // Writes only when the flag is set. With the flag set and a null value, it writes
                // the name with null rather than skipping the name.
                if (activityType.b) {
                // activityType and executorType are written through writer.f as their rawValue()
                // strings. The null test avoids calling rawValue() on null.
                writer.f("activityType", activityType.a != null ? activityType.a.rawValue() : null);
                }
                if (executedBy.b) {
                // The ID-typed variables executedBy, schoolId, studentId and after go through
                // writer.b with CustomType.ID; date goes with CustomType.DATE.
                writer.b("executedBy", CustomType.ID, executedBy.a != null ? executedBy.a : null);
                }
                if (executorType.b) {
                writer.f("executorType", executorType.a != null ? executorType.a.rawValue() : null);
                }
                if (date.b) {
                writer.b("date", CustomType.DATE, date.a != null ? date.a : null);
                }
                // The two required IDs are written without any flag check, as in the map.
                writer.b("schoolId", CustomType.ID, schoolId);
                writer.b("studentId", CustomType.ID, studentId);
                if (after.b) {
                writer.b("after", CustomType.ID, after.a != null ? after.a : null);
                }
                if (first.b) {
                // first and year, the two Integer variables, are written through writer.a as the
                // wrapped value.
                writer.a("first", first.a);
                }
                if (year.b) {
                writer.a("year", year.a);
                }
                }
            };
        }

        /**
         * Returns a read-only view of $variables. A put through it throws
         * UnsupportedOperationException, and since the map is filled only in the constructor, the
         * view never changes afterwards.
         */
        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap($variables);
        }
    }
}
