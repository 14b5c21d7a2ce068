/*
 * Builds a GraphQL query for the activities of one school, optionally narrowed to a list of
 * activity IDs, and turns the JSON reply into immutable Java objects. The constructor packs the
 * two arguments into Variables, and the request body composer reads them from Variables' value map
 * and marshaller alongside the selection text in QUERY_DOCUMENT. On the way back, parse hands the
 * bytes to the library parser, which calls responseFieldMapper. DataMapper then reads the
 * activities list, and each nested mapper reads one object shape by index into its own FIELDS
 * array, calling child mappers for nested objects and lists. Every nested value class rejects a
 * missing __typename, compares all of its fields in equals, and caches its toString text and hash
 * code after the first call. The selection text and the FIELDS arrays describe the same shape, so
 * a field added to one needs the matching FIELDS entry, constructor argument and mapper read in
 * the other.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * Data2 fills both the raw and the wrapped data type parameters, which is why wrapData below is
 * only a cast. Each instance carries one fixed pair of variables, so asking for a different school
 * or ID list means building a new query object.
 */
public final class ActivitiesQuery implements Query<ActivitiesQuery.Data2, ActivitiesQuery.Data2, ActivitiesQuery.Variables> {
	/**
	 * Minified once, when the class loads, so the text sent with a request differs in whitespace
	 * from this literal. The selections here decide which JSON keys the server returns, and each
	 * nested class's FIELDS array has to name the same keys, or the mapper finds the key absent
	 * and gets null.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Activities($activityIds: [ID!], $schoolId: ID!) {\n  activities(activityIds: $activityIds, schoolId: $schoolId) {\n    __typename\n    id\n    activityHash\n    student {\n      __typename\n      id\n      name\n      profileThumbnail\n      isSick\n    }\n    class {\n      __typename\n      id\n      name\n    }\n    activityType\n    activitySubtype\n    activityInfo {\n      __typename\n      color\n      doseCount\n      dose {\n        __typename\n        unit\n        value\n      }\n      feedType\n      foodServings\n      medicineType\n      name\n      purpose\n      side\n      texture\n      volume {\n        __typename\n        unit\n        value\n      }\n      frequency {\n        __typename\n        unit\n        value\n      }\n      duration {\n        __typename\n        unit\n        value\n      }\n      weight {\n        __typename\n        unit\n        value\n      }\n      height {\n        __typename\n        unit\n        value\n      }\n      temperature {\n        __typename\n        unit\n        value\n      }\n      inventory {\n        __typename\n        unit\n        value\n      }\n    }\n    details\n    medias {\n      __typename\n      id\n      thumbnail\n      mediaType\n      url\n      hlsVideo\n    }\n    startTime\n    endTime\n    executorType\n    executedBy {\n      __typename\n      name\n      profileThumbnail\n    }\n    requestedBy {\n      __typename\n      name\n      profileThumbnail\n    }\n    medicines {\n      __typename\n      name\n      purpose\n      medicineType\n      dose {\n        __typename\n        unit\n        value\n      }\n      duration {\n        __typename\n        unit\n        value\n      }\n      frequency {\n        __typename\n        unit\n        value\n      }\n      volume {\n        __typename\n        unit\n        value\n      }\n      times\n      startDate\n      endDate\n      schedules {\n        __typename\n        date\n        times {\n          __typename\n          done\n          time\n          activityId\n          executedTime\n          executedBy {\n            __typename\n            name\n            profileThumbnail\n          }\n        }\n      }\n    }\n    cancel {\n      __typename\n      canceledBy {\n        __typename\n        name\n      }\n      canceledAt\n      canceledRemarks\n      approvedAt\n      approvedBy {\n        __typename\n        name\n      }\n    }\n    pinned\n    created\n  }\n}");

  /**
   * Anonymous OperationName whose name() matches the operation name written in QUERY_DOCUMENT; one
   * static instance is shared by every query object and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Activities";
    }
  };

  /**
   * Assigned once in the constructor and never replaced; variables() hands out this same object
   * rather than a copy.
   */
  public final Variables variables;

  /**
   * activityIds is wrapped in Input so that an omitted argument differs from one sent as null, for
   * example Input.absent() against Input.fromNullable(null). schoolId is a plain String because
   * the query declares it as a required ID!.
   */
  public ActivitiesQuery(Input<List<String>> activityIds, String schoolId) {
    // Only the Input wrapper must be non-null here; the list inside it may be null or absent. A
    // null wrapper throws NullPointerException with this message before Variables is built.
    checkNotNull(activityIds, "activityIds == null");
    // Variables does not repeat this check, so this is the one place where a null school ID is
    // rejected before the request is composed.
    checkNotNull(schoolId, "schoolId == null");
    // The Variables constructor fills its value map immediately, so the arguments are fixed from
    // this point on.
    variables = new Variables(activityIds, schoolId);
  }

  /**
   * Both flags go straight to the library composer, which decides from them whether the query text
   * and a persisted-query identifier go into the JSON body; scalarTypeAdapters turns the ID values
   * written by the Variables marshaller into JSON.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes the two flags for the shorter overloads: no automatic persisting, and the full query
   * text included in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so adapters configured elsewhere for ID or NAIVEDATETIME do
   * not take part on this path.
   */
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All parse overloads end here. The library parser reads the JSON from source, uses
   * responseFieldMapper for the data part and wraps the result together with any errors in a
   * Response.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the ByteString form can reuse the
   * BufferedSource path above.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with default adapters; the NAIVEDATETIME fields then depend on
   * what the default adapter set yields for that type.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * ByteString form with default adapters; it passes through the Buffer copy and then the
   * BufferedSource parse.
   */
  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns the minified text, not the multi-line literal written above.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped data are one type, so the returned object is the argument itself; no new Data2
   * is made.
   */
  @Override
  public ActivitiesQuery.Data2 wrapData(Data2 data) {
    return (ActivitiesQuery.Data2) data;
  }

  /**
   * Creates a new DataMapper, and with it a fresh tree of nested mappers, on every call; none of
   * them keeps state between parses.
   */
  @Override
  public ResponseFieldMapper<ActivitiesQuery.Data2> responseFieldMapper() {
    return new Data2.DataMapper();
  }

  /**
   * A fixed string returned as is; it is not computed from QUERY_DOCUMENT at run time, so editing
   * the query text leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "4583a2e3d1dc55ea0a12b91f827da93f791e9312946ed13d114612e77652c70e";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Root of the reply: the single activities list selected at the top of the query. Instances come
   * from DataMapper, and the list may be null when the reply carries null for activities.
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
     * Holds one entry, assigned in the static block below because its arguments map has to be
     * built first.
     */
    public static final ResponseField[] FIELDS;

