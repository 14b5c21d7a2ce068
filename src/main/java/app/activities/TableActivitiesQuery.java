/*
 * Describes one GraphQL query that fetches a school's activities grouped by class and then by
 * student, and turns the JSON reply into a tree of immutable value objects. The caller supplies a
 * school id and an optional date and year, and Variables records which optional inputs were given.
 * The request composer reads that record through valueMap and marshaller. On the way back, parse
 * hands the reply to Apollo's response parser, which runs the mapper from responseFieldMapper.
 * Each mapper reads its class's FIELDS array by index and passes nested objects and lists to the
 * child mappers it holds, from Data2 down to the leaf objects.
 */
package app.activities;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The three type arguments are the parsed data, the wrapped data handed to callers, and the
 * variables. Data2 fills both data roles, so wrapData can return its argument as it is. Each
 * instance holds the variables of one request and has no other state. The same query object can
 * therefore compose several request bodies and parse several replies.
 */
public final class TableActivitiesQuery implements Query<TableActivitiesQuery.Data2, TableActivitiesQuery.Data2, TableActivitiesQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The request composer can send this identifier along with
   * the document, or in its place, depending on the two flags passed to composeRequestBody.
   * Changing QUERY_DOCUMENT without replacing this value leaves the two describing different
   * operations.
   */
  public static final String OPERATION_ID = "43c44f4c277c331786652abd273a3eebb3f12f0bcfb1afc7b5c9ffed5a0a97d8";

  /**
   * Minified once, when the class is initialized, and returned by queryDocument(). Every selection
   * here has a matching entry in the FIELDS array of the class that maps it. Adding or removing a
   * field therefore means editing the document, that array and the mapper together. Every object
   * level selects __typename because each value class rejects a null __typename in its
   * constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query TableActivities($schoolId: ID!, $date: Date, $year: Int) {\n"
      + "  activitiesGroupedByClassAndStudent(schoolId: $schoolId, date: $date, year: $year) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    students {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileImage\n"
      + "      isSick\n"
      + "      activities {\n"
      + "        __typename\n"
      + "        id\n"
      + "        activityHash\n"
      + "        activityType\n"
      + "        activitySubtype\n"
      + "        activityInfo {\n"
      + "          __typename\n"
      + "          feedType\n"
      + "          foodServings\n"
      + "          side\n"
      + "          texture\n"
      + "          color\n"
      + "          name\n"
      + "          purpose\n"
      + "          doseCount\n"
      + "          volume {\n"
      + "            __typename\n"
      + "            unit\n"
      + "            value\n"
      + "          }\n"
      + "          temperature {\n"
      + "            __typename\n"
      + "            unit\n"
      + "            value\n"
      + "          }\n"
      + "          weight {\n"
      + "            __typename\n"
      + "            unit\n"
      + "            value\n"
      + "          }\n"
      + "          height {\n"
      + "            __typename\n"
      + "            unit\n"
      + "            value\n"
      + "          }\n"
      + "          medicineType\n"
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
      + "        medias {\n"
      + "          __typename\n"
      + "          id\n"
      + "          mediaFileIdentifier\n"
      + "          mediaType\n"
      + "          url\n"
      + "          order\n"
      + "          thumbnail\n"
      + "          hlsVideo\n"
      + "        }\n"
      + "        student {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          profileImage\n"
      + "          isSick\n"
      + "        }\n"
      + "        class {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        school {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "        }\n"
      + "        executorType\n"
      + "        executedBy {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          profileImage\n"
      + "        }\n"
      + "        details\n"
      + "        startTime\n"
      + "        endTime\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous constant whose name() returns the same operation name that appears after "query" in
   * QUERY_DOCUMENT. The name() override of the outer class returns this shared instance, so all
   * queries of this type report one OperationName object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
      public String name() {
        return "TableActivities";
      }
  };

  /**
   * Built once in the constructor from its three arguments and never replaced. Every request body
   * composed from this query uses these values.
   */
  public final Variables variables;

  /**
   * Takes the date and year as Input wrappers, so a caller can tell "not sent" apart from "sent as
   * null". Input.absent() leaves the variable out of the request, while Input.optional(null) sends
   * it with a null value. schoolId is a plain String because the document declares it as ID!.
   */
  public TableActivitiesQuery(@NotNull String schoolId, @NotNull Input<Date> date,
      @NotNull Input<Integer> year) {
    // The three checks run before Variables is built. A null argument therefore throws at
    // construction with the given message, and never later while the request is being written. The
    // wrappers for date and year must be non-null even when the values they carry are absent.
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(year, "year == null");
    variables = new Variables(schoolId, date, year);
  }

  /**
   * Delegates the whole body to Apollo's composer, passing this query so it can read
   * operationId(), queryDocument(), name() and variables(). autoPersistQueries and
   * withQueryDocument decide whether the identifier, the document text or both go into the body.
   * The adapters convert the ID and DATE scalars written by the marshaller.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes the flags to "no automatic persistence, include the document". The body then always
   * carries the full query text from QUERY_DOCUMENT, together with the variables encoded by the
   * given adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters with the same flags as the one-argument overload.
   * The result depends on those defaults being able to encode the DATE value held in the date
   * variable.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All other parse overloads end here. Apollo's simple parser reads the JSON from the source and
   * calls responseFieldMapper() to build the Data2 tree, using the adapters for custom scalars
   * such as ID and NAIVEDATETIME. Its Response result also carries any errors the server returned.
   * An IOException from reading the source passes straight to the caller.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and forwards to the
   * source-based overload. The result is the same whichever of the two input forms is used.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with the default adapters. It suits replies whose custom scalars
   * those adapters can decode.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Goes through the ByteString overload, so the bytes are buffered first and then parsed with the
   * default adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged, because the data type and the wrapped type are both Data2.
   */
  @Override
  public Data2 wrapData(Data2 data2) {
    return data2;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Creates a new DataMapper on each call. DataMapper builds the whole chain of child mappers
   * through its field initializers, so every parse gets its own set of mapper objects.
   */
  @Override
  public ResponseFieldMapper<Data2> responseFieldMapper() {
    return new Data2.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the three query variables in two forms. The typed final fields feed marshaller(). The
   * insertion-ordered map feeds valueMap(). The constructor fills both from the same arguments, so
   * the two forms stay consistent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keys follow insertion order: schoolId first, then date and year when they are present.
     * Marked transient so Java serialization skips it. It is filled only in the constructor.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<String, Object>();

    public final @NotNull String schoolId;

    public final @NotNull Input<Date> date;

    public final @NotNull Input<Integer> year;

    public Variables(@NotNull String schoolId, @NotNull Input<Date> date,
        @NotNull Input<Integer> year) {
      this.schoolId = schoolId;
      this.date = date;
      this.year = year;
      // schoolId is always stored, even when its value is an empty string, because the document
      // declares it as non-null.
      this.variableValues.put("schoolId", schoolId);
      // A defined Input adds its key even when its value is null. For example,
      // Input.optional(null) for date gives the map {schoolId, date=null}, while Input.absent()
      // gives just {schoolId}. The year input follows the same rule.
      if (date.defined) {
        this.variableValues.put("date", date.value);
      }
      if (year.defined) {
        this.variableValues.put("year", year.value);
      }
    }

    /**
     * Returns a read-only view over variableValues, so callers cannot add or remove variables
     * through it. The view stays backed by the same map built in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(variableValues);
    }

    /**
     * Returns a new marshaller each time it is called. It reads the final fields, not the map, so
     * the written variables follow the constructor arguments directly. The library calls it while
     * composing the request body.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom scalar, so the adapter chosen for ID decides how the
          // string appears in JSON.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
          // Skipped entirely when the Input is absent, matching the map built in the constructor.
          // A defined null is still passed to writeCustom, which receives null as its value.
          if (date.defined) {
            writer.writeCustom("date", CustomType.DATE, date.value !=null ? date.value : null);
          }
          // year goes out as a plain JSON integer. A defined Input holding null reaches writeInt
          // with a null value, and an absent one writes no key.
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds the list of groups read from the single top-level field,
   * and its equality, hash and string form depend only on that list. Instances are built by
   * DataMapper while parsing, or directly through the public constructor.
   */
  public static class Data2 implements Operation.Data {
    /**
     * Response data is only read from responses; none is written back to a normalized store.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("response data is not written back");
    }

    /**
     * Has exactly one entry, the list field at index 0. DataMapper reads FIELDS[0], so a second
     * root field would need a matching read there.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Each argument of the root field is bound to the query variable of the same name
      Map<String, Object> arguments = new LinkedHashMap<String, Object>(3);
      // Each map has the form {"kind": "Variable", "variableName": name}. Apollo uses this form to
      // resolve an argument from the query's variables when it computes cache keys. Together the
      // three maps record that the field's schoolId, date and year arguments come from the
      // variables of the same names.
      Map<String, Object> schoolIdArgument = new LinkedHashMap<String, Object>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> dateArgument = new LinkedHashMap<String, Object>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateArgument));
      Map<String, Object> yearArgument = new LinkedHashMap<String, Object>(2);
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      // The root field is a list marked optional, so a null reply value gives a null list instead
      // of a parse failure. The wrapped argument map cannot be changed after this point.
      FIELDS = new ResponseField[] {
        ResponseField.forList("activitiesGroupedByClassAndStudent", "activitiesGroupedByClassAndStudent", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the server returns null for the root field. Otherwise it holds one element per
     * list item in reply order.
     */
    public final @Nullable List<ActivitiesGroupedByClassAndStudent> activitiesGroupedByClassAndStudent;

    /**
     * Cache for toString(), empty until its first call. Because every data field is final, the
     * cached text is never invalidated. Marked transient so serialization does not copy it.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true. The two are kept as a pair and
     * written in that order.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data2(@Nullable List<ActivitiesGroupedByClassAndStudent> activitiesGroupedByClassAndStudent
        ) {
      this.activitiesGroupedByClassAndStudent = activitiesGroupedByClassAndStudent;
    }

    /**
     * Builds the text once and returns the same String afterwards. Two threads racing here may
     * each build it, but both build equal strings. The label is "Data", not the class name.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activitiesGroupedByClassAndStudent=" + activitiesGroupedByClassAndStudent
          + "}";
      }
      return $toString;
    }

    /**
     * Two roots are equal when their lists are equal or both are null. List equality compares the
     * groups element by element through their own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        return ((this.activitiesGroupedByClassAndStudent == null) ? (that.activitiesGroupedByClassAndStudent == null) : this.activitiesGroupedByClassAndStudent.equals(that.activitiesGroupedByClassAndStudent));
      }
      return false;
    }

    /**
     * The seed 1 is multiplied by 1000003 and XORed with the list's hash; int overflow simply
     * wraps. With a null list the result is 1000003. With an empty list, whose hash is 1 under the
     * List contract, it is 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activitiesGroupedByClassAndStudent == null) ? 0 : activitiesGroupedByClassAndStudent.hashCode();
        // The hash is stored before the flag is set, and both fields are volatile. A thread that
        // sees the flag as true therefore also sees the finished hash, never the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level reader into a Data2. It keeps one group mapper as a field, and that
     * mapper serves every element of the list. Its state is fixed after construction, so reusing
     * it across elements is enough.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      public final ActivitiesGroupedByClassAndStudent.ActivitiesGroupedMapper activitiesGroupedMapper = new ActivitiesGroupedByClassAndStudent.ActivitiesGroupedMapper();

      @Override
      public Data2 map(ResponseReader reader) {
        // readList calls the inner reader once per list item. Each item is read as an object and
        // passed to the group mapper. A null field gives a null list, and an empty JSON array
        // gives an empty list.
        final List<ActivitiesGroupedByClassAndStudent> activitiesGroupedByClassAndStudent = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivitiesGroupedByClassAndStudent>() {
          @Override
          public ActivitiesGroupedByClassAndStudent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitiesGroupedByClassAndStudent>() {
              @Override
              public ActivitiesGroupedByClassAndStudent read(ResponseReader reader) {
                return activitiesGroupedMapper.map(reader);
              }
            });
          }
        });
        return new Data2(activitiesGroupedByClassAndStudent);
      }
    }
  }

  /**
   * One group in the reply, labelled by the name field, holding the students of that group. The
   * equality, hash and string-form methods follow the same pattern as Data2 over __typename, name
   * and students.
   */
  public static class ActivitiesGroupedByClassAndStudent {
    /**
     * Indices matter: the mapper reads FIELDS[0], [1] and [2] as __typename, name and students.
     * Reordering this array without changing the mapper would put values into the wrong fields.
     * Only __typename is marked non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String name;

    public final @Nullable List<Student2> students;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a null name or a null students list is kept as given.
     */
    public ActivitiesGroupedByClassAndStudent(@NotNull String __typename, @Nullable String name,
        @Nullable List<Student2> students) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.students = students;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesGroupedByClassAndStudent{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "students=" + students
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesGroupedByClassAndStudent) {
        ActivitiesGroupedByClassAndStudent that = (ActivitiesGroupedByClassAndStudent) o;
        // __typename is compared first and without a null check. The constructor guarantees it is
        // non-null, so objects that differ only in __typename are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.students == null) ? (that.students == null) : this.students.equals(that.students));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in __typename, name and students in that order, each step multiplying by 1000003 and
      // then XORing. A null field adds 0. Swapping the order gives different hashes, but the
      // values stay consistent with equals because the same fields are used.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (students == null) ? 0 : students.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one group from its JSON object. It holds a single student mapper that is reused for
     * every student in every group this mapper reads.
     */
    public static final class ActivitiesGroupedMapper implements ResponseFieldMapper<ActivitiesGroupedByClassAndStudent> {
      public final Student2.StudentMapper studentMapper = new Student2.StudentMapper();

      @Override
      public ActivitiesGroupedByClassAndStudent map(ResponseReader reader) {
        // Reads follow the FIELDS order. A missing __typename reaches the constructor as null and
        // is rejected there.
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Each student entry is read as an object by the shared mapper. A null students field
        // stays null and is not replaced by an empty list.
        final List<Student2> students = reader.readList(FIELDS[2], new ResponseReader.ListReader<Student2>() {
          @Override
          public Student2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Student2>() {
              @Override
              public Student2 read(ResponseReader reader) {
                return studentMapper.map(reader);
              }
            });
          }
        });
        return new ActivitiesGroupedByClassAndStudent(__typename, name, students);
      }
    }
  }

  /**
   * A student inside a group, including that student's activity list. Student1 holds the same
   * fields without activities, so an activity's student does not nest activities again. toString
   * labels this class "Student", which may appear in logs next to "Student1".
   */
  public static class Student2 {
    /**
     * Index order (__typename, id, name, profileImage, isSick, activities) must match
     * StudentMapper's reads. id is an ID custom scalar, so it is read through readCustomType
     * rather than readString.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("activities", "activities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String name;

    public final @Nullable String profileImage;

    public final @Nullable Boolean isSick;

    public final @Nullable List<Activity2> activities;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Apart from __typename, every argument may be null and is stored as given. A null isSick
     * means the server sent no value, which is kept apart from false.
     */
    public Student2(@NotNull String __typename, @Nullable String id, @Nullable String name,
        @Nullable String profileImage, @Nullable Boolean isSick,
        @Nullable List<Activity2> activities) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImage = profileImage;
      this.isSick = isSick;
      this.activities = activities;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileImage=" + profileImage + ", "
          + "isSick=" + isSick + ", "
          + "activities=" + activities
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick))
         && ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are folded in declaration order, each with the multiply-then-XOR step. The
      // activities list contributes its element-wise hash, so a large activity list makes the
      // first hashCode call cost more. The result is then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImage == null) ? 0 : profileImage.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one group-level student and delegates each activity to a single activity mapper. That
     * activity mapper in turn holds six child mappers, all created once together with this mapper.
     */
    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      public final Activity2.ActivityMapper activityMapper = new Activity2.ActivityMapper();

      @Override
      public Student2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast is needed because readCustomType accepts only a custom-type field, while FIELDS
        // is typed as the base class. FIELDS[1] is declared with forCustomType, so the cast holds.
        // With CustomType.ID the value comes back as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImage = reader.readString(FIELDS[3]);
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        // Each activity is read as an object by the shared mapper, in reply order. A null field
        // gives a null list.
        final List<Activity2> activities = reader.readList(FIELDS[5], new ResponseReader.ListReader<Activity2>() {
          @Override
          public Activity2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Activity2>() {
              @Override
              public Activity2 read(ResponseReader reader) {
                return activityMapper.map(reader);
              }
            });
          }
        });
        return new Student2(__typename, id, name, profileImage, isSick, activities);
      }
    }
  }

  /**
   * A single recorded activity with its details, media, the people and places it refers to, and
   * its start and end times. Every field except __typename is nullable. Its equality compares all
   * fifteen fields, including the nested objects and the media list.
   */
  public static class Activity2 {
    /**
     * Fifteen entries, read by ActivityMapper at indices 0 to 14 in this order. Enum-valued fields
     * such as activityType are declared as strings here and converted in the mapper. The reply key
     * "class" appears as a string, so it needs no escaping.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityHash", "activityHash", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityType", "activityType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("executorType", "executorType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String activityHash;

    public final @Nullable ActivityType activityType;

    public final @Nullable ActivitySubtype activitySubtype;

    public final @Nullable ActivityInfo activityInfo;

    public final @Nullable List<Media2> medias;

    public final @Nullable Student1 student;

    /**
     * Named class_ because class is a reserved word in Java. It still maps to the reply key
     * "class" through FIELDS[8].
     */
    public final @Nullable Class1 class_;

    public final @Nullable School1 school;

    public final @Nullable ExecutorType executorType;

    public final @Nullable ExecutedBy executedBy;

    public final @Nullable String details;

    /**
     * Filled through the NAIVEDATETIME custom scalar, so the adapter registered for that type
     * produces the org.threeten.bp.LocalDateTime value. endTime follows the same rule.
     */
    public final @Nullable org.threeten.bp.LocalDateTime startTime;

    public final @Nullable org.threeten.bp.LocalDateTime endTime;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores all fifteen values in order and checks only __typename. The caller must pass
     * arguments in this exact order, because several neighbouring parameters share a type, such as
     * the two LocalDateTime values.
     */
    public Activity2(@NotNull String __typename, @Nullable String id, @Nullable String activityHash,
        @Nullable ActivityType activityType, @Nullable ActivitySubtype activitySubtype,
        @Nullable ActivityInfo activityInfo, @Nullable List<Media2> medias,
        @Nullable Student1 student, @Nullable Class1 class_, @Nullable School1 school,
        @Nullable ExecutorType executorType, @Nullable ExecutedBy executedBy,
        @Nullable String details, @Nullable org.threeten.bp.LocalDateTime startTime, @Nullable org.threeten.bp.LocalDateTime endTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      if ($toString == null) {
        // The label is "Activity" and lists every field, so nested objects add their own cached
        // strings. Building it once can be costly for an activity with many media items.
        $toString = "Activity{"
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
      if (o instanceof Activity2) {
        Activity2 that = (Activity2) o;
        // The comparisons are chained with &&, so the first mismatch ends the check. Enum fields
        // are compared with equals, which for enums is the same as identity.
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
      // Fifteen multiply-then-XOR steps in the same order as equals. Adding a field means adding
      // it to equals, hashCode and toString alike, or equal objects could hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
     * Holds one child mapper for each nested object type of an activity. All six are created when
     * this mapper is built and reused for every activity it reads.
     */
    public static final class ActivityMapper implements ResponseFieldMapper<Activity2> {
      public final ActivityInfo.ActivityInfoMapper activityInfoMapper = new ActivityInfo.ActivityInfoMapper();

      public final Media2.MediaMapper mediaMapper = new Media2.MediaMapper();

      public final Student1.StudentMapper studentMapper = new Student1.StudentMapper();

      public final Class1.ClassMapper classMapper = new Class1.ClassMapper();

      public final School1.SchoolMapper schoolMapper = new School1.SchoolMapper();

      public final ExecutedBy.ExecutedByMapper executedByMapper = new ExecutedBy.ExecutedByMapper();

      @Override
      public Activity2 map(ResponseReader reader) {
        // Fields are read in FIELDS order. The response reader used during parsing is likely to
        // look values up by key, but keeping the index order matches the document and keeps the
        // code readable.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String activityHash = reader.readString(FIELDS[2]);
        final ActivityType activityType;
        // Enum fields arrive as strings. The raw value is read first and converted only when
        // non-null, so a null or missing value becomes a null enum and safeValueOf is never called
        // with null. How an unrecognised string is handled is left to safeValueOf.
        String activityTypeStr = reader.readString(FIELDS[3]);
        activityType = activityTypeStr != null ? com.privivio.poop.type.ActivityType.safeValueOf(activityTypeStr) : null;
        final ActivitySubtype activitySubtype;
        String activitySubtypeStr = reader.readString(FIELDS[4]);
        activitySubtype = activitySubtypeStr != null ? com.privivio.poop.type.ActivitySubtype.safeValueOf(activitySubtypeStr) : null;
        // readObject returns null when the reply value is null and otherwise passes a nested
        // reader to the info mapper. The same pattern repeats for student, class, school and
        // executedBy.
        final ActivityInfo activityInfo = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoMapper.map(reader);
          }
        });
        // The media list is read element by element with the shared media mapper. Each element
        // must carry a non-null mediaFileIdentifier and mediaType, or the Media2 constructor
        // throws and the parse fails.
        final List<Media2> medias = reader.readList(FIELDS[6], new ResponseReader.ListReader<Media2>() {
          @Override
          public Media2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Media2>() {
              @Override
              public Media2 read(ResponseReader reader) {
                return mediaMapper.map(reader);
              }
            });
          }
        });
        final Student1 student = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Student1>() {
          @Override
          public Student1 read(ResponseReader reader) {
            return studentMapper.map(reader);
          }
        });
        final Class1 class_ = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Class1>() {
          @Override
          public Class1 read(ResponseReader reader) {
            return classMapper.map(reader);
          }
        });
        final School1 school = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return schoolMapper.map(reader);
          }
        });
        final ExecutorType executorType;
        String executorTypeStr = reader.readString(FIELDS[10]);
        // Converted the same way as the activity type. A null string stays null and any other
        // value goes through ExecutorType.safeValueOf.
        executorType = executorTypeStr != null ? com.privivio.poop.type.ExecutorType.safeValueOf(executorTypeStr) : null;
        final ExecutedBy executedBy = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByMapper.map(reader);
          }
        });
        final String details = reader.readString(FIELDS[12]);
        // The result type follows from the adapter bound to the NAIVEDATETIME scalar. If that
        // adapter yields a different type, the assignment fails with a ClassCastException at this
        // line.
        final org.threeten.bp.LocalDateTime startTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
        final org.threeten.bp.LocalDateTime endTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[14]);
        // The argument order mirrors the constructor's parameter list.
        return new Activity2(__typename, id, activityHash, activityType, activitySubtype, activityInfo, medias, student, class_, school, executorType, executedBy, details, startTime, endTime);
      }
    }
  }

  /**
   * The measured details of an activity: enum attributes, free text, a dose count and eight
   * unit-plus-value objects. Each of those objects has its own small class. The value types
   * differ: volume, temperature, weight, height and dose hold Doubles, while duration, frequency
   * and inventory hold Integers.
   */
  public static class ActivityInfo {
    /**
     * Eighteen entries, read by ActivityInfoMapper at indices 0 to 17. Eight of them are object
     * fields, each read with its own child mapper. doseCount is declared as an Int, so it must be
     * read with readInt.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("feedType", "feedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("foodServings", "foodServings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("side", "side", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("texture", "texture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frequency", "frequency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dose", "dose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("inventory", "inventory", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoFeedType feedType;

    public final @Nullable String foodServings;

    public final @Nullable ActivityInfoSide side;

    public final @Nullable ActivityInfoTexture texture;

    public final @Nullable ActivityInfoColor color;

    public final @Nullable String name;

    public final @Nullable String purpose;

    public final @Nullable Integer doseCount;

    public final @Nullable Volume volume;

    public final @Nullable Temperature temperature;

    public final @Nullable Weight weight;

    public final @Nullable Height height;

    public final @Nullable ActivityInfoMedicine medicineType;

    public final @Nullable Duration duration;

    public final @Nullable Frequency frequency;

    public final @Nullable Dose dose;

    public final @Nullable Inventory inventory;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All arguments except __typename may be null. An activity whose reply carries only some
     * details therefore still builds, with the other fields left null.
     */
    public ActivityInfo(@NotNull String __typename, @Nullable ActivityInfoFeedType feedType,
        @Nullable String foodServings, @Nullable ActivityInfoSide side,
        @Nullable ActivityInfoTexture texture, @Nullable ActivityInfoColor color,
        @Nullable String name, @Nullable String purpose, @Nullable Integer doseCount,
        @Nullable Volume volume, @Nullable Temperature temperature, @Nullable Weight weight,
        @Nullable Height height, @Nullable ActivityInfoMedicine medicineType,
        @Nullable Duration duration, @Nullable Frequency frequency, @Nullable Dose dose,
        @Nullable Inventory inventory) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      // Eighteen fields are folded in declaration order. Each nested unit-plus-value object
      // contributes its own cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
     * Holds one mapper per nested measurement type, each created once and reused for every
     * ActivityInfo this mapper reads.
     */
    public static final class ActivityInfoMapper implements ResponseFieldMapper<ActivityInfo> {
      public final Volume.VolumeMapper volumeMapper = new Volume.VolumeMapper();

      public final Temperature.TemperatureMapper temperatureMapper = new Temperature.TemperatureMapper();

      public final Weight.WeightMapper weightMapper = new Weight.WeightMapper();

      public final Height.HeightMapper heightMapper = new Height.HeightMapper();

      public final Duration.DurationMapper durationMapper = new Duration.DurationMapper();

      public final Frequency.FrequencyMapper frequencyMapper = new Frequency.FrequencyMapper();

      public final Dose.DoseMapper doseMapper = new Dose.DoseMapper();

      public final Inventory.InventoryMapper inventoryMapper = new Inventory.InventoryMapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoFeedType feedType;
        String feedTypeStr = reader.readString(FIELDS[1]);
        // Like every enum field here, a null string leads to null, and other values are converted
        // by the matching safeValueOf.
        feedType = feedTypeStr != null ? com.privivio.poop.type.ActivityInfoFeedType.safeValueOf(feedTypeStr) : null;
        final String foodServings = reader.readString(FIELDS[2]);
        final ActivityInfoSide side;
        String sideStr = reader.readString(FIELDS[3]);
        side = sideStr != null ? com.privivio.poop.type.ActivityInfoSide.safeValueOf(sideStr) : null;
        final ActivityInfoTexture texture;
        String textureStr = reader.readString(FIELDS[4]);
        texture = textureStr != null ? com.privivio.poop.type.ActivityInfoTexture.safeValueOf(textureStr) : null;
        final ActivityInfoColor color;
        String colorStr = reader.readString(FIELDS[5]);
        color = colorStr != null ? com.privivio.poop.type.ActivityInfoColor.safeValueOf(colorStr) : null;
        final String name = reader.readString(FIELDS[6]);
        final String purpose = reader.readString(FIELDS[7]);
        // Read as a boxed Integer, so a missing or null count stays null instead of becoming 0.
        final Integer doseCount = reader.readInt(FIELDS[8]);
        final Volume volume = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeMapper.map(reader);
          }
        });
        final Temperature temperature = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Temperature>() {
          @Override
          public Temperature read(ResponseReader reader) {
            return temperatureMapper.map(reader);
          }
        });
        final Weight weight = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightMapper.map(reader);
          }
        });
        final Height height = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Height>() {
          @Override
          public Height read(ResponseReader reader) {
            return heightMapper.map(reader);
          }
        });
        // medicineType is declared as a string field, so the raw value is read and then converted,
        // the same way as feedType.
        final ActivityInfoMedicine medicineType;
        String medicineTypeStr = reader.readString(FIELDS[13]);
        medicineType = medicineTypeStr != null ? com.privivio.poop.type.ActivityInfoMedicine.safeValueOf(medicineTypeStr) : null;
        final Duration duration = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Duration>() {
          @Override
          public Duration read(ResponseReader reader) {
            return durationMapper.map(reader);
          }
        });
        final Frequency frequency = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Frequency>() {
          @Override
          public Frequency read(ResponseReader reader) {
            return frequencyMapper.map(reader);
          }
        });
        final Dose dose = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Dose>() {
          @Override
          public Dose read(ResponseReader reader) {
            return doseMapper.map(reader);
          }
        });
        final Inventory inventory = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryMapper.map(reader);
          }
        });
        // The eighteen values are passed in declaration order, and only __typename is checked by
        // the constructor.
        return new ActivityInfo(__typename, feedType, foodServings, side, texture, color, name, purpose, doseCount, volume, temperature, weight, height, medicineType, duration, frequency, dose, inventory);
      }
    }
  }

  /**
   * A measured volume: an enum unit and a Double value, each nullable. Temperature, Weight, Height
   * and Dose below have the same shape with their own unit enums.
   */
  public static class Volume {
    /**
     * Index 0 is __typename, 1 the unit string, and 2 the value declared as a Double. The mapper's
     * readDouble must match that declaration.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoVolumeUnit unit;

    public final @Nullable Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Volume(@NotNull String __typename, @Nullable ActivityInfoVolumeUnit unit,
        @Nullable Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume) {
        Volume that = (Volume) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Three multiply-then-XOR steps. A Double value contributes Double.hashCode, so 0.0 and
        // -0.0 give different hashes, matching Double.equals, which also treats them as unequal.
        h ^= this.__typename.hashCode();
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
     * Reads the three fields in order, converts the unit string to its enum, and builds the
     * Volume. The value is read as a Double.
     */
    public static final class VolumeMapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoVolumeUnit unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoVolumeUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Volume(__typename, unit, value);
      }
    }
  }

  /**
   * Same shape as Volume, with a temperature unit enum.
   */
  public static class Temperature {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoTemperatureUnit unit;

    public final @Nullable Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Temperature(@NotNull String __typename, @Nullable ActivityInfoTemperatureUnit unit,
        @Nullable Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class TemperatureMapper implements ResponseFieldMapper<Temperature> {
      @Override
      public Temperature map(ResponseReader reader) {
        // Follows the Volume mapper step for step, using ActivityInfoTemperatureUnit for the unit.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoTemperatureUnit unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoTemperatureUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Temperature(__typename, unit, value);
      }
    }
  }

  /**
   * Same shape as Volume, but its unit enum type is ActivityInfoWeightList.
   */
  public static class Weight {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoWeightList unit;

    public final @Nullable Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weight(@NotNull String __typename, @Nullable ActivityInfoWeightList unit,
        @Nullable Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class WeightMapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        // Reads __typename, then the unit string converted with ActivityInfoWeightList.safeValueOf
        // when present, then the Double value.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoWeightList unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoWeightList.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Weight(__typename, unit, value);
      }
    }
  }

  /**
   * Same shape as Volume, with an ActivityInfoHeightList unit and a Double value.
   */
  public static class Height {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoHeightList unit;

    public final @Nullable Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Height(@NotNull String __typename, @Nullable ActivityInfoHeightList unit,
        @Nullable Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HeightMapper implements ResponseFieldMapper<Height> {
      @Override
      public Height map(ResponseReader reader) {
        // Reads __typename, then the unit string converted with ActivityInfoHeightList.safeValueOf
        // when present, then the Double value.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoHeightList unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoHeightList.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Height(__typename, unit, value);
      }
    }
  }

  /**
   * A unit-plus-value pair whose value is an Integer, not a Double. The FIELDS entry uses forInt
   * and the mapper uses readInt to match.
   */
  public static class Duration {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoDurationList unit;

    public final @Nullable Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Duration(@NotNull String __typename, @Nullable ActivityInfoDurationList unit,
        @Nullable Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DurationMapper implements ResponseFieldMapper<Duration> {
      @Override
      public Duration map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoDurationList unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoDurationList.safeValueOf(unitStr) : null;
        // readInt must match the forInt declaration at FIELDS[2]. Changing either alone would make
        // the reader return a different type than this Integer variable holds.
        final Integer value = reader.readInt(FIELDS[2]);
        return new Duration(__typename, unit, value);
      }
    }
  }

  /**
   * Integer-valued like Duration, with an ActivityInfoFrequencyList unit enum.
   */
  public static class Frequency {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoFrequencyList unit;

    public final @Nullable Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Frequency(@NotNull String __typename, @Nullable ActivityInfoFrequencyList unit,
        @Nullable Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class FrequencyMapper implements ResponseFieldMapper<Frequency> {
      @Override
      public Frequency map(ResponseReader reader) {
        // Reads __typename, then the unit converted with ActivityInfoFrequencyList.safeValueOf
        // when present, then the value as a nullable Integer.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoFrequencyList unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoFrequencyList.safeValueOf(unitStr) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Frequency(__typename, unit, value);
      }
    }
  }

  /**
   * Double-valued like Volume, with an ActivityInfoDoseUnit unit. The separate doseCount in
   * ActivityInfo is an Integer and is not part of this object.
   */
  public static class Dose {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoDoseUnit unit;

    public final @Nullable Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Dose(@NotNull String __typename, @Nullable ActivityInfoDoseUnit unit,
        @Nullable Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DoseMapper implements ResponseFieldMapper<Dose> {
      @Override
      public Dose map(ResponseReader reader) {
        // Reads __typename, then the unit converted with ActivityInfoDoseUnit.safeValueOf when
        // present, then the value as a nullable Double.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoDoseUnit unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoDoseUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Dose(__typename, unit, value);
      }
    }
  }

  /**
   * Integer-valued like Duration, with an ActivityInfoInventoryTypeEnum unit.
   */
  public static class Inventory {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable ActivityInfoInventoryTypeEnum unit;

    public final @Nullable Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Inventory(@NotNull String __typename, @Nullable ActivityInfoInventoryTypeEnum unit,
        @Nullable Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class InventoryMapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader reader) {
        // Reads __typename, then the unit converted with ActivityInfoInventoryTypeEnum.safeValueOf
        // when present, then the value as a nullable Integer.
        final String __typename = reader.readString(FIELDS[0]);
        final ActivityInfoInventoryTypeEnum unit;
        String unitStr = reader.readString(FIELDS[1]);
        unit = unitStr != null ? com.privivio.poop.type.ActivityInfoInventoryTypeEnum.safeValueOf(unitStr) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Inventory(__typename, unit, value);
      }
    }
  }

  /**
   * One media item of an activity. Unlike the other value classes, it requires three fields:
   * __typename, mediaFileIdentifier and mediaType. Its toString label is "Media".
   */
  public static class Media2 {
    /**
     * Entries 2 and 3 are declared non-optional, matching the two extra required fields. The
     * mapper reads the entries by index, so their positions must not change.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaFileIdentifier", "mediaFileIdentifier", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaType", "mediaType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @NotNull String mediaFileIdentifier;

    public final @NotNull MediaType mediaType;

    public final @Nullable String url;

    public final @Nullable Integer order;

    public final @Nullable String thumbnail;

    public final @Nullable String hlsVideo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The three checks run in field order. A reply item lacking __typename is reported as such
     * before the other two fields are checked.
     */
    public Media2(@NotNull String __typename, @Nullable String id,
        @NotNull String mediaFileIdentifier, @NotNull MediaType mediaType, @Nullable String url,
        @Nullable Integer order, @Nullable String thumbnail, @Nullable String hlsVideo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.mediaFileIdentifier = Utils.checkNotNull(mediaFileIdentifier, "mediaFileIdentifier == null");
      // mediaType reaches this check as null whenever the mapper read a null string. Such an item
      // therefore makes the constructor throw instead of producing a Media2 with no type.
      this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
      this.url = url;
      this.order = order;
      this.thumbnail = thumbnail;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // The required fields are compared directly, without null guards, because the constructor
        // ensures they are non-null. The nullable fields use the usual null-safe comparison.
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
      // Eight fields are folded in declaration order. The required ones add their hashes directly,
      // and a null in a nullable field adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= this.mediaFileIdentifier.hashCode();
        h *= 1000003;
        h ^= this.mediaType.hashCode();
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

    /**
     * Reads all eight fields in FIELDS order and builds the item. The constructor's checks decide
     * whether a reply item is accepted.
     */
    public static final class MediaMapper implements ResponseFieldMapper<Media2> {
      @Override
      public Media2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String mediaFileIdentifier = reader.readString(FIELDS[2]);
        final MediaType mediaType;
        String mediaTypeStr = reader.readString(FIELDS[3]);
        // A null string skips the conversion and passes null on, so the constructor's mediaType
        // check is what turns a missing type into an error.
        mediaType = mediaTypeStr != null ? com.privivio.poop.type.MediaType.safeValueOf(mediaTypeStr) : null;
        final String url = reader.readString(FIELDS[4]);
        final Integer order = reader.readInt(FIELDS[5]);
        final String thumbnail = reader.readString(FIELDS[6]);
        final String hlsVideo = reader.readString(FIELDS[7]);
        return new Media2(__typename, id, mediaFileIdentifier, mediaType, url, order, thumbnail, hlsVideo);
      }
    }
  }

  /**
   * The class an activity belongs to, reduced to id and name. Its toString label is "Class".
   */
  public static class Class1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Class1(@NotNull String __typename, @Nullable String id, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof Class1) {
        Class1 that = (Class1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClassMapper implements ResponseFieldMapper<Class1> {
      @Override
      public Class1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast is valid because FIELDS[1] is built with forCustomType, and the ID scalar comes
        // back as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Class1(__typename, id, name);
      }
    }
  }

  /**
   * The student an activity refers to: the same fields as Student2 without the activity list, so
   * the tree does not nest activities inside activities.
   */
  public static class Student1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String name;

    public final @Nullable String profileImage;

    public final @Nullable Boolean isSick;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student1(@NotNull String __typename, @Nullable String id, @Nullable String name,
        @Nullable String profileImage, @Nullable Boolean isSick) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImage = profileImage;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileImage=" + profileImage + ", "
          + "isSick=" + isSick
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student1) {
        Student1 that = (Student1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImage == null) ? 0 : profileImage.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StudentMapper implements ResponseFieldMapper<Student1> {
      @Override
      public Student1 map(ResponseReader reader) {
        // Reads the five fields in FIELDS order. isSick stays a nullable Boolean, so a missing
        // value is kept apart from false.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImage = reader.readString(FIELDS[3]);
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        return new Student1(__typename, id, name, profileImage, isSick);
      }
    }
  }

  /**
   * The school an activity belongs to, reduced to id and name. It has the same layout as Class1
   * but is a separate type, so a School1 never equals a Class1.
   */
  public static class School1 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public School1(@NotNull String __typename, @Nullable String id, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
      if (o instanceof School1) {
        School1 that = (School1) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SchoolMapper implements ResponseFieldMapper<School1> {
      @Override
      public School1 map(ResponseReader reader) {
        // Reads __typename, then the id through the ID custom scalar, then the name, and builds
        // the School1.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new School1(__typename, id, name);
      }
    }
  }

  /**
   * The person recorded as carrying out an activity: id, name and profile image, with every field
   * except __typename nullable.
   */
  public static class ExecutedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String id;

    public final @Nullable String name;

    public final @Nullable String profileImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExecutedBy(@NotNull String __typename, @Nullable String id, @Nullable String name,
        @Nullable String profileImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    /**
     * Reads the four fields in FIELDS order, with the id through the ID custom scalar. This is the
     * last of the six child mappers that ActivityMapper creates.
     */
    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImage = reader.readString(FIELDS[3]);
        return new ExecutedBy(__typename, id, name, profileImage);
      }
    }
  }
}
