/*
 * Defines the Schools query: its query text, the optional year variable, and immutable value
 * classes for the result tree Data2, School2, Class and Student2. Parsing starts at the
 * Data2.Mapper that c() returns, and each mapper reads its own FIELDS array by index. For a list
 * field, a mapper hands the reader a callback that routes back to a mapper held in one of its own
 * fields: SchoolListItemResolver and SchoolItemResolver for schools, ClassListItemResolver for
 * classes and StudentItemResolver for students. One Data2.Mapper therefore owns one
 * School2.Mapper, which owns one Class.Mapper, which owns one Student2.Mapper. The value classes
 * cache their hash code and string form after first use.
 */
package app.activities;

import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SchoolsQuery implements b.d.a.a.p_2 {
    /**
     * The query asks for schools filtered by $year, with each school's classes and each class's
     * students; these field names have to match the FIELDS arrays the mappers read.
     */
    public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("query Schools($year: Int) {\n"
            + "  schools(year: $year) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    currentYear\n"
            + "    firstAcadYear\n"
            + "    classes {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      year\n"
            + "      students {\n"
            + "        __typename\n"
            + "        id\n"
            + "        name\n"
            + "        profileImage\n"
            + "        isSick\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");

    public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
        @Override
        public String name() {
            return "Schools";
        }
    };

    /**
     * Holds the year value and the map built from it; it is set once in the constructor.
     */
    public final Variables variables;

    /**
     * year must be non-null, because the Variables constructor reads year.b directly and a null
     * would throw a NullPointerException there.
     */
    public SchoolsQuery(b.d.a.a.k_2<Integer> year) {
        b.d.a.a.v.o_2.a(year, "year == null");
        variables = new Variables(year);
    }

    @Override
    public String b() {
        return "38843a7fc042de717297a742b49be01aa948542d13e20a355d814abfc8871db0";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * No conversion happens here, so the cast throws ClassCastException for any result that was
     * not built as a Data2.
     */
    @Override
    public Object e(b.d.a.a.n_2.a data) {
        return (Data2) data;
    }

    @Override
    public b.d.a.a.n_2.b_2 f() {
        return variables;
    }

    @Override
    public b.d.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Each call makes a fresh Data2.Mapper, whose field initialisers in turn create its own
     * School2.Mapper, Class.Mapper and Student2.Mapper.
     */
    @Override
    public b.d.a.a.v.m_2<Data2> c() {
        return new Data2.Mapper();
    }

    @Override
    public okio.ByteString a(boolean skipData, boolean skipErrors, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return b.d.a.a.v.h_2.a(this, skipData, skipErrors, scalarTypeAdapters);
    }

    /**
     * Keeps year as a field and, when year.b holds, also as the "year" entry in valueMap; c() and
     * the writer from b() apply the same year.b test, so they agree on whether year is sent.
     */
    public static final class Variables extends b.d.a.a.n_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, and transient leaves the map out of Java
         * serialisation.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final b.d.a.a.k_2<Integer> year;

        public Variables(b.d.a.a.k_2<Integer> year) {
            this.year = year;

            // When year.b is false the map stays empty: new SchoolsQuery(x) with x.b false gives
            // c() an empty map, and the writer writes no year.
            if (year.b) {
                this.valueMap.put("year", year.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view, so callers can't add or remove entries, but the view still
            // reflects valueMap itself.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public b.d.a.a.v.f b() {
            // A new writer callback is made on each call, and it reads the year field at write
            // time rather than valueMap.
            return new b.d.a.a.v.f() {
                @Override
                public void a(b.d.a.a.v.g_2 writer) throws IOException {
                    if (year.b) {
                        writer.a("year", year.a);
                    }
                }
            };
        }
    }

    /**
     * Root of the result; it holds only the schools list, which may be null.
     */
    public static class Data2 implements b.d.a.a.n_2.a {

        /**
         * FIELDS[0] is the schools field together with its year argument, and Mapper reads it by
         * index, so its position matters.
         */
        public static final b.d.a.a.r_2[] FIELDS;
        public transient volatile String cachedString;
        public final List<School2> schools;
        /**
         * hashCodeComputed is written after cachedHashCode and both are volatile, so a thread that
         * sees the flag true also sees the stored hash.
         */
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        static {
            // "schools" takes the "year" query variable as its argument
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The initial capacities match the entry counts (1 and 2); both maps are wrapped
            // unmodifiable before they are stored in FIELDS.
            Map<String, Object> yearArgument = new LinkedHashMap<>(2);
            yearArgument.put("kind", "Variable");
            yearArgument.put("variableName", "year");
            arguments.put("year", Collections.unmodifiableMap(yearArgument));
            FIELDS = new b.d.a.a.r_2[]{
                    b.d.a.a.r_2.e("schools", "schools", Collections.unmodifiableMap(arguments), true,
                            Collections.emptyList())
            };
        }

        public Data2(List<School2> schools) {
            this.schools = schools;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data2) {
                Data2 that = (Data2) o;
                // The comparison is null-safe: two Data2 with null schools are equal, and
                // otherwise List.equals compares the elements in order.
                return schools == null ? that.schools == null : schools.equals(that.schools);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Uses the same multiply-then-XOR fold as the other classes; with schools null, h
                // = 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003. The value is cached, so
                // it relies on the schools list not changing after the first call.
                int h = 1;
                h *= 1000003;
                h ^= (schools == null) ? 0 : schools.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The string is built once, and later calls return the same string even if the list
            // contents have changed.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "schools=" + schools
                        + "}";
            }
            return cachedString;
        }

        /**
         * Passes SchoolListItemResolver as the item callback, which reaches back to schoolMapper
         * through SchoolItemResolver, so one School2.Mapper serves every school read by this
         * mapper.
         */
        public static final class Mapper implements b.d.a.a.v.m_2 {
            public final School2.Mapper schoolMapper = new School2.Mapper();

            @Override
            public Object a(b.d.a.a.v.n_2 reader) {
                final List<School2> schools = reader.a(FIELDS[0], new SchoolListItemResolver(this));
                return new Data2(schools);
            }
        }
    }

    public static class School2 {

        /**
         * Mapper reads FIELDS[0] to FIELDS[5] by index, so FIELDS[1] must stay the ID entry that
         * gets cast to b.d.a.a.r_2.c, or that cast throws.
         */
        public static final b.d.a.a.r_2[] FIELDS = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.d("currentYear", "currentYear", null, true, Collections.emptyList()),
                b.d.a.a.r_2.d("firstAcadYear", "firstAcadYear", null, true, Collections.emptyList()),
                b.d.a.a.r_2.e("classes", "classes", null, true, Collections.emptyList())
        };
        public transient volatile String cachedString;
        public final String typename;
        public final String id;
        public final String name;
        public final Integer currentYear;
        public final Integer firstAcadYear;
        public final List<Class> classes;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        public School2(String typename, String id, String name, Integer currentYear,
                       Integer firstAcadYear, List<Class> classes) {
            // equals and hashCode call typename's methods without a null test, so typename must be
            // non-null; the other five fields are compared null-safely.
            b.d.a.a.v.o_2.a(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.currentYear = currentYear;
            this.firstAcadYear = firstAcadYear;
            this.classes = classes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof School2) {
                School2 that = (School2) o;
                // Compares typename first, then each nullable field null-safely; classes is
                // compared element by element through List.equals.
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.currentYear == null ? that.currentYear == null : this.currentYear.equals(that.currentYear))
                        && (this.firstAcadYear == null ? that.firstAcadYear == null : this.firstAcadYear.equals(that.firstAcadYear))
                        && (this.classes == null ? that.classes == null : this.classes.equals(that.classes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each field folds in as h = (h × 1000003) ^ fieldHash, with int overflow wrapping
                // silently; a null field contributes 0, so a null id leaves that step as just the
                // multiplication.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (currentYear == null) ? 0 : currentYear.hashCode();
                h *= 1000003;
                h ^= (firstAcadYear == null) ? 0 : firstAcadYear.hashCode();
                h *= 1000003;
                h ^= (classes == null) ? 0 : classes.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "School{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "currentYear=" + currentYear + ", "
                        + "firstAcadYear=" + firstAcadYear + ", "
                        + "classes=" + classes
                        + "}";
            }
            return cachedString;
        }

        /**
         * Reads the six fields in FIELDS order and then builds the School2; classes are read
         * through a callback that routes to this mapper's classMapper, so all classes of a school
         * share one Class.Mapper.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<School2> {
            public final Class.Mapper classMapper = new Class.Mapper();

            @Override
            public School2 a(b.d.a.a.v.n_2 reader) {
                // Each read uses the FIELDS entry at the same index as the value it fills, so
                // swapping indexes would put values in the wrong constructor slots.
                final String typename = reader.g(FIELDS[0]);
                final String id = reader.b((b.d.a.a.r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final Integer currentYear = reader.c(FIELDS[3]);
                final Integer firstAcadYear = reader.c(FIELDS[4]);
                final List<Class> classes = reader.a(FIELDS[5], new b.d.a.a.v.n_2.b_2() {
                    @Override
                    public Class a(b.d.a.a.v.n_2.a reader) {
                        // Mapper.this is the enclosing School2.Mapper rather than the anonymous
                        // callback, and ClassListItemResolver needs it to reach classMapper.
                        return (Class) reader.c(new ClassListItemResolver(Mapper.this));
                    }
                });
                return new School2(typename, id, name, currentYear, firstAcadYear, classes);
            }
        }
    }

    /**
     * One class with its students; it follows the same caching and null rules as School2.
     */
    public static class Class {

        /**
         * Mapper reads these five entries by index, and FIELDS[1] is cast to b.d.a.a.r_2.c there.
         */
        public static final b.d.a.a.r_2[] FIELDS = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.d("year", "year", null, true, Collections.emptyList()),
                b.d.a.a.r_2.e("students", "students", null, true, Collections.emptyList())
        };
        public transient volatile String cachedString;
        public final String typename;
        public final String id;
        public final String name;
        public final Integer year;
        public final List<Student2> students;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        public Class(String typename, String id, String name, Integer year,
                     List<Student2> students) {
            // typename must be non-null because equals and hashCode use it without a check.
            b.d.a.a.v.o_2.a(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.year = year;
            this.students = students;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Class) {
                Class that = (Class) o;
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.year == null ? that.year == null : this.year.equals(that.year))
                        && (this.students == null ? that.students == null : this.students.equals(that.students));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // For a Class whose fields after typename are all null, each later step is (h ×
                // 1000003) ^ 0, so only the wrapping multiplications act on typename's hash.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (year == null) ? 0 : year.hashCode();
                h *= 1000003;
                h ^= (students == null) ? 0 : students.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Class{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "year=" + year + ", "
                        + "students=" + students
                        + "}";
            }
            return cachedString;
        }

        /**
         * Reads the five fields and, for students, passes Mapper.this through StudentItemResolver,
         * so every student goes through this mapper's single studentMapper.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Class> {
            public final Student2.Mapper studentMapper = new Student2.Mapper();

            @Override
            public Class a(b.d.a.a.v.n_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                final String id = reader.b((b.d.a.a.r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final Integer year = reader.c(FIELDS[3]);
                final List<Student2> students = reader.a(FIELDS[4], new b.d.a.a.v.n_2.b_2() {
                    @Override
                    public Student2 a(b.d.a.a.v.n_2.a reader) {
                        return (Student2) reader.c(new StudentItemResolver(Mapper.this));
                    }
                });
                return new Class(typename, id, name, year, students);
            }
        }
    }

    /**
     * Leaf of the result tree: it has only scalar fields, so its Mapper needs no nested callback.
     */
    public static class Student2 {

        /**
         * Mapper relies on this index order; FIELDS[4] is the boolean isSick entry, read with e.
         */
        public static final b.d.a.a.r_2[] FIELDS = {
                b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
                b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
                b.d.a.a.r_2.g("profileImage", "profileImage", null, true, Collections.emptyList()),
                b.d.a.a.r_2.a("isSick", "isSick", null, true, Collections.emptyList())
        };
        public transient volatile String cachedString;
        public final String typename;
        public final String id;
        public final String name;
        public final String profileImage;
        public final Boolean isSick;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;

        public Student2(String typename, String id, String name, String profileImage,
                        Boolean isSick) {
            // typename must be non-null because equals and hashCode dereference it without a
            // check.
            b.d.a.a.v.o_2.a(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.profileImage = profileImage;
            this.isSick = isSick;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student2) {
                Student2 that = (Student2) o;
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.profileImage == null ? that.profileImage == null : this.profileImage.equals(that.profileImage))
                        && (this.isSick == null ? that.isSick == null : this.isSick.equals(that.isSick));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileImage == null) ? 0 : profileImage.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false, and a null contributes
                // 0, so the three states hash apart.
                h ^= (isSick == null) ? 0 : isSick.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Student{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "profileImage=" + profileImage + ", "
                        + "isSick=" + isSick
                        + "}";
            }
            return cachedString;
        }

        /**
         * Holds no state, so the one instance kept by Class.Mapper is reused for every student it
         * reads.
         */
        public static final class Mapper implements b.d.a.a.v.m_2<Student2> {
            @Override
            public Student2 a(b.d.a.a.v.n_2 reader) {
                final String typename = reader.g(FIELDS[0]);
                final String id = reader.b((b.d.a.a.r_2.c) FIELDS[1]);
                final String name = reader.g(FIELDS[2]);
                final String profileImage = reader.g(FIELDS[3]);
                final Boolean isSick = reader.e(FIELDS[4]);
                return new Student2(typename, id, name, profileImage, isSick);
            }
        }
    }
}