    static {
      // The "activities" field takes both query variables as arguments
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument value is a two-key map of kind and variableName; the kind Variable tells the
      // reader to take the value from the operation's variables, and the names match the keys put
      // into Variables.valueMap.
      Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
      activityIdsArgument.put("kind", "Variable");
      activityIdsArgument.put("variableName", "activityIds");
      // Wrapped as unmodifiable so the map shared through the static FIELDS entry cannot be
      // changed by code that reads it.
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      // Same two-key form for schoolId; the outer map keeps activityIds first and schoolId second
      // by insertion order.
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      // The true flag marks activities as optional, so a null list in the reply is accepted and
      // stored as null in Data2.
      FIELDS = new ResponseField[] {
        ResponseField.forList("activities", "activities", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Activity2 objects in reply order; the constructor stores the reader's list as given, without
     * copying it.
     */
    public final List<Activity2> activities;

    /**
     * Filled on the first toString call; transient so it is left out of serialization, volatile so
     * other threads see the finished text. Two threads that race may both build the string, but
     * both build the same value.
     */
    public transient volatile String toStringCache;

    /**
     * No null check here: unlike the nested classes, Data2 holds no __typename to validate, and a
     * null list is a valid reply.
     */
    public Data2(List<Activity2> activities) {
      this.activities = activities;
    }

    @Override
    public String toString() {
      // The text is built from the list's own toString, which in turn calls each activity's cached
      // toString.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "activities=" + activities
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut first; then any Data2 is equal when both lists are null or the two
      // lists compare equal element by element.
      if (o == this) {
        return true;
      }
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        return ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    /**
     * hashCode stores the cached result and hashCodeComputed says whether it is valid; a separate
     * flag is used because zero can be a real hash value.
     */
    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // With activities null the result is 1 * 1000003 ^ 0 = 1000003; otherwise the list's own
      // hash is XORed in after the multiply.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (activities == null) ? 0 : activities.hashCode();
        // The value is stored before the flag is set, so a thread that sees the flag true also
        // sees the stored value, both fields being volatile.
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Owns one ActivityMapper that serves every element of the list instead of a new mapper per
     * activity.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      final Activity2.ActivityMapper activityMapper = new Activity2.ActivityMapper();

      @Override
      public Data2 map(ResponseReader reader) {
        // readList calls the ListReader once per element; each element is read as an object and
        // handed to the shared ActivityMapper, which returns one Activity2.
        final List<Activity2> activities = reader.readList(FIELDS[0], new ResponseReader.ListReader<Activity2>() {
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
        // A null activities value in the reply reaches this constructor as a null list.
        return new Data2(activities);
      }
    }

    public List<Activity2> activities() {
      return this.activities;
    }
  }

  /**
   * One activity with its student, class, typed details, media, people, medicines and cancellation
   * record. Nested objects are built by ActivityMapper in the same pass and held by reference.
   */
  public static class Activity2 {
    /**
     * ActivityMapper reads by index into this array: FIELDS[5] is activityType and FIELDS[18] is
     * created, so inserting an entry in the middle shifts every later read. Only __typename passes
     * false for the optional flag; the other eighteen entries accept null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityHash", "activityHash", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityType", "activityType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medias", "medias", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("executorType", "executorType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("requestedBy", "requestedBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("medicines", "medicines", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cancel", "cancel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pinned", "pinned", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, because the constructor rejects null; equals and hashCode call
     * its methods without a null test.
     */
    public final String typename;

    /**
     * The ID custom scalar, read through the adapter registered for CustomType.ID and held as a
     * String.
     */
    public final String id;

    public final String activityHash;

    public final Student2 student;

    /**
     * Named class_ because class is a Java keyword; the JSON key read for it is still class.
     */
    public final Class class_;

    /**
     * Converted from the reply's string with ActivityType.safeValueOf in the mapper; a null string
     * is left as null without the conversion.
     */
    public final ActivityType activityType;

    public final ActivitySubtype activitySubtype;

    public final ActivityInfo activityInfo;

    public final String details;

    /**
     * Media items in reply order; null when the reply has no medias list, which differs from an
     * empty list.
     */
    public final List<Media2> medias;

    /**
     * Read through the adapter registered for CustomType.NAIVEDATETIME. readCustomType is generic,
     * so if that adapter returns anything other than a org.threeten.bp.LocalDateTime, the assignment in ActivityMapper
     * fails with ClassCastException, not at registration.
     */
    public final org.threeten.bp.LocalDateTime startTime;

    /**
     * Read the same way as startTime, through the NAIVEDATETIME adapter; nothing here relates it
     * to startTime.
     */
    public final org.threeten.bp.LocalDateTime endTime;

    public final ExecutorType executorType;

    public final ExecutedBy executedBy;

    public final RequestedBy requestedBy;

    public final List<Medicine2> medicines;

    public final Cancel cancel;

    /**
     * Boxed so that a missing pinned value stays null rather than becoming false.
     */
    public final Boolean pinned;

    /**
     * Creation time, read through the same NAIVEDATETIME adapter and cast as startTime and
     * endTime.
     */
    public final org.threeten.bp.LocalDateTime created;

    public transient volatile String toStringCache;

    /**
     * Parameter order equals FIELDS order; only typename is checked, every other argument may be
     * null.
     */
    public Activity2(String typename, String id, String activityHash,
        Student2 student, Class class_, ActivityType activityType,
        ActivitySubtype activitySubtype, ActivityInfo activityInfo,
        String details, List<Media2> medias, org.threeten.bp.LocalDateTime startTime,
        org.threeten.bp.LocalDateTime endTime, ExecutorType executorType, ExecutedBy executedBy,
        RequestedBy requestedBy, List<Medicine2> medicines,
        Cancel cancel, Boolean pinned, org.threeten.bp.LocalDateTime created) {
      // checkNotNull throws NullPointerException with this message when a reply object lacks
      // __typename, which aborts mapping of the whole activity.
      this.typename = checkNotNull(typename, "__typename == null");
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
      this.medicines = medicines;
      this.cancel = cancel;
      this.pinned = pinned;
      this.created = created;
    }

    @Override
    public String toString() {
      // Built once; the nested objects' own toString methods run when this text is first made, so
      // the cached string reflects the whole subtree at that moment.
      if (toStringCache == null) {
        toStringCache = "Activity{"
          + "__typename=" + typename + ", "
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
          + "medicines=" + medicines + ", "
          + "cancel=" + cancel + ", "
          + "pinned=" + pinned + ", "
          + "created=" + created
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity2) {
        Activity2 that = (Activity2) o;
        // typename is compared directly because the constructor rejects null; every other field
        // uses the null-tolerant form, so two activities that both lack an end time still compare
        // equal.
        return this.typename.equals(that.typename)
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
         && ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines))
         && ((this.cancel == null) ? (that.cancel == null) : this.cancel.equals(that.cancel))
         && ((this.pinned == null) ? (that.pinned == null) : this.pinned.equals(that.pinned))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field's hash in declaration order,
      // counting null as 0; int overflow wraps silently. Changing the order of steps changes every
      // hash value but not which objects are equal.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        h ^= (medicines == null) ? 0 : medicines.hashCode();
        h *= 1000003;
        h ^= (cancel == null) ? 0 : cancel.hashCode();
        h *= 1000003;
        h ^= (pinned == null) ? 0 : pinned.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Builds one child mapper per nested shape when the ActivityMapper is created; the same
     * instances serve every activity in the list.
     */
    public static final class ActivityMapper implements ResponseFieldMapper<Activity2> {
      final Student2.StudentMapper studentMapper = new Student2.StudentMapper();

      final Class.ClassMapper classMapper = new Class.ClassMapper();

      final ActivityInfo.ActivityInfoMapper activityInfoMapper = new ActivityInfo.ActivityInfoMapper();

      final Media2.MediaMapper mediaMapper = new Media2.MediaMapper();

      final ExecutedBy.ExecutedByMapper executedByMapper = new ExecutedBy.ExecutedByMapper();

      final RequestedBy.RequestedByMapper requestedByMapper = new RequestedBy.RequestedByMapper();

      final Medicine2.MedicineMapper medicineMapper = new Medicine2.MedicineMapper();

      final Cancel.CancelMapper cancelMapper = new Cancel.CancelMapper();

      @Override
      public Activity2 map(ResponseReader reader) {
        // Reads go in FIELDS order; a missing __typename arrives as null here and fails later in
        // the constructor, not at this read.
        final String __typename = reader.readString(FIELDS[0]);
        // The cast is needed because readCustomType takes a CustomTypeField; FIELDS[1] was made
        // with forCustomType, so it holds.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String activityHash = reader.readString(FIELDS[2]);
        // For a JSON object the reader passes a nested reader to this ObjectReader; a null student
        // yields null without calling studentMapper.
        final Student2 student = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return studentMapper.map(reader);
          }
        });
        // Same object pattern for the class, using the shared ClassMapper; the local is named
        // class_ for the same keyword reason as the field.
        final Class class_ = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Class>() {
          @Override
          public Class read(ResponseReader reader) {
            return classMapper.map(reader);
          }
        });
        // Enum fields arrive as strings; the null test keeps an absent value null instead of
        // handing null to safeValueOf.
        final String activityTypeString = reader.readString(FIELDS[5]);
        final ActivityType activityType = activityTypeString != null ? ActivityType.safeValueOf(activityTypeString) : null;
        final String activitySubtypeString = reader.readString(FIELDS[6]);
        final ActivitySubtype activitySubtype = activitySubtypeString != null ? ActivitySubtype.safeValueOf(activitySubtypeString) : null;
        // The detail object is read in one nested pass that itself calls eight child mappers for
        // the measurement objects.
        final ActivityInfo activityInfo = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoMapper.map(reader);
          }
        });
        final String details = reader.readString(FIELDS[8]);
        // Each media item gets a fresh Media2 from the shared mediaMapper; a null list stays null,
        // and an item missing mediaType fails in the Media2 constructor.
        final List<Media2> medias = reader.readList(FIELDS[9], new ResponseReader.ListReader<Media2>() {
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
        // startTime and endTime are read independently, and nothing in the mapper checks that one
        // follows the other.
        final org.threeten.bp.LocalDateTime startTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final org.threeten.bp.LocalDateTime endTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final String executorTypeString = reader.readString(FIELDS[12]);
        // Same string-to-enum step as activityType, with ExecutorType.safeValueOf and a null
        // string left as null.
        final ExecutorType executorType = executorTypeString != null ? ExecutorType.safeValueOf(executorTypeString) : null;
        // executedBy and requestedBy share the same two-string shape but use separate mappers and
        // separate result types.
        final ExecutedBy executedBy = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByMapper.map(reader);
          }
        });
        final RequestedBy requestedBy = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<RequestedBy>() {
          @Override
          public RequestedBy read(ResponseReader reader) {
            return requestedByMapper.map(reader);
          }
        });
        // Medicines are a list of objects like medias; each becomes a Medicine2 carrying its own
        // dose, duration, frequency, volume and schedule data.
        final List<Medicine2> medicines = reader.readList(FIELDS[15], new ResponseReader.ListReader<Medicine2>() {
          @Override
          public Medicine2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Medicine2>() {
              @Override
              public Medicine2 read(ResponseReader reader) {
                return medicineMapper.map(reader);
              }
            });
          }
        });
        // cancel is a single nested object; a null value means the reply carried no cancellation
        // record.
        final Cancel cancel = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Cancel>() {
          @Override
          public Cancel read(ResponseReader reader) {
            return cancelMapper.map(reader);
          }
        });
        // readBoolean returns a boxed Boolean, which is null when the key is null in the reply.
        final Boolean pinned = reader.readBoolean(FIELDS[17]);
        // Last read; its index 18 is the final FIELDS entry, matching the constructor's last
        // parameter.
        final org.threeten.bp.LocalDateTime created = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);
        // Positional. The constructor takes 19 arguments in FIELDS order, and several share a
        // type: four Strings and three org.threeten.bp.LocalDateTime values. A swap between two of the same type
        // compiles and silently stores a value under the wrong field.
        return new Activity2(__typename, id, activityHash, student, class_, activityType, activitySubtype, activityInfo, details, medias, startTime, endTime, executorType, executedBy, requestedBy, medicines, cancel, pinned, created);
      }
    }

    public String id() {
      return this.id;
    }

    public String activityHash() {
      return this.activityHash;
    }

    public Student2 student() {
      return this.student;
    }

    /**
     * Accessor named class_ to match the field, since a method called class is not allowed either.
     */
    public Class class_() {
      return this.class_;
    }

    public ActivityType activityType() {
      return this.activityType;
    }

    public ActivitySubtype activitySubtype() {
      return this.activitySubtype;
    }

    public ActivityInfo activityInfo() {
      return this.activityInfo;
    }

    public String details() {
      return this.details;
    }

    public List<Media2> medias() {
      return this.medias;
    }

    public org.threeten.bp.LocalDateTime startTime() {
      return this.startTime;
    }

    public org.threeten.bp.LocalDateTime endTime() {
      return this.endTime;
    }

    public ExecutorType executorType() {
      return this.executorType;
    }

    public ExecutedBy executedBy() {
      return this.executedBy;
    }

    public RequestedBy requestedBy() {
      return this.requestedBy;
    }

    public List<Medicine2> medicines() {
      return this.medicines;
    }

    public Cancel cancel() {
      return this.cancel;
    }

    public Boolean pinned() {
      return this.pinned;
    }

    public org.threeten.bp.LocalDateTime created() {
      return this.created;
    }
  }

  /**
   * The student an activity belongs to, including an isSick flag. Instances come from
   * StudentMapper when the reply carries a student object.
   */
  public static class Student2 {
    /**
     * Five entries read by index 0 to 4 in StudentMapper; id is the ID custom scalar, the others
     * plain strings and a boolean.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final String profileThumbnail;

    /**
     * Boxed Boolean, so null means the reply gave no value, which is distinct from false.
     */
    public final Boolean isSick;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked; a student object with every other field null is accepted.
     */
    public Student2(String typename, String id, String name,
        String profileThumbnail, Boolean isSick) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Student{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail + ", "
          + "isSick=" + isSick
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        // Each field is compared in declaration order, and the && chain stops at the first
        // mismatch.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // With only typename set and its hash t, the result is (1000003 ^ t) multiplied by 1000003
      // four more times in wrapping int arithmetic, since each XOR with 0 for a null field leaves
      // the running value unchanged.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Holds no state, so the one StudentMapper inside each ActivityMapper can map every student in
     * a reply.
     */
    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Same ID cast as in ActivityMapper; the adapter for CustomType.ID has to yield a String
        // for the assignment to succeed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileThumbnail = reader.readString(FIELDS[3]);
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        return new Student2(__typename, id, name, profileThumbnail, isSick);
      }
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String profileThumbnail() {
      return this.profileThumbnail;
    }

    public Boolean isSick() {
      return this.isSick;
    }
  }

  /**
   * The class an activity belongs to, holding only ID and name. Inside ActivitiesQuery this type
   * name shadows java.lang.Class, so code here that needs the reflection type has to write
   * java.lang.Class in full.
   */
  public static class Class {
    /**
     * Three entries; the selection under class in QUERY_DOCUMENT lists the same three keys.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked; id and name may both be null.
     */
    public Class(String typename, String id, String name) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Class{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        // Both id and name take part, so two classes with the same ID but different names are not
        // equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With typename hash t, id hash i and name null, the result is ((1000003 ^ t) * 1000003 ^
        // i) * 1000003, wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Stateless like the other leaf mappers; ActivityMapper creates one and reuses it.
     */
    public static final class ClassMapper implements ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // id goes through the ID adapter, while name is a plain string read.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Class(__typename, id, name);
      }
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * Detail record of an activity; which of its seventeen fields besides __typename are filled
   * varies, and the mapper accepts any mix of nulls. Measurements are nested objects that each
   * pair a unit enum with a number.
   */
  public static class ActivityInfo {
    /**
     * Index map used by ActivityInfoMapper: 2 is doseCount, an Int; 3 is dose; 11 to 17 are
     * volume, frequency, duration, weight, height, temperature and inventory in that order.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dose", "dose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("feedType", "feedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("foodServings", "foodServings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("side", "side", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("texture", "texture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frequency", "frequency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("inventory", "inventory", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Converted from text by ActivityInfoColor.safeValueOf; null when the reply gives no color.
     */
    public final ActivityInfoColor color;

    /**
     * A count read with readInt, kept apart from dose, which holds the unit and amount of a single
     * dose.
     */
    public final Integer doseCount;

    public final Dose dose;

    public final ActivityInfoFeedType feedType;

    /**
     * Kept as a plain String; unlike color, side or texture it is not converted to an enum.
     */
    public final String foodServings;

    /**
     * Uses the ActivityInfoMedicine enum, the same type Medicine2.medicineType uses.
     */
    public final ActivityInfoMedicine medicineType;

    public final String name;

    public final String purpose;

    public final ActivityInfoSide side;

    public final ActivityInfoTexture texture;

    /**
     * Volume here and Volume1 under Medicine2 have the same fields but are separate types, so
     * values from the two places never compare equal.
     */
    public final Volume volume;

    public final Frequency frequency;

    public final Duration duration;

    public final Weight weight;

    public final Height height;

    public final Temperature temperature;

    public final Inventory inventory;

    public transient volatile String toStringCache;

    /**
     * Parameter order follows FIELDS order; only typename is required, and a detail record with
     * all seventeen other fields null is accepted.
     */
    public ActivityInfo(String typename, ActivityInfoColor color, Integer doseCount,
        Dose dose, ActivityInfoFeedType feedType, String foodServings,
        ActivityInfoMedicine medicineType, String name, String purpose,
        ActivityInfoSide side, ActivityInfoTexture texture, Volume volume,
        Frequency frequency, Duration duration, Weight weight,
        Height height, Temperature temperature,
        Inventory inventory) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.color = color;
      this.doseCount = doseCount;
      this.dose = dose;
      this.feedType = feedType;
      this.foodServings = foodServings;
      this.medicineType = medicineType;
      this.name = name;
      this.purpose = purpose;
      this.side = side;
      this.texture = texture;
      this.volume = volume;
      this.frequency = frequency;
      this.duration = duration;
      this.weight = weight;
      this.height = height;
      this.temperature = temperature;
      this.inventory = inventory;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ActivityInfo{"
          + "__typename=" + typename + ", "
          + "color=" + color + ", "
          + "doseCount=" + doseCount + ", "
          + "dose=" + dose + ", "
          + "feedType=" + feedType + ", "
          + "foodServings=" + foodServings + ", "
          + "medicineType=" + medicineType + ", "
          + "name=" + name + ", "
          + "purpose=" + purpose + ", "
          + "side=" + side + ", "
          + "texture=" + texture + ", "
          + "volume=" + volume + ", "
          + "frequency=" + frequency + ", "
          + "duration=" + duration + ", "
          + "weight=" + weight + ", "
          + "height=" + height + ", "
          + "temperature=" + temperature + ", "
          + "inventory=" + inventory
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityInfo) {
        ActivityInfo that = (ActivityInfo) o;
        // All eighteen fields take part, and nested measurement objects are compared through their
        // own equals.
        return this.typename.equals(that.typename)
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
         && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
         && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
         && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
         && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over eighteen fields; a nested object contributes its own
      // cached hash, which is computed on first use.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (doseCount == null) ? 0 : doseCount.hashCode();
        h *= 1000003;
        h ^= (dose == null) ? 0 : dose.hashCode();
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
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (inventory == null) ? 0 : inventory.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Eight child mappers, one per measurement shape, created together with the ActivityInfoMapper
     * and reused for every detail object it maps.
     */
    public static final class ActivityInfoMapper implements ResponseFieldMapper<ActivityInfo> {
      final Dose.DoseMapper doseMapper = new Dose.DoseMapper();

      final Volume.VolumeMapper volumeMapper = new Volume.VolumeMapper();

      final Frequency.FrequencyMapper frequencyMapper = new Frequency.FrequencyMapper();

      final Duration.DurationMapper durationMapper = new Duration.DurationMapper();

      final Weight.WeightMapper weightMapper = new Weight.WeightMapper();

      final Height.HeightMapper heightMapper = new Height.HeightMapper();

      final Temperature.TemperatureMapper temperatureMapper = new Temperature.TemperatureMapper();

      final Inventory.InventoryMapper inventoryMapper = new Inventory.InventoryMapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        // Reads follow FIELDS order from index 0 to 17; each enum field goes through a string read
        // followed by a null-guarded conversion.
        final String __typename = reader.readString(FIELDS[0]);
        final String colorString = reader.readString(FIELDS[1]);
        // If the reply has no color, colorString is null and color stays null; otherwise the text
        // goes to ActivityInfoColor.safeValueOf.
        final ActivityInfoColor color = colorString != null ? ActivityInfoColor.safeValueOf(colorString) : null;
        // Boxed Integer, so a missing count is null, not 0.
        final Integer doseCount = reader.readInt(FIELDS[2]);
        // dose uses the Dose type and DoseMapper, not Dose2, which belongs to Medicine2.
        final Dose dose = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Dose>() {
          @Override
          public Dose read(ResponseReader reader) {
            return doseMapper.map(reader);
          }
        });
        final String feedTypeString = reader.readString(FIELDS[4]);
        // feedType uses ActivityInfoFeedType.safeValueOf under the same null rule as color.
        final ActivityInfoFeedType feedType = feedTypeString != null ? ActivityInfoFeedType.safeValueOf(feedTypeString) : null;
        final String foodServings = reader.readString(FIELDS[5]);
        final String medicineTypeString = reader.readString(FIELDS[6]);
        // Same enum type as Medicine2.medicineType, converted the same way.
        final ActivityInfoMedicine medicineType = medicineTypeString != null ? ActivityInfoMedicine.safeValueOf(medicineTypeString) : null;
        final String name = reader.readString(FIELDS[7]);
        final String purpose = reader.readString(FIELDS[8]);
        final String sideString = reader.readString(FIELDS[9]);
        // side and texture follow the same two-step read: text first, then conversion only when
        // the text is present.
        final ActivityInfoSide side = sideString != null ? ActivityInfoSide.safeValueOf(sideString) : null;
        final String textureString = reader.readString(FIELDS[10]);
        final ActivityInfoTexture texture = textureString != null ? ActivityInfoTexture.safeValueOf(textureString) : null;
        // From here the seven measurement objects are read in FIELDS order 11 to 17, each through
        // its own shared child mapper.
        final Volume volume = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeMapper.map(reader);
          }
        });
        final Frequency frequency = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Frequency>() {
          @Override
          public Frequency read(ResponseReader reader) {
            return frequencyMapper.map(reader);
          }
        });
        final Duration duration = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Duration>() {
          @Override
          public Duration read(ResponseReader reader) {
            return durationMapper.map(reader);
          }
        });
        final Weight weight = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightMapper.map(reader);
          }
        });
        final Height height = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Height>() {
          @Override
          public Height read(ResponseReader reader) {
            return heightMapper.map(reader);
          }
        });
        final Temperature temperature = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Temperature>() {
          @Override
          public Temperature read(ResponseReader reader) {
            return temperatureMapper.map(reader);
          }
        });
        // inventory carries an integer value and the ActivityInfoInventoryTypeEnum unit.
        final Inventory inventory = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryMapper.map(reader);
          }
        });
        // Eighteen positional arguments in FIELDS order; several share a type, such as name and
        // purpose, so swapping them compiles but stores values under the wrong fields.
        return new ActivityInfo(__typename, color, doseCount, dose, feedType, foodServings, medicineType, name, purpose, side, texture, volume, frequency, duration, weight, height, temperature, inventory);
      }
    }

    public ActivityInfoColor color() {
      return this.color;
    }

    public Integer doseCount() {
      return this.doseCount;
    }

    public Dose dose() {
      return this.dose;
    }

    public ActivityInfoFeedType feedType() {
      return this.feedType;
    }

    public String foodServings() {
      return this.foodServings;
    }

    public ActivityInfoMedicine medicineType() {
      return this.medicineType;
    }

    public String name() {
      return this.name;
    }

    public String purpose() {
      return this.purpose;
    }

    public ActivityInfoSide side() {
      return this.side;
    }

    public ActivityInfoTexture texture() {
      return this.texture;
    }

    public Volume volume() {
      return this.volume;
    }

    public Frequency frequency() {
      return this.frequency;
    }

    public Duration duration() {
      return this.duration;
    }

    public Weight weight() {
      return this.weight;
    }

    public Height height() {
      return this.height;
    }

    public Temperature temperature() {
      return this.temperature;
    }

    public Inventory inventory() {
      return this.inventory;
    }
  }

  /**
   * Unit and amount of a dose inside an activity's details. Medicine2 uses the parallel Dose2, so
   * changing one shape leaves the other unchanged.
   */
  public static class Dose {
    /**
     * value is read as a Double; Frequency, Duration and Inventory read their value as an Int
     * instead.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Converted by ActivityInfoDoseUnit.safeValueOf; Dose2 converts its unit with the same enum
     * type.
     */
    public final ActivityInfoDoseUnit unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required; a Dose with neither unit nor value is accepted.
     */
    public Dose(String typename, ActivityInfoDoseUnit unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Dose{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dose) {
        Dose that = (Dose) o;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while two NaN values
        // are equal.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // h = ((1000003 ^ t) * 1000003 ^ u) * 1000003 ^ v, where t, u and v are the hashes of
        // typename, unit and value and 0 stands for null; Double's hash also comes from the bit
        // pattern, so it agrees with equals.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Shares its simple name with Dose2.DoseMapper but is a separate type; ActivityInfoMapper
     * refers to it as Dose.DoseMapper.
     */
    public static final class DoseMapper implements ResponseFieldMapper<Dose> {
      @Override
      public Dose map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // A null unit string stays null; any present text goes to
        // ActivityInfoDoseUnit.safeValueOf.
        final ActivityInfoDoseUnit unit = unitString != null ? ActivityInfoDoseUnit.safeValueOf(unitString) : null;
        // readDouble returns a boxed Double, null when the reply's value is null.
        final Double value = reader.readDouble(FIELDS[2]);
        return new Dose(__typename, unit, value);
      }
    }

    public ActivityInfoDoseUnit unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * Unit and amount of a volume inside an activity's details; Volume1 carries the same fields
   * under Medicine2.
   */
  public static class Volume {
    /**
     * Same three-entry layout as Dose: __typename, a unit string converted to an enum, and a Float
     * value read as Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoVolumeUnit unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required; unit and value may be null independently.
     */
    public Volume(String typename, ActivityInfoVolumeUnit unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Volume{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume) {
        Volume that = (Volume) o;
        // Equality needs the same unit and the same Double value; the same volume expressed in two
        // different units does not compare equal.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as Dose over typename, unit and value, with null counted as 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class VolumeMapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // ActivityInfoVolumeUnit.safeValueOf is called only when the unit text is present.
        final ActivityInfoVolumeUnit unit = unitString != null ? ActivityInfoVolumeUnit.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Volume(__typename, unit, value);
      }
    }

    public ActivityInfoVolumeUnit unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * How often something repeats, as a unit from ActivityInfoFrequencyList and an integer count;
   * Frequency1 is the matching type under Medicine2.
   */
  public static class Frequency {
    /**
     * value is an Int here, read with readInt, unlike Dose and Volume whose value is a Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoFrequencyList unit;

    /**
     * Boxed Integer; null when the reply gives no count.
     */
    public final Integer value;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Frequency(String typename, ActivityInfoFrequencyList unit, Integer value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Frequency{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frequency) {
        Frequency that = (Frequency) o;
        // Integer.equals compares numeric values, so the boxed counts need not be the same object.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Integer's hash is the number itself, so a count of 3 contributes 3 to the last XOR step.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class FrequencyMapper implements ResponseFieldMapper<Frequency> {
      @Override
      public Frequency map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // The unit text goes to ActivityInfoFrequencyList.safeValueOf when present and otherwise
        // stays null.
        final ActivityInfoFrequencyList unit = unitString != null ? ActivityInfoFrequencyList.safeValueOf(unitString) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Frequency(__typename, unit, value);
      }
    }

    public ActivityInfoFrequencyList unit() {
      return this.unit;
    }

    public Integer value() {
      return this.value;
    }
  }

  /**
   * A length of time as a unit from ActivityInfoDurationList and an integer amount; Duration1 is
   * the matching type under Medicine2.
   */
  public static class Duration {
    /**
     * Same layout as Frequency, with an Int value.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoDurationList unit;

    public final Integer value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required; unit and value may each be null.
     */
    public Duration(String typename, ActivityInfoDurationList unit, Integer value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Duration{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Duration) {
        Duration that = (Duration) o;
        // unit and value both take part in equality.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Three-step hash as in the other unit and value pairs.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DurationMapper implements ResponseFieldMapper<Duration> {
      @Override
      public Duration map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoDurationList.safeValueOf under the usual null guard.
        final ActivityInfoDurationList unit = unitString != null ? ActivityInfoDurationList.safeValueOf(unitString) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Duration(__typename, unit, value);
      }
    }

    public ActivityInfoDurationList unit() {
      return this.unit;
    }

    public Integer value() {
      return this.value;
    }
  }

  /**
   * A weight as a unit from ActivityInfoWeightList and a Double amount.
   */
  public static class Weight {
    /**
     * Same layout as Dose, with a Float value read as Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoWeightList unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required.
     */
    public Weight(String typename, ActivityInfoWeightList unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Weight{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weight) {
        Weight that = (Weight) o;
        // Compared with Double.equals, so the bit-pattern rules noted for Dose apply.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash over typename, unit and value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class WeightMapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoWeightList.safeValueOf when the text is present.
        final ActivityInfoWeightList unit = unitString != null ? ActivityInfoWeightList.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Weight(__typename, unit, value);
      }
    }

    public ActivityInfoWeightList unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * A height as a unit from ActivityInfoHeightList and a Double amount.
   */
  public static class Height {
    /**
     * Same three-entry layout as Weight.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoHeightList unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required.
     */
    public Height(String typename, ActivityInfoHeightList unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Height{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Height) {
        Height that = (Height) o;
        // Same null-tolerant comparison as the other measurement types.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as the other measurement types.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class HeightMapper implements ResponseFieldMapper<Height> {
      @Override
      public Height map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoHeightList.safeValueOf under the usual null guard.
        final ActivityInfoHeightList unit = unitString != null ? ActivityInfoHeightList.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Height(__typename, unit, value);
      }
    }

    public ActivityInfoHeightList unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * A temperature as a unit from ActivityInfoTemperatureUnit and a Double reading.
   */
  public static class Temperature {
    /**
     * Same three-entry layout as Height, with a Float value read as Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoTemperatureUnit unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required; a reading without a unit is accepted.
     */
    public Temperature(String typename, ActivityInfoTemperatureUnit unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Temperature{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Temperature) {
        Temperature that = (Temperature) o;
        // Readings in different units never compare equal, because unit is compared before value.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as the other measurement types.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class TemperatureMapper implements ResponseFieldMapper<Temperature> {
      @Override
      public Temperature map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoTemperatureUnit.safeValueOf when the text is present.
        final ActivityInfoTemperatureUnit unit = unitString != null ? ActivityInfoTemperatureUnit.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Temperature(__typename, unit, value);
      }
    }

    public ActivityInfoTemperatureUnit unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * A stock amount as an ActivityInfoInventoryTypeEnum unit and an integer count.
   */
  public static class Inventory {
    /**
     * value is an Int, as in Frequency and Duration.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoInventoryTypeEnum unit;

    public final Integer value;

    public transient volatile String toStringCache;

    /**
     * Only typename is required.
     */
    public Inventory(String typename, ActivityInfoInventoryTypeEnum unit, Integer value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Inventory{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inventory) {
        Inventory that = (Inventory) o;
        // Same null-tolerant comparison over unit and value.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Three-step hash; the Integer count's hash is its own value.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class InventoryMapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoInventoryTypeEnum.safeValueOf under the usual null guard.
        final ActivityInfoInventoryTypeEnum unit = unitString != null ? ActivityInfoInventoryTypeEnum.safeValueOf(unitString) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Inventory(__typename, unit, value);
      }
    }

    public ActivityInfoInventoryTypeEnum unit() {
      return this.unit;
    }

    public Integer value() {
      return this.value;
    }
  }

  /**
   * One media item attached to an activity. Apart from __typename, mediaType is the only field
   * this class requires.
   */
  public static class Media2 {
    /**
     * mediaType passes false for the optional flag, like __typename; the four other entries accept
     * null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediaType", "mediaType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String thumbnail;

    /**
     * Never null once constructed, so equals and hashCode use it without a null test.
     */
    public final MediaType mediaType;

    public final String url;

    /**
     * hlsVideo is kept as a plain string next to url; the class does not choose between them.
     */
    public final String hlsVideo;

    public transient volatile String toStringCache;

    public Media2(String typename, String id, String thumbnail,
        MediaType mediaType, String url, String hlsVideo) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.id = id;
      this.thumbnail = thumbnail;
      // Rejects a null mediaType with NullPointerException; because the mapper turns a missing
      // mediaType string into null, a reply item without one makes the whole parse fail here
      // rather than yielding a Media2 with no type.
      this.mediaType = checkNotNull(mediaType, "mediaType == null");
      this.url = url;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Media{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "thumbnail=" + thumbnail + ", "
          + "mediaType=" + mediaType + ", "
          + "url=" + url + ", "
          + "hlsVideo=" + hlsVideo
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media2) {
        Media2 that = (Media2) o;
        // mediaType is compared without a null test, relying on the constructor's guarantee.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.mediaType.equals(that.mediaType)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        // No null guard for mediaType, for the same reason as in equals.
        h ^= mediaType.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class MediaMapper implements ResponseFieldMapper<Media2> {
      @Override
      public Media2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String thumbnail = reader.readString(FIELDS[2]);
        final String mediaTypeString = reader.readString(FIELDS[3]);
        // A null string gives a null mediaType, which the constructor then rejects; the null guard
        // only avoids calling safeValueOf with null.
        final MediaType mediaType = mediaTypeString != null ? MediaType.safeValueOf(mediaTypeString) : null;
        final String url = reader.readString(FIELDS[4]);
        // Read last, at index 5, matching the constructor's last parameter.
        final String hlsVideo = reader.readString(FIELDS[5]);
        return new Media2(__typename, id, thumbnail, mediaType, url, hlsVideo);
      }
    }

    public String id() {
      return this.id;
    }

    public String thumbnail() {
      return this.thumbnail;
    }

    public MediaType mediaType() {
      return this.mediaType;
    }

    public String url() {
      return this.url;
    }

    public String hlsVideo() {
      return this.hlsVideo;
    }
  }

  /**
   * Name and thumbnail of the person who carried out the activity. RequestedBy and ExecutedBy1
   * hold the same fields but are separate types, so an ExecutedBy never equals a RequestedBy with
   * the same values.
   */
  public static class ExecutedBy {
    /**
     * Three entries; the selection under executedBy in QUERY_DOCUMENT lists the same keys.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked; name and thumbnail may be null.
     */
    public ExecutedBy(String typename, String name,
        String profileThumbnail) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ExecutedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy) {
        ExecutedBy that = (ExecutedBy) o;
        // The instanceof test admits only ExecutedBy objects, which is what keeps it apart from
        // RequestedBy.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With typename hash t, name hash n and a null thumbnail, the result is ((1000003 ^ t) *
        // 1000003 ^ n) * 1000003, wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Stateless; ActivityMapper owns one and reuses it for every activity.
     */
    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnail = reader.readString(FIELDS[2]);
        return new ExecutedBy(__typename, name, profileThumbnail);
      }
    }

    public String name() {
      return this.name;
    }

    public String profileThumbnail() {
      return this.profileThumbnail;
    }
  }

  /**
   * Name and thumbnail of the person who asked for the activity; same fields as ExecutedBy, a
   * distinct type.
   */
  public static class RequestedBy {
    /**
     * Same three-entry layout as ExecutedBy.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public RequestedBy(String typename, String name,
        String profileThumbnail) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RequestedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestedBy) {
        RequestedBy that = (RequestedBy) o;
        // Equal only to another RequestedBy with the same typename, name and thumbnail.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as ExecutedBy, so equal values in the two types produce equal
        // hashes even though equals says false.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Stateless; one instance per ActivityMapper.
     */
    public static final class RequestedByMapper implements ResponseFieldMapper<RequestedBy> {
      @Override
      public RequestedBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnail = reader.readString(FIELDS[2]);
        return new RequestedBy(__typename, name, profileThumbnail);
      }
    }

    public String name() {
      return this.name;
    }

    public String profileThumbnail() {
      return this.profileThumbnail;
    }
  }

  /**
   * One medicine entry on an activity, with its own dose, duration, frequency and volume objects,
   * a list of time strings and a list of dated schedules. Schedules nest Time entries, which nest
   * ExecutedBy1.
   */
  public static class Medicine2 {
    /**
     * Twelve entries; 8 (times) and 11 (schedules) are lists, 4 to 7 are single objects, and the
     * rest are strings.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("dose", "dose", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("frequency", "frequency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("times", "times", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schedules", "schedules", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public final String purpose;

    /**
     * Same enum type as ActivityInfo.medicineType, converted by the same safeValueOf call.
     */
    public final ActivityInfoMedicine medicineType;

    /**
     * Dose2, Duration1, Frequency1 and Volume1 are the Medicine2-side copies of the ActivityInfo
     * measurement types.
     */
    public final Dose2 dose;

    public final Duration1 duration;

    public final Frequency1 frequency;

    public final Volume1 volume;

    /**
     * Plain strings from the reply; no time parsing happens here.
     */
    public final List<String> times;

    /**
     * startDate and endDate are kept as text, unlike the activity's startTime, which goes through
     * a date adapter.
     */
    public final String startDate;

    public final String endDate;

    /**
     * Each Schedule holds one date and its Time slots; null when the reply has no schedules list.
     */
    public final List<Schedule> schedules;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked; the list arguments are stored as given, null included.
     */
    public Medicine2(String typename, String name, String purpose,
        ActivityInfoMedicine medicineType, Dose2 dose, Duration1 duration,
        Frequency1 frequency, Volume1 volume, List<String> times,
        String startDate, String endDate, List<Schedule> schedules) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
      this.purpose = purpose;
      this.medicineType = medicineType;
      this.dose = dose;
      this.duration = duration;
      this.frequency = frequency;
      this.volume = volume;
      this.times = times;
      this.startDate = startDate;
      this.endDate = endDate;
      this.schedules = schedules;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Medicine{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "purpose=" + purpose + ", "
          + "medicineType=" + medicineType + ", "
          + "dose=" + dose + ", "
          + "duration=" + duration + ", "
          + "frequency=" + frequency + ", "
          + "volume=" + volume + ", "
          + "times=" + times + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "schedules=" + schedules
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Medicine2) {
        Medicine2 that = (Medicine2) o;
        // Lists compare element by element, so the same times in a different order make two
        // medicines unequal.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.times == null) ? (that.times == null) : this.times.equals(that.times))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.schedules == null) ? (that.schedules == null) : this.schedules.equals(that.schedules));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Twelve-step hash; the list fields contribute the List hash, which depends on element
      // order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (purpose == null) ? 0 : purpose.hashCode();
        h *= 1000003;
        h ^= (medicineType == null) ? 0 : medicineType.hashCode();
        h *= 1000003;
        h ^= (dose == null) ? 0 : dose.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (volume == null) ? 0 : volume.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : times.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (schedules == null) ? 0 : schedules.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Holds the Medicine2-side child mappers, whose class names repeat those under ActivityInfo
     * but which map to the distinct types Dose2, Duration1, Frequency1 and Volume1.
     */
    public static final class MedicineMapper implements ResponseFieldMapper<Medicine2> {
      final Dose2.DoseMapper doseMapper = new Dose2.DoseMapper();

      final Duration1.DurationMapper durationMapper = new Duration1.DurationMapper();

      final Frequency1.FrequencyMapper frequencyMapper = new Frequency1.FrequencyMapper();

      final Volume1.VolumeMapper volumeMapper = new Volume1.VolumeMapper();

      final Schedule.ScheduleMapper scheduleMapper = new Schedule.ScheduleMapper();

      @Override
      public Medicine2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String purpose = reader.readString(FIELDS[2]);
        final String medicineTypeString = reader.readString(FIELDS[3]);
        // A null medicineType string stays null; present text goes to
        // ActivityInfoMedicine.safeValueOf.
        final ActivityInfoMedicine medicineType = medicineTypeString != null ? ActivityInfoMedicine.safeValueOf(medicineTypeString) : null;
        // Four single-object reads follow, at indices 4 to 7, each through its own child mapper.
        final Dose2 dose = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Dose2>() {
          @Override
          public Dose2 read(ResponseReader reader) {
            return doseMapper.map(reader);
          }
        });
        final Duration1 duration = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Duration1>() {
          @Override
          public Duration1 read(ResponseReader reader) {
            return durationMapper.map(reader);
          }
        });
        final Frequency1 frequency = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Frequency1>() {
          @Override
          public Frequency1 read(ResponseReader reader) {
            return frequencyMapper.map(reader);
          }
        });
        final Volume1 volume = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Volume1>() {
          @Override
          public Volume1 read(ResponseReader reader) {
            return volumeMapper.map(reader);
          }
        });
        // Each list item is read with readString; the ListReader does no conversion or filtering.
        final List<String> times = reader.readList(FIELDS[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String startDate = reader.readString(FIELDS[9]);
        final String endDate = reader.readString(FIELDS[10]);
        // Each schedule is mapped by the one ScheduleMapper, which in turn maps its Time entries.
        final List<Schedule> schedules = reader.readList(FIELDS[11], new ResponseReader.ListReader<Schedule>() {
          @Override
          public Schedule read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Schedule>() {
              @Override
              public Schedule read(ResponseReader reader) {
                return scheduleMapper.map(reader);
              }
            });
          }
        });
        // Twelve positional arguments in FIELDS order; the three adjacent String parameters name,
        // purpose and later startDate and endDate are easy to swap without a compile error.
        return new Medicine2(__typename, name, purpose, medicineType, dose, duration, frequency, volume, times, startDate, endDate, schedules);
      }
    }

    public String name() {
      return this.name;
    }

    public String purpose() {
      return this.purpose;
    }

    public ActivityInfoMedicine medicineType() {
      return this.medicineType;
    }

    public Dose2 dose() {
      return this.dose;
    }

    public Duration1 duration() {
      return this.duration;
    }

    public Frequency1 frequency() {
      return this.frequency;
    }

    public Volume1 volume() {
      return this.volume;
    }

    public List<String> times() {
      return this.times;
    }

    public String startDate() {
      return this.startDate;
    }

    public String endDate() {
      return this.endDate;
    }

    public List<Schedule> schedules() {
      return this.schedules;
    }
  }

  /**
   * Unit and amount of a dose under Medicine2; same fields as Dose, separate type.
   */
  public static class Dose2 {
    /**
     * Same layout as Dose: __typename, unit string, Float value read as Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoDoseUnit unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Dose2(String typename, ActivityInfoDoseUnit unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Dose1{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dose2) {
        Dose2 that = (Dose2) o;
        // Equal only to another Dose2; a Dose with the same values fails the instanceof test.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as Dose, so a Dose and a Dose2 with equal values hash alike while
        // staying unequal.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DoseMapper implements ResponseFieldMapper<Dose2> {
      @Override
      public Dose2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoDoseUnit.safeValueOf under the usual null guard.
        final ActivityInfoDoseUnit unit = unitString != null ? ActivityInfoDoseUnit.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Dose2(__typename, unit, value);
      }
    }

    public ActivityInfoDoseUnit unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * Length of a medicine course as an ActivityInfoDurationList unit and an integer; same fields as
   * Duration.
   */
  public static class Duration1 {
    /**
     * Same layout as Duration, with an Int value.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoDurationList unit;

    public final Integer value;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Duration1(String typename, ActivityInfoDurationList unit, Integer value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Duration1{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Duration1) {
        Duration1 that = (Duration1) o;
        // Equal only to another Duration1 with the same unit and value.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as Duration.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class DurationMapper implements ResponseFieldMapper<Duration1> {
      @Override
      public Duration1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoDurationList.safeValueOf when the text is present.
        final ActivityInfoDurationList unit = unitString != null ? ActivityInfoDurationList.safeValueOf(unitString) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Duration1(__typename, unit, value);
      }
    }

    public ActivityInfoDurationList unit() {
      return this.unit;
    }

    public Integer value() {
      return this.value;
    }
  }

  /**
   * How often a medicine is given, as an ActivityInfoFrequencyList unit and an integer; same
   * fields as Frequency.
   */
  public static class Frequency1 {
    /**
     * Same layout as Frequency, with an Int value.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoFrequencyList unit;

    public final Integer value;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Frequency1(String typename, ActivityInfoFrequencyList unit, Integer value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Frequency1{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frequency1) {
        Frequency1 that = (Frequency1) o;
        // Equal only to another Frequency1.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as Frequency.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class FrequencyMapper implements ResponseFieldMapper<Frequency1> {
      @Override
      public Frequency1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoFrequencyList.safeValueOf under the usual null guard.
        final ActivityInfoFrequencyList unit = unitString != null ? ActivityInfoFrequencyList.safeValueOf(unitString) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Frequency1(__typename, unit, value);
      }
    }

    public ActivityInfoFrequencyList unit() {
      return this.unit;
    }

    public Integer value() {
      return this.value;
    }
  }

  /**
   * Volume of a medicine dose as an ActivityInfoVolumeUnit and a Double; same fields as Volume.
   */
  public static class Volume1 {
    /**
     * Same layout as Volume, with a Float value read as Double.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ActivityInfoVolumeUnit unit;

    public final Double value;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Volume1(String typename, ActivityInfoVolumeUnit unit, Double value) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Volume1{"
          + "__typename=" + typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume1) {
        Volume1 that = (Volume1) o;
        // Equal only to another Volume1; Double comparison follows bit patterns.
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as Volume.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class VolumeMapper implements ResponseFieldMapper<Volume1> {
      @Override
      public Volume1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitString = reader.readString(FIELDS[1]);
        // Converted with ActivityInfoVolumeUnit.safeValueOf when the text is present.
        final ActivityInfoVolumeUnit unit = unitString != null ? ActivityInfoVolumeUnit.safeValueOf(unitString) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Volume1(__typename, unit, value);
      }
    }

    public ActivityInfoVolumeUnit unit() {
      return this.unit;
    }

    public Double value() {
      return this.value;
    }
  }

  /**
   * One date in a medicine schedule together with the time slots planned for that date.
   */
  public static class Schedule {
    /**
     * Three entries; times is a list of objects here, unlike Medicine2.times, which is a list of
     * strings.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("times", "times", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Kept as plain text as sent.
     */
    public final String date;

    public final List<Time> times;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked; a schedule with no date or no times list is accepted.
     */
    public Schedule(String typename, String date, List<Time> times) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.date = date;
      this.times = times;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Schedule{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "times=" + times
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        // The times lists compare element by element, so slot order matters.
        return this.typename.equals(that.typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.times == null) ? (that.times == null) : this.times.equals(that.times));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With typename hash t, date hash d and a null times list, the result is ((1000003 ^ t) *
        // 1000003 ^ d) * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (times == null) ? 0 : times.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Owns one TimeMapper shared by every slot of every schedule this mapper handles.
     */
    public static final class ScheduleMapper implements ResponseFieldMapper<Schedule> {
      final Time.TimeMapper timeMapper = new Time.TimeMapper();

      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String date = reader.readString(FIELDS[1]);
        // Each slot becomes a Time through the shared timeMapper; a null list stays null.
        final List<Time> times = reader.readList(FIELDS[2], new ResponseReader.ListReader<Time>() {
          @Override
          public Time read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Time>() {
              @Override
              public Time read(ResponseReader reader) {
                return timeMapper.map(reader);
              }
            });
          }
        });
        return new Schedule(__typename, date, times);
      }
    }

    public String date() {
      return this.date;
    }

    public List<Time> times() {
      return this.times;
    }
  }

  /**
   * One scheduled slot: whether it was done, the planned time, the ID of the activity that
   * recorded it, when it was carried out and by whom.
   */
  public static class Time {
    /**
     * Six entries; only executedBy is an object, the rest are strings and a boolean.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("done", "done", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("time", "time", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityId", "activityId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("executedTime", "executedTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Boxed, so null means the reply gave no value, which differs from false.
     */
    public final Boolean done;

    public final String time;

    /**
     * Read with readString rather than as the ID custom type used for Activity2.id, so no ID
     * adapter applies to it.
     */
    public final String activityId;

    public final String executedTime;

    /**
     * ExecutedBy1 has the same fields as ExecutedBy but is a separate type.
     */
    public final ExecutedBy1 executedBy;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public Time(String typename, Boolean done, String time,
        String activityId, String executedTime,
        ExecutedBy1 executedBy) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.done = done;
      this.time = time;
      this.activityId = activityId;
      this.executedTime = executedTime;
      this.executedBy = executedBy;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Time{"
          + "__typename=" + typename + ", "
          + "done=" + done + ", "
          + "time=" + time + ", "
          + "activityId=" + activityId + ", "
          + "executedTime=" + executedTime + ", "
          + "executedBy=" + executedBy
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Time) {
        Time that = (Time) o;
        // All six fields take part; executedBy is compared through ExecutedBy1.equals.
        return this.typename.equals(that.typename)
         && ((this.done == null) ? (that.done == null) : this.done.equals(that.done))
         && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
         && ((this.activityId == null) ? (that.activityId == null) : this.activityId.equals(that.activityId))
         && ((this.executedTime == null) ? (that.executedTime == null) : this.executedTime.equals(that.executedTime))
         && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Six-step hash; a nested executedBy contributes its own cached hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (done == null) ? 0 : done.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : time.hashCode();
        h *= 1000003;
        h ^= (activityId == null) ? 0 : activityId.hashCode();
        h *= 1000003;
        h ^= (executedTime == null) ? 0 : executedTime.hashCode();
        h *= 1000003;
        h ^= (executedBy == null) ? 0 : executedBy.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Owns one ExecutedBy1 mapper reused for every slot.
     */
    public static final class TimeMapper implements ResponseFieldMapper<Time> {
      final ExecutedBy1.ExecutedByMapper executedByMapper = new ExecutedBy1.ExecutedByMapper();

      @Override
      public Time map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean gives null when done is null in the reply.
        final Boolean done = reader.readBoolean(FIELDS[1]);
        final String time = reader.readString(FIELDS[2]);
        final String activityId = reader.readString(FIELDS[3]);
        final String executedTime = reader.readString(FIELDS[4]);
        // A null executedBy stays null; the child mapper runs only for an object value.
        final ExecutedBy1 executedBy = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ExecutedBy1>() {
          @Override
          public ExecutedBy1 read(ResponseReader reader) {
            return executedByMapper.map(reader);
          }
        });
        return new Time(__typename, done, time, activityId, executedTime, executedBy);
      }
    }

    public Boolean done() {
      return this.done;
    }

    public String time() {
      return this.time;
    }

    public String activityId() {
      return this.activityId;
    }

    public String executedTime() {
      return this.executedTime;
    }

    public ExecutedBy1 executedBy() {
      return this.executedBy;
    }
  }

  /**
   * Name and thumbnail of whoever carried out a scheduled slot; same fields as ExecutedBy,
   * distinct type.
   */
  public static class ExecutedBy1 {
    /**
     * Same three-entry layout as ExecutedBy.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public final String profileThumbnail;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public ExecutedBy1(String typename, String name,
        String profileThumbnail) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ExecutedBy1{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "profileThumbnail=" + profileThumbnail
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy1) {
        ExecutedBy1 that = (ExecutedBy1) o;
        // Equal only to another ExecutedBy1.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same three-step hash as ExecutedBy.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Stateless; TimeMapper owns one instance.
     */
    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy1> {
      @Override
      public ExecutedBy1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnail = reader.readString(FIELDS[2]);
        return new ExecutedBy1(__typename, name, profileThumbnail);
      }
    }

    public String name() {
      return this.name;
    }

    public String profileThumbnail() {
      return this.profileThumbnail;
    }
  }

  /**
   * Cancellation record of an activity: who canceled it and when, the remarks, and who approved it
   * and when. The timestamps are plain strings; canceledBy and approvedBy are small objects
   * holding only a name.
   */
  public static class Cancel {
    /**
     * Six entries; 1 and 5 are objects read through child mappers, the rest are strings.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("canceledBy", "canceledBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canceledAt", "canceledAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("canceledRemarks", "canceledRemarks", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("approvedAt", "approvedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final CanceledBy canceledBy;

    /**
     * Kept as text, with no date parsing in this class.
     */
    public final String canceledAt;

    public final String canceledRemarks;

    public final String approvedAt;

    public final ApprovedBy approvedBy;

    public transient volatile String toStringCache;

    public Cancel(String typename, CanceledBy canceledBy,
        String canceledAt, String canceledRemarks, String approvedAt,
        ApprovedBy approvedBy) {
      // Only typename is checked; a record with no approval data is accepted.
      this.typename = checkNotNull(typename, "__typename == null");
      this.canceledBy = canceledBy;
      this.canceledAt = canceledAt;
      this.canceledRemarks = canceledRemarks;
      this.approvedAt = approvedAt;
      this.approvedBy = approvedBy;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Cancel{"
          + "__typename=" + typename + ", "
          + "canceledBy=" + canceledBy + ", "
          + "canceledAt=" + canceledAt + ", "
          + "canceledRemarks=" + canceledRemarks + ", "
          + "approvedAt=" + approvedAt + ", "
          + "approvedBy=" + approvedBy
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cancel) {
        Cancel that = (Cancel) o;
        // All six fields take part; nested people are compared through their own equals.
        return this.typename.equals(that.typename)
         && ((this.canceledBy == null) ? (that.canceledBy == null) : this.canceledBy.equals(that.canceledBy))
         && ((this.canceledAt == null) ? (that.canceledAt == null) : this.canceledAt.equals(that.canceledAt))
         && ((this.canceledRemarks == null) ? (that.canceledRemarks == null) : this.canceledRemarks.equals(that.canceledRemarks))
         && ((this.approvedAt == null) ? (that.approvedAt == null) : this.approvedAt.equals(that.approvedAt))
         && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Six-step hash following declaration order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Owns one mapper each for the canceling and the approving person.
     */
    public static final class CancelMapper implements ResponseFieldMapper<Cancel> {
      final CanceledBy.CanceledByMapper canceledByMapper = new CanceledBy.CanceledByMapper();

      final ApprovedBy.ApprovedByMapper approvedByMapper = new ApprovedBy.ApprovedByMapper();

      @Override
      public Cancel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // A null canceledBy stays null; the child mapper runs only for an object value.
        final CanceledBy canceledBy = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CanceledBy>() {
          @Override
          public CanceledBy read(ResponseReader reader) {
            return canceledByMapper.map(reader);
          }
        });
        final String canceledAt = reader.readString(FIELDS[2]);
        final String canceledRemarks = reader.readString(FIELDS[3]);
        final String approvedAt = reader.readString(FIELDS[4]);
        // approvedBy is read last, after the three strings, at index 5.
        final ApprovedBy approvedBy = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ApprovedBy>() {
          @Override
          public ApprovedBy read(ResponseReader reader) {
            return approvedByMapper.map(reader);
          }
        });
        return new Cancel(__typename, canceledBy, canceledAt, canceledRemarks, approvedAt, approvedBy);
      }
    }

    public CanceledBy canceledBy() {
      return this.canceledBy;
    }

    public String canceledAt() {
      return this.canceledAt;
    }

    public String canceledRemarks() {
      return this.canceledRemarks;
    }

    public String approvedAt() {
      return this.approvedAt;
    }

    public ApprovedBy approvedBy() {
      return this.approvedBy;
    }
  }

  /**
   * Name of the person who canceled an activity; same fields as ApprovedBy, distinct type.
   */
  public static class CanceledBy {
    /**
     * Two entries: __typename and name.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public CanceledBy(String typename, String name) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "CanceledBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CanceledBy) {
        CanceledBy that = (CanceledBy) o;
        // Equal only to another CanceledBy with the same typename and name.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With typename hash t and name hash n, the result is (1000003 ^ t) * 1000003 ^ n,
        // wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class CanceledByMapper implements ResponseFieldMapper<CanceledBy> {
      @Override
      public CanceledBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new CanceledBy(__typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * Name of the person who approved a cancellation; same fields as CanceledBy, distinct type.
   */
  public static class ApprovedBy {
    /**
     * Same two-entry layout as CanceledBy.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    /**
     * Only typename is checked.
     */
    public ApprovedBy(String typename, String name) {
      this.typename = checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ApprovedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ApprovedBy) {
        ApprovedBy that = (ApprovedBy) o;
        // The instanceof test keeps an ApprovedBy from ever equalling a CanceledBy with the same
        // name.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    public transient volatile int hashCode;
    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same two-step hash as CanceledBy.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public static final class ApprovedByMapper implements ResponseFieldMapper<ApprovedBy> {
      @Override
      public ApprovedBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ApprovedBy(__typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * Holds the two query arguments and presents them twice: as a map through valueMap and as typed
   * writes through marshaller. The map is filled once in the constructor, so both views reflect
   * the same values.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order puts activityIds before schoolId when both are present; transient, so
     * serializing Variables leaves the map out.
     */
    public final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    public final Input<List<String>> activityIds;

    public final String schoolId;

    /**
     * No null checks here; ActivitiesQuery's constructor checks both arguments before calling
     * this.
     */
    public Variables(Input<List<String>> activityIds, String schoolId) {
      this.activityIds = activityIds;
      this.schoolId = schoolId;
      // An Input that was never defined leaves the key out of the map; a defined Input whose value
      // is null puts an explicit null under activityIds.
      if (activityIds.defined) {
        variableValues.put("activityIds", activityIds.value);
      }
      // Put unconditionally, so a null schoolId would appear in the map as null.
      variableValues.put("schoolId", schoolId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the same map, not a copy; callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(variableValues);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call; it reads the final fields when marshal runs, not when it is
      // created.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Matches the map: an undefined activityIds writes nothing, so the argument is left out
          // of the JSON variables.
          if (activityIds.defined) {
            // A defined but null list is written as null; otherwise each ID is written one by one,
            // so a value of two IDs writes two items, each through the CustomType.ID adapter.
            writer.writeList("activityIds", activityIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Iterates the list as it stands when marshal runs; the list itself was stored
                // without a copy.
                for (String $item : activityIds.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          // Written on every call as a CustomType.ID value, with no defined check, because the
          // argument is required.
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
        }
      };
    }
  }
}
