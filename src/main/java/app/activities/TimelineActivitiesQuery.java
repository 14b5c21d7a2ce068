/*
 * Defines one GraphQL query operation for the Apollo client: the query text, its request
 * variables, and a tree of immutable response classes with a mapper for each. A caller fills
 * variables through Builder or the constructor. Variables keeps only the optional inputs marked as
 * defined, and its marshaller writes them when composeRequestBody runs. On a reply, parse hands
 * this query to the library's parser, which calls responseFieldMapper. DataMapper reads the
 * activitiesByClass list and gives each item to ActivitiesByClassMapper, which passes each nested
 * object to that object's own mapper. Every response class compares, hashes and prints by all of
 * its fields, and caches the hash and the string after first use.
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

import okio.ByteString;
import org.threeten.bp.LocalDateTime;

/**
 * Data2 is both the raw data type and the wrapped type, so wrapData can hand its argument straight
 * back. The only per-instance state is the Variables object built in the constructor, and nothing
 * reassigns it afterwards.
 */
public final class TimelineActivitiesQuery implements Query<TimelineActivitiesQuery.Data2, TimelineActivitiesQuery.Data2, TimelineActivitiesQuery.Variables> {
  /**
   * The selection set here must stay in step with the FIELDS arrays below, because each mapper
   * reads response keys by the names listed there. $classId ([ID]!) and $schoolId (ID!) are the
   * only required variables, which is why they are plain Java types rather than Input wrappers
   * everywhere in this class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TimelineActivities($activityType: ActivityType, $executorType: ExecutorType, $classId: [ID]!, $date: Date, $schoolId: ID!, $after: ID, $first: Int, $isPinned:Boolean, $year:Int) {\n"
      + "  activitiesByClass(activityType: $activityType, executorType: $executorType, after: $after, classId: $classId, date: $date, first: $first, schoolId: $schoolId, isPinned:$isPinned, year:$year) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    activityHash\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileThumbnail\n"
      + "      isSick\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    activityType\n"
      + "    activitySubtype\n"
      + "    activityInfo {\n"
      + "      __typename\n"
      + "      color\n"
      + "      doseCount\n"
      + "      feedType\n"
      + "      foodServings\n"
      + "      medicineType\n"
      + "      name\n"
      + "      purpose\n"
      + "      side\n"
      + "      texture\n"
      + "      volume {\n"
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
      + "    details\n"
      + "    medias {\n"
      + "      __typename\n"
      + "      thumbnail\n"
      + "      mediaType\n"
      + "      url\n"
      + "      hlsVideo\n"
      + "    }\n"
      + "    startTime\n"
      + "    endTime\n"
      + "    executorType\n"
      + "    executedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    requestedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    approvedBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    medicines {\n"
      + "      __typename\n"
      + "      name\n"
      + "      startDate\n"
      + "      endDate\n"
      + "    }\n"
      + "    cancel {\n"
      + "      __typename\n"
      + "      canceledBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      canceledAt\n"
      + "      canceledRemarks\n"
      + "      approvedAt\n"
      + "      approvedBy {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    created\n"
      + "    pinned\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance serves every query object, and name() returns it each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TimelineActivities";
    }
  };

  public final Variables variables;

  /**
   * Each optional argument must be an Input object, never null. Use Input.absent() to leave an
   * argument out. For example, passing null for after throws with the message "after == null",
   * while Input.absent() builds the query and simply omits after from both valueMap and the
   * written variables.
   */
  public TimelineActivitiesQuery(
      Input<ActivityType> activityType,
      Input<ExecutorType> executorType,
      List<String> classId,
      Input<Date> date,
      String schoolId,
      Input<String> after,
      Input<Integer> first,
      Input<Boolean> isPinned,
      Input<Integer> year) {

    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(executorType, "executorType == null");
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(isPinned, "isPinned == null");
    Utils.checkNotNull(year, "year == null");
    // Variables is built only after every check passes, so its constructor can read .defined on
    // each Input without meeting a null wrapper.
    variables = new Variables(
      activityType,
      executorType,
      classId,
      date,
      schoolId,
      after,
      first,
      isPinned,
      year);
  }

  /**
   * All the composeRequestBody overloads end in OperationRequestBodyComposer with this query. The
   * composer pulls the document, the operation id and the variables' marshaller from the methods
   * below.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // This overload fixes autoPersistQueries to false and withQueryDocument to true, so the body
    // it builds always carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // This path passes ScalarTypeAdapters.DEFAULT, so the DATE, ID and NAIVEDATETIME values are
    // written with the default adapters and not with any set configured elsewhere.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply and builds Data2 through responseFieldMapper, using the
    // given adapters for the custom-typed fields such as the LocalDateTime timestamps.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a fresh okio Buffer so that it can go through the
    // BufferedSource overload. That buffer is used up by the parse.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(okio.BufferedSource source) throws IOException {
    // This overload and the ByteString one below it both fall back to the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<Data2> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // The identifier is a constant. It depends on neither the variables nor QUERY_DOCUMENT at
    // runtime, so editing the query text leaves this value unchanged.
    return "5ac3b3b09b686120f292f9eae9d662a2b1ac1e86704b27afed94d494479ad276";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data2 wrapData(Data2 data) {
    return data;
  }

  @Override
  public Variables variables() {
    // Returns the same Variables object on every call, not a copy.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data2> responseFieldMapper() {
    // A new DataMapper is made on each call. The mappers hold only other mapper instances and no
    // per-response state, so building them afresh costs little and shares nothing between parses.
    return new Data2.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder holds mutable public fields. The seven optional arguments start as Input.absent(), so
   * any that are not set are left out of the request. classId and schoolId start as null and must
   * be set before build().
   */
  public static final class Builder {
    public Input<ActivityType> activityType = Input.absent();

    public Input<ExecutorType> executorType = Input.absent();

    public List<String> classId;

    public Input<Date> date = Input.absent();

    public String schoolId;

    public Input<String> after = Input.absent();

    public Input<Integer> first = Input.absent();

    public Input<Boolean> isPinned = Input.absent();

    public Input<Integer> year = Input.absent();

    /**
     * A setter accepts a null Input without complaint. The query constructor then rejects it at
     * build time with a NullPointerException naming that argument.
     */
    public Builder activityType(Input<ActivityType> activityType) { this.activityType = activityType; return this; }

    public Builder executorType(Input<ExecutorType> executorType) { this.executorType = executorType; return this; }

    /**
     * The list is kept by reference. It is passed on unchanged to Variables and its valueMap, and
     * the marshaller walks it only when the body is written. Any change a caller makes to the list
     * before that point shows up in the request.
     */
    public Builder classId(List<String> classId) { this.classId = classId; return this; }

    public Builder date(Input<Date> date) { this.date = date; return this; }

    public Builder schoolId(String schoolId) { this.schoolId = schoolId; return this; }

    public Builder after(Input<String> after) { this.after = after; return this; }

    public Builder first(Input<Integer> first) { this.first = first; return this; }

    public Builder isPinned(Input<Boolean> isPinned) { this.isPinned = isPinned; return this; }

    public Builder year(Input<Integer> year) { this.year = year; return this; }

    /**
     * build() checks only the two required arguments itself. The constructor it calls repeats
     * those checks and also checks every Input wrapper.
     */
    public TimelineActivitiesQuery build() {
      Utils.checkNotNull(classId, "classId == null");
      Utils.checkNotNull(schoolId, "schoolId == null");
      return new TimelineActivitiesQuery(
        activityType,
        executorType,
        classId,
        date,
        schoolId,
        after,
        first,
        isPinned,
        year);
    }
  }

  /**
   * Two views of the same arguments are kept in step: valueMap, used for lookups by argument name,
   * and the marshaller, which writes the JSON variables. Both skip any Input whose defined flag is
   * false, and both always include classId and schoolId.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<ActivityType> activityType;

    public final Input<ExecutorType> executorType;

    public final List<String> classId;

    public final Input<Date> date;

    public final String schoolId;

    public final Input<String> after;

    public final Input<Integer> first;

    public final Input<Boolean> isPinned ;

    public final Input<Integer> year ;

    /**
     * The LinkedHashMap keeps insertion order, which follows the constructor's put calls. For
     * example, classId ["c1"], schoolId "s1" and first Input.fromNullable(20), with the rest left
     * absent, gives {classId=[c1], schoolId=s1, first=20}. The map is transient, so it is not part
     * of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ActivityType> activityType, Input<ExecutorType> executorType,
        List<String> classId, Input<Date> date, String schoolId,
        Input<String> after, Input<Integer> first, Input<Boolean> isPinned, Input<Integer> year) {
      this.activityType = activityType;
      this.executorType = executorType;
      this.classId = classId;
      this.date = date;
      this.schoolId = schoolId;
      this.after = after;
      this.first = first;
      this.isPinned = isPinned ;
      this.year = year ;

      // The check is on defined, not on the value. An Input that is defined but holds null still
      // puts the key with a null value, and the marshaller writes an explicit JSON null for it.
      if (activityType.defined) {
        valueMap.put("activityType", activityType.value);
      }
      if (executorType.defined) {
        valueMap.put("executorType", executorType.value);
      }
      // The two required arguments are stored unconditionally. The query constructor has already
      // checked that they are non-null.
      valueMap.put("classId", classId);
      if (date.defined) {
        valueMap.put("date", date.value);
      }
      valueMap.put("schoolId", schoolId);
      if (after.defined) {
        valueMap.put("after", after.value);
      }
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      if (isPinned.defined) {
        valueMap.put("isPinned", isPinned.value) ;
      }
      if(year.defined) {
        valueMap.put("year", year.value) ;
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new anonymous marshaller. It reads the final fields at the moment
      // marshal runs, so it writes the same set of arguments that valueMap holds.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (activityType.defined) {
            // Enums go out as their rawValue string. A defined Input that holds null writes a JSON
            // null, which differs from omitting the key.
            writer.writeString("activityType", activityType.value != null ? activityType.value.rawValue() : null);
          }
          if (executorType.defined) {
            writer.writeString("executorType", executorType.value != null ? executorType.value.rawValue() : null);
          }
          // classId is written as a JSON array, with each element passed through the ID
          // custom-type adapter. An empty list writes an empty array and is not omitted.
          writer.writeList("classId", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItem) throws IOException {
              for (String $item : classId) {
                listItem.writeCustom(CustomType.ID, $item);
              }
            }
          });
          if (date.defined) {
            // date goes through the DATE scalar adapter of whatever ScalarTypeAdapters the body is
            // composed with, so the default adapters and a configured set can produce different
            // text.
            writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
          }
          writer.writeCustom("schoolId", CustomType.ID, schoolId);
          if (after.defined) {
            writer.writeCustom("after", CustomType.ID, after.value != null ? after.value : null);
          }
          if (first.defined) {
            // first and year are passed to writeInt as Integer objects, so a defined Input that
            // holds null hands a null to the writer.
            writer.writeInt("first", first.value);
          }
          if(isPinned.defined) {
            writer.writeBoolean("isPinned", isPinned.value);
          }
          if (year.defined) {
            writer.writeInt("year", year.value) ;
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // The map is wrapped so callers cannot change it. The wrapper is a live view, and the
      // underlying map is only filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * ClassInfo holds the object under the response key "class", which is a Java keyword, so the
   * field that holds it is classInfo. Only __typename is required; name may be null.
   */
  public static class ClassInfo {
    /**
     * The mapper reads these entries by index, so the order here must match ClassInfoMapper. The
     * false in the first entry marks __typename as non-nullable, and true marks name as nullable.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    /**
     * The cached string is built on the first toString call. Because the fields are final and are
     * never reassigned, the cached text stays correct.
     */
    public transient volatile String toStringCache;

    /**
     * The hash is stored here before hashCodeComputed is set. Both fields are volatile, so a
     * thread that sees the flag as true also sees the stored hash. Swapping the two writes would
     * let another thread read a zero hash.
     */
    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ClassInfo(String typename, String name) {
      // A missing __typename throws here, in the middle of mapping, so the whole response parse
      // fails rather than yielding an object without a type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      // Two threads may both find the cache empty and build the string. Both build the same text,
      // so the one stored last makes no difference.
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Class{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClassInfo) {
        ClassInfo that = (ClassInfo) o;
        // typename is compared directly because the constructor guarantees it is non-null. For
        // name, two nulls count as equal and a null never equals a non-null value.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XOR-ing with the field's hash,
      // and int overflow simply wraps. For typename hash t and a null name: h = 1*1000003 =
      // 1000003, then 1000003 ^ t, then that times 1000003, then XOR with 0. A null field
      // therefore still advances the sequence by one multiply.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ClassInfoMapper implements ResponseFieldMapper<ClassInfo> {
      @Override
      public ClassInfo map(ResponseReader reader) {
        // The reader looks each value up by the FIELDS entry's response name, so the index used
        // here must point at the matching entry.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ClassInfo(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * ActivityInfo holds the activityInfo object of an activity. Five of its string fields become
   * enums through safeValueOf, and volume and inventory are nested objects. Every field but
   * __typename may be null.
   */
  public static class ActivityInfo {
    /**
     * Indices 0 to 11 are read by ActivityInfoMapper in this exact order. doseCount is declared as
     * an Int and read with readInt, and the last two entries are objects mapped by the child
     * mappers.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("color", "color", null, true, Collections.emptyList()),

      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()),

      ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()),

      ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()),

      ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList()),

      ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),

      ResponseField.forString("side", "side", null, true, Collections.emptyList()),

      ResponseField.forString("texture", "texture", null, true, Collections.emptyList()),

      ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),

      ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())
    };

    public final String typename;

    public final ActivityInfoColor color;

    public final Integer doseCount;

    public final ActivityInfoFeedType feedType;

    public final String foodServings;

    public final ActivityInfoMedicine medicineType;

    public final String name;

    public final String purpose;

    public final ActivityInfoSide side;

    public final ActivityInfoTexture texture;

    public final Volume volume;

    public final Inventory inventory;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ActivityInfo(String typename, ActivityInfoColor color, Integer doseCount,
        ActivityInfoFeedType feedType, String foodServings, ActivityInfoMedicine medicineType,
        String name, String purpose, ActivityInfoSide side, ActivityInfoTexture texture,
        Volume volume, Inventory inventory) {
      // Only the type name is checked. Each other argument may be null, and equals, hashCode and
      // toString all allow for that.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    @Override
    public String toString() {
      // Nested volume and inventory print through their own cached toString, so building this
      // string also fills their caches.
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivityInfo{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("color=").append(color).append(", ");
        builder.append("doseCount=").append(doseCount).append(", ");
        builder.append("feedType=").append(feedType).append(", ");
        builder.append("foodServings=").append(foodServings).append(", ");
        builder.append("medicineType=").append(medicineType).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("purpose=").append(purpose).append(", ");
        builder.append("side=").append(side).append(", ");
        builder.append("texture=").append(texture).append(", ");
        builder.append("volume=").append(volume).append(", ");
        builder.append("inventory=").append(inventory);
        builder.append("}");
        toStringCache = builder.toString();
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
        // volume and inventory are compared with their own equals, which compares their typename,
        // unit and value. Two ActivityInfo objects from separate parses are therefore equal when
        // every value matches.
        return this.typename.equals(that.typename)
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

    @Override
    public int hashCode() {
      // The same multiply-and-XOR scheme as the other classes runs over twelve fields in
      // declaration order. Changing the order of these lines changes every hash value, although
      // equality is unaffected.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * One VolumeMapper and one InventoryMapper are made per ActivityInfoMapper and reused for each
     * activityInfo object this mapper reads.
     */
    public static final class ActivityInfoMapper implements ResponseFieldMapper<ActivityInfo> {
      public final Volume.VolumeMapper volumeFieldMapper = new Volume.VolumeMapper();

      public final Inventory.InventoryMapper inventoryFieldMapper = new Inventory.InventoryMapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String colorStr = reader.readString(FIELDS[1]);
        // A null string stays null; only a present string goes through safeValueOf. The same
        // pattern converts feedType, medicineType, side and texture below.
        final ActivityInfoColor color = colorStr != null ? ActivityInfoColor.safeValueOf(colorStr) : null;
        final Integer doseCount = reader.readInt(FIELDS[2]);
        final String feedTypeStr = reader.readString(FIELDS[3]);
        final ActivityInfoFeedType feedType = feedTypeStr != null ? ActivityInfoFeedType.safeValueOf(feedTypeStr) : null;
        final String foodServings = reader.readString(FIELDS[4]);
        final String medicineTypeStr = reader.readString(FIELDS[5]);
        final ActivityInfoMedicine medicineType = medicineTypeStr != null ? ActivityInfoMedicine.safeValueOf(medicineTypeStr) : null;
        final String name = reader.readString(FIELDS[6]);
        final String purpose = reader.readString(FIELDS[7]);
        final String sideStr = reader.readString(FIELDS[8]);
        final ActivityInfoSide side = sideStr != null ? ActivityInfoSide.safeValueOf(sideStr) : null;
        final String textureStr = reader.readString(FIELDS[9]);
        final ActivityInfoTexture texture = textureStr != null ? ActivityInfoTexture.safeValueOf(textureStr) : null;
        // The ObjectReader callback runs only when the response holds an object for this key, so a
        // null or missing volume leaves the field null without calling VolumeMapper.
        final Volume volume = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeFieldMapper.map(reader);
          }
        });
        final Inventory inventory = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryFieldMapper.map(reader);
          }
        });
        return new ActivityInfo(typename, color, doseCount, feedType, foodServings, medicineType, name, purpose, side, texture, volume, inventory);
      }
    }

    public ActivityInfoColor color() {
      return this.color;
    }

    public Integer doseCount() {
      return this.doseCount;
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

    public Inventory inventory() {
      return this.inventory;
    }
  }

  /**
   * Student2 holds the student object of an activity: id, name, profileThumbnail and isSick. Only
   * __typename is required.
   */
  public static class Student2 {
    /**
     * The id entry is a custom-type field using the ID scalar. StudentMapper casts FIELDS[1] to
     * CustomTypeField, so this entry must stay a forCustomType entry for that cast to succeed.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList()),

      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.emptyList()),

      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final String profileThumbnail;

    public final Boolean isSick;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Student2(String typename, String id, String name, String profileThumbnail,
        Boolean isSick) {
      // The remaining four fields are stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnail = profileThumbnail;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Student{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("profileThumbnail=").append(profileThumbnail).append(", ");
        builder.append("isSick=").append(isSick);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnail == null) ? (that.profileThumbnail == null) : this.profileThumbnail.equals(that.profileThumbnail))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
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
        h ^= (profileThumbnail == null) ? 0 : profileThumbnail.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID adapter returns the id as a String, which is the type of this field.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileThumbnail = reader.readString(FIELDS[3]);
        // isSick is a nullable Boolean, so an absent flag stays null and is not turned into false.
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        return new Student2(typename, id, name, profileThumbnail, isSick);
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
   * Data2 is the root of the response. Its single field is the activitiesByClass list, read
   * through the one entry in FIELDS.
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
     * FIELDS is assigned in the static block below because the one entry needs an argument map
     * built first.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Each argument becomes a two-entry map of kind "Variable" and the variable's name, which
      // points the library at the value of the same name in Variables. The outer map has one entry
      // for each of the nine arguments in QUERY_DOCUMENT, and both map levels are wrapped as
      // unmodifiable.
      Map<String, Object> arguments = new LinkedHashMap<>(9);
      Map<String, Object> activityTypeArgument = new LinkedHashMap<>(2);
      activityTypeArgument.put("kind", "Variable");
      activityTypeArgument.put("variableName", "activityType");
      arguments.put("activityType", Collections.unmodifiableMap(activityTypeArgument));
      Map<String, Object> executorTypeArgument = new LinkedHashMap<>(2);
      executorTypeArgument.put("kind", "Variable");
      executorTypeArgument.put("variableName", "executorType");
      arguments.put("executorType", Collections.unmodifiableMap(executorTypeArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> classIdArgument = new LinkedHashMap<>(2);
      classIdArgument.put("kind", "Variable");
      classIdArgument.put("variableName", "classId");
      arguments.put("classId", Collections.unmodifiableMap(classIdArgument));
      Map<String, Object> dateArgument = new LinkedHashMap<>(2);
      dateArgument.put("kind", "Variable");
      dateArgument.put("variableName", "date");
      arguments.put("date", Collections.unmodifiableMap(dateArgument));
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> isPinnedArgument = new LinkedHashMap<>(2);
      isPinnedArgument.put("kind", "Variable");
      isPinnedArgument.put("variableName", "isPinned");
      arguments.put("isPinned", Collections.unmodifiableMap(isPinnedArgument));
      Map<String, Object> yearArgument = new LinkedHashMap<>(2);
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      // The list field is marked nullable, so a null activitiesByClass in the reply gives a Data2
      // whose list is null rather than an error.
      FIELDS = new ResponseField[] {
        ResponseField.forList("activitiesByClass", "activitiesByClass", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList())
      };
    }

    /**
     * The list is stored as the reader returned it. The cached hash and string assume nobody
     * changes its contents after first use.
     */
    public final List<ActivitiesByClass> activitiesByClass;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * No null check is made here: a null list is allowed, and equals, hashCode and toString all
     * handle it.
     */
    public Data2(List<ActivitiesByClass> activitiesByClass) {
      this.activitiesByClass = activitiesByClass;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("activitiesByClass=").append(activitiesByClass);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        // List equality compares element by element in order, so the same activities in a
        // different order make two Data2 objects unequal.
        return ((this.activitiesByClass == null) ? (that.activitiesByClass == null) : this.activitiesByClass.equals(that.activitiesByClass));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked case: with a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003,
        // which is the hash for every Data2 whose list is null.
        h ^= (activitiesByClass == null) ? 0 : activitiesByClass.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      /**
       * One ActivitiesByClassMapper serves every element of the list in a single map call.
       */
      public final ActivitiesByClass.ActivitiesByClassMapper activitiesByClassFieldMapper = new ActivitiesByClass.ActivitiesByClassMapper();

      @Override
      public Data2 map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is read as an object and
        // passed to activitiesByClassFieldMapper.
        final List<ActivitiesByClass> activitiesByClass = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivitiesByClass>() {
          @Override
          public ActivitiesByClass read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ActivitiesByClass>() {
              @Override
              public ActivitiesByClass read(ResponseReader reader) {
                return activitiesByClassFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data2(activitiesByClass);
      }
    }

    public List<ActivitiesByClass> activitiesByClass() {
      return this.activitiesByClass;
    }
  }

  /**
   * ActivitiesByClass holds one activity from the list. It has scalar fields, enums converted with
   * safeValueOf, three LocalDateTime timestamps, two lists and several nested objects, each of
   * which may be null except __typename.
   */
  public static class ActivitiesByClass {
    /**
     * Twenty entries, indexed 0 to 19, which ActivitiesByClassMapper reads by position. Inserting
     * an entry shifts every later index and must be matched there. Entries 1, 10, 11 and 18 are
     * custom-type fields and must stay forCustomType for the mapper's casts to succeed.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),

      ResponseField.forString("activityHash", "activityHash", null, true, Collections.emptyList()),

      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),

      ResponseField.forObject("class", "class", null, true, Collections.emptyList()),

      ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList()),

      ResponseField.forString("activitySubtype", "activitySubtype", null, true, Collections.emptyList()),

      ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList()),

      ResponseField.forString("details", "details", null, true, Collections.emptyList()),

      ResponseField.forList("medias", "medias", null, true, Collections.emptyList()),

      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),

      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),

      ResponseField.forString("executorType", "executorType", null, true, Collections.emptyList()),

      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList()),

      ResponseField.forObject("requestedBy", "requestedBy", null, true, Collections.emptyList()),

        ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList()),

        ResponseField.forList("medicines", "medicines", null, true, Collections.emptyList()),

        ResponseField.forObject("cancel", "cancel", null, true, Collections.emptyList()),

        ResponseField.forCustomType("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),

        ResponseField.forBoolean("pinned", "pinned", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String activityHash;

    public final Student2 student;

    /**
     * The field is named classInfo because the response key is class. toString prints it under the
     * label class_.
     */
    public final ClassInfo classInfo;

    public final ActivityType activityType;

    public final ActivitySubtype activitySubtype;

    public final ActivityInfo activityInfo;

    public final String details;

    /**
     * medias and medicines hold the lists exactly as the reader returned them. Either list may be
     * null, and an element's constructor throws if a required value is missing.
     */
    public final List<Media2> medias;

    /**
     * These timestamps are LocalDateTime values made by the NAIVEDATETIME adapter.
     */
    public final LocalDateTime startTime;

    /**
     * endTime, like startTime, goes through the NAIVEDATETIME adapter and may be null.
     */
    public final LocalDateTime endTime;

    public final ExecutorType executorType;

    public final ExecutedBy executedBy;

    public final RequestedBy requestedBy;

    /**
     * This holder, ActivityApprovedBy, is a separate class from Cancel's CancelApprovedBy even
     * though both carry only a name.
     */
    public final ActivityApprovedBy approvedBy ;

    public final List<Medicine2> medicines ;

    public final Cancel cancel ;

    public final LocalDateTime created ;

    public final Boolean pinned ;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ActivitiesByClass(String typename, String id, String activityHash, Student2 student,
        ClassInfo classInfo, ActivityType activityType, ActivitySubtype activitySubtype,
        ActivityInfo activityInfo, String details, List<Media2> medias, LocalDateTime startTime,
        LocalDateTime endTime, ExecutorType executorType, ExecutedBy executedBy, RequestedBy requestedBy, ActivityApprovedBy approvedBy, List<Medicine2> medicines, Cancel cancel, LocalDateTime created, Boolean pinned) {
      // Nineteen of the twenty arguments are stored without checks, so a sparse reply still builds
      // an object. Only the type name is required.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.activityHash = activityHash;
      this.student = student;
      this.classInfo = classInfo;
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
      this.approvedBy = approvedBy ;
      this.medicines = medicines ;
      this.cancel =  cancel ;
      this.created = created ;
      this.pinned = pinned ;
    }

    @Override
    public String toString() {
      // The string embeds the toString of every nested object and list, each of which is cached on
      // its own first call.
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivitiesByClass{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("activityHash=").append(activityHash).append(", ");
        builder.append("student=").append(student).append(", ");
        builder.append("class_=").append(classInfo).append(", ");
        builder.append("activityType=").append(activityType).append(", ");
        builder.append("activitySubtype=").append(activitySubtype).append(", ");
        builder.append("activityInfo=").append(activityInfo).append(", ");
        builder.append("details=").append(details).append(", ");
        builder.append("medias=").append(medias).append(", ");
        builder.append("startTime=").append(startTime).append(", ");
        builder.append("endTime=").append(endTime).append(", ");
        builder.append("executorType=").append(executorType).append(", ");
        builder.append("executedBy=").append(executedBy).append(", ");
        builder.append("requestedBy=").append(requestedBy).append(", ");
        builder.append("approvedBy=").append(approvedBy) .append(", ") ;
        builder.append("medicines=").append(medicines) .append(", ") ;
        builder.append("cancel=").append(cancel) .append(", ") ;
        builder.append("created=").append(created) .append(", ") ;
        builder.append("pinned=").append(pinned) ;
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesByClass) {
        ActivitiesByClass that = (ActivitiesByClass) o;
        // Every field takes part in equality, including the nested objects and both lists, which
        // are compared element by element in order.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.classInfo == null) ? (that.classInfo == null) : this.classInfo.equals(that.classInfo))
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
         && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy)) &&
          ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines)) &&
          ((this.cancel == null) ? (that.cancel == null) : this.cancel.equals(that.cancel)) &&
          ((this.created == null) ? (that.created == null) : this.created.equals(that.created)) &&
          ((this.pinned == null) ? (that.pinned == null) : this.pinned.equals(that.pinned));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All twenty fields are mixed in declaration order with the 1000003 multiply-and-XOR step.
      // The hash is kept in step with equals by using the same set of fields.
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
        h ^= (classInfo == null) ? 0 : classInfo.hashCode();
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
        h *= 1000003 ;
        h ^= (medicines == null) ? 0 : medicines.hashCode();
        h *= 1000003 ;
        h ^= (cancel == null) ? 0 : cancel.hashCode();
        h *= 1000003 ;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003 ;
        h ^= (pinned == null) ? 0 : pinned.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ActivitiesByClassMapper implements ResponseFieldMapper<ActivitiesByClass> {
      /**
       * Nine child mappers are made once per ActivitiesByClassMapper and reused for every activity
       * in the list. They hold no state between calls.
       */
      public final Student2.StudentMapper studentFieldMapper = new Student2.StudentMapper();

      public final ClassInfo.ClassInfoMapper classInfoFieldMapper = new ClassInfo.ClassInfoMapper();

      public final ActivityInfo.ActivityInfoMapper activityInfoFieldMapper = new ActivityInfo.ActivityInfoMapper();

      public final Media2.MediaMapper mediaFieldMapper = new Media2.MediaMapper();

      public final ExecutedBy.ExecutedByMapper executedByFieldMapper = new ExecutedBy.ExecutedByMapper();

      public final RequestedBy.RequestedByMapper requestedByFieldMapper = new RequestedBy.RequestedByMapper();

      public final ActivityApprovedBy.ActivityApprovedByMapper activityApprovedByFieldMapper = new ActivityApprovedBy.ActivityApprovedByMapper() ;

      public final Medicine2.MedicineMapper medicineFieldMapper = new Medicine2.MedicineMapper();

      public final Cancel.CancelMapper cancelFieldMapper = new Cancel.CancelMapper() ;

      @Override
      public ActivitiesByClass map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The id comes through the ID custom-type adapter as a String. The cast needs FIELDS[1] to
        // remain a custom-type entry.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String activityHash = reader.readString(FIELDS[2]);
        // Nested objects are read with a callback that the reader invokes only when the object is
        // present, so a null student leaves the field null. The same holds for class,
        // activityInfo, executedBy, requestedBy, approvedBy and cancel.
        final Student2 student = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final ClassInfo classInfo = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ClassInfo>() {
          @Override
          public ClassInfo read(ResponseReader reader) {
            return classInfoFieldMapper.map(reader);
          }
        });
        final String activityTypeStr = reader.readString(FIELDS[5]);
        // activityType and activitySubtype arrive as strings and become enums through safeValueOf.
        // A null string stays null.
        final ActivityType activityType = activityTypeStr != null ? ActivityType.safeValueOf(activityTypeStr) : null;
        final String activitySubtypeStr = reader.readString(FIELDS[6]);
        final ActivitySubtype activitySubtype = activitySubtypeStr != null ? ActivitySubtype.safeValueOf(activitySubtypeStr) : null;
        final ActivityInfo activityInfo = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoFieldMapper.map(reader);
          }
        });
        final String details = reader.readString(FIELDS[8]);
        // medias is a list of objects. Each element goes to the shared MediaMapper, and an element
        // that lacks mediaType makes the Media2 constructor throw.
        final List<Media2> medias = reader.readList(FIELDS[9], new ResponseReader.ListReader<Media2>() {
          @Override
          public Media2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Media2>() {
              @Override
              public Media2 read(ResponseReader reader) {
                return mediaFieldMapper.map(reader);
              }
            });
          }
        });
        // startTime, endTime and created go through the NAIVEDATETIME scalar adapter to become LocalDateTime
        // values. The matching FIELDS entries must stay custom-type fields for the casts to hold.
        final LocalDateTime startTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final LocalDateTime endTime = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        final String executorTypeStr = reader.readString(FIELDS[12]);
        // executorType uses the same ExecutorType enum as the query variable of that name,
        // converted here from the reply's string.
        final ExecutorType executorType = executorTypeStr != null ? ExecutorType.safeValueOf(executorTypeStr) : null;
        final ExecutedBy executedBy = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByFieldMapper.map(reader);
          }
        });
        final RequestedBy requestedBy = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<RequestedBy>() {
          @Override
          public RequestedBy read(ResponseReader reader) {
            return requestedByFieldMapper.map(reader);
          }
        });
        // The local variable is named activityApprovedBy, but it fills the approvedBy field,
        // matching that position in the constructor call.
        final ActivityApprovedBy activityApprovedBy = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<ActivityApprovedBy>() {
          @Override
          public ActivityApprovedBy read(ResponseReader reader) {
            return activityApprovedByFieldMapper.map(reader);
          }
        });

        // medicines is read the same way as medias: readList visits each element and
        // MedicineMapper builds a Medicine2 from it.
        final List<Medicine2> medicines = reader.readList(FIELDS[16], new ResponseReader.ListReader<Medicine2>() {
          @Override
          public Medicine2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Medicine2>() {
              @Override
              public Medicine2 read(ResponseReader reader) {
                return medicineFieldMapper.map(reader);
              }
            }) ;
          }
        }) ;

        final Cancel cancel = reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<Cancel>() {
          @Override
          public Cancel read(ResponseReader reader) {
            return cancelFieldMapper.map(reader);
          }
        });

        // created is the third NAIVEDATETIME value and needs the cast on FIELDS[18] to stay valid.
        final LocalDateTime created = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);

        // pinned is a nullable Boolean, so a missing value stays null and is not read as false.
        final Boolean pinned = reader.readBoolean(FIELDS[19]);
        // Arguments are positional and several share a type (three LocalDateTime values, several name
        // holders), so a swapped argument compiles silently. Keep this order equal to the
        // constructor's parameter order.
        return new ActivitiesByClass(typename, id, activityHash, student, classInfo, activityType, activitySubtype, activityInfo, details, medias, startTime, endTime, executorType, executedBy, requestedBy, activityApprovedBy, medicines, cancel, created, pinned);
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

    public ClassInfo classInfo() {
      return this.classInfo;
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

    public LocalDateTime startTime() {
      return this.startTime;
    }

    public LocalDateTime endTime() {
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

    public ActivityApprovedBy approvedBy() {
      return this.approvedBy;
    }

    public List<Medicine2> medicines() {
      return this.medicines;
    }

    public Cancel cancel() {
      return this.cancel;
    }

    public LocalDateTime created() {
      return this.created;
    }

    public Boolean pinned() {
      return this.pinned;
    }
  }

  /**
   * Media2 holds one entry of an activity's medias list. Unlike the other response classes,
   * mediaType is required as well as __typename.
   */
  public static class Media2 {
    /**
     * The mediaType entry is marked non-nullable (false), matching the null check in the
     * constructor.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),

      ResponseField.forString("mediaType", "mediaType", null, false, Collections.emptyList()),

      ResponseField.forString("url", "url", null, true, Collections.emptyList()),

      ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String thumbnail;

    public final MediaType mediaType;

    public final String url;

    public final String hlsVideo;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Media2(String typename, String thumbnail, MediaType mediaType, String url,
        String hlsVideo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.thumbnail = thumbnail;
      // A null mediaType throws here. This happens both when the reply omits the value and when
      // MediaMapper passes null for a null string.
      this.mediaType = Utils.checkNotNull(mediaType, "mediaType == null");
      this.url = url;
      this.hlsVideo = hlsVideo;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Media{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("thumbnail=").append(thumbnail).append(", ");
        builder.append("mediaType=").append(mediaType).append(", ");
        builder.append("url=").append(url).append(", ");
        builder.append("hlsVideo=").append(hlsVideo);
        builder.append("}");
        toStringCache = builder.toString();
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
        // mediaType is compared without a null guard because the constructor guarantees it is set.
        return this.typename.equals(that.typename)
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && this.mediaType.equals(that.mediaType)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo));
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
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        // mediaType is hashed directly for the same reason: it can never be null once constructed.
        h ^= mediaType.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class MediaMapper implements ResponseFieldMapper<Media2> {
      @Override
      public Media2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String thumbnail = reader.readString(FIELDS[1]);
        final String mediaTypeStr = reader.readString(FIELDS[2]);
        // A null string maps to null, which the constructor then rejects. A present string goes
        // through safeValueOf.
        final MediaType mediaType = mediaTypeStr == null ? null : MediaType.safeValueOf(mediaTypeStr);
        final String url = reader.readString(FIELDS[3]);
        final String hlsVideo = reader.readString(FIELDS[4]);
        return new Media2(typename, thumbnail, mediaType, url, hlsVideo);
      }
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
   * Inventory holds an enum unit and an integer value for the inventory object inside
   * ActivityInfo. Both may be null.
   */
  public static class Inventory {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),

      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final ActivityInfoInventoryTypeEnum unit;

    /**
     * value is read with readInt as an Integer, unlike Volume's value, which is a Double.
     */
    public final Integer value;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Inventory(String typename, ActivityInfoInventoryTypeEnum unit, Integer value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Inventory{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class InventoryMapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String unitStr = reader.readString(FIELDS[1]);
        // A null unit string stays null; otherwise safeValueOf converts it to the enum.
        final ActivityInfoInventoryTypeEnum unit = unitStr != null ? ActivityInfoInventoryTypeEnum.safeValueOf(unitStr) : null;
        final Integer value = reader.readInt(FIELDS[2]);
        return new Inventory(typename, unit, value);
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
   * Volume holds an enum unit and a numeric value for the volume object inside ActivityInfo. Both
   * may be null.
   */
  public static class Volume {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),

      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final ActivityInfoVolumeUnit unit;

    /**
     * value is read with readDouble, so fractional amounts are kept. Equality uses Double.equals,
     * which compares exact bit patterns.
     */
    public final Double value;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Volume(String typename, ActivityInfoVolumeUnit unit, Double value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Volume{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class VolumeMapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String unitStr = reader.readString(FIELDS[1]);
        // The unit goes through the same null-then-safeValueOf conversion that Inventory uses.
        final ActivityInfoVolumeUnit unit = unitStr != null ? ActivityInfoVolumeUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Volume(typename, unit, value);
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
   * ExecutedBy, RequestedBy and ActivityApprovedBy each hold just a type name and a nullable name.
   * They are separate classes, so equal values held in two of them are never equal to each other,
   * because equals checks the class with instanceof.
   */
  public static class ExecutedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ExecutedBy(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ExecutedBy{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ExecutedByMapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // Only __typename must be present; a missing name leaves the field null.
        return new ExecutedBy(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * RequestedBy has the same shape and the same rules as ExecutedBy, and is read from the
   * requestedBy key.
   */
  public static class RequestedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public RequestedBy(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("RequestedBy{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class RequestedByMapper implements ResponseFieldMapper<RequestedBy> {
      @Override
      public RequestedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new RequestedBy(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * ActivityApprovedBy is read from the activity's approvedBy key. Its toString prints the label
   * ApprovedBy, which distinguishes it from CancelApprovedBy's ApprovedBy1.
   */
  public static class ActivityApprovedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ActivityApprovedBy(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ApprovedBy{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityApprovedBy) {
        ActivityApprovedBy that = (ActivityApprovedBy) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class ActivityApprovedByMapper implements ResponseFieldMapper<ActivityApprovedBy> {
      @Override
      public ActivityApprovedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ActivityApprovedBy(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * Medicine2 holds one entry of the medicines list: a name and start and end dates kept as text.
   * Only __typename is required.
   */
  public static class Medicine2 {
    /**
     * startDate and endDate are declared with forString, not forCustomType, so the mapper reads
     * them with readString and they are never cast.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList()),

      ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),

      ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String startDate ;

    public final String endDate ;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Medicine2(String typename, String name, String startDate, String endDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name ;
      this.startDate = startDate ;
      this.endDate = endDate ;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Medicine{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name) .append(", ") ;
        builder.append("startDate=").append(startDate) .append(", ");
        builder.append("endDate=").append(endDate);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
          && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class MedicineMapper implements ResponseFieldMapper<Medicine2> {
      @Override
      public Medicine2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // startDate and endDate are declared as plain strings, so no scalar adapter runs. They
        // keep whatever text the server sends, unlike the LocalDateTime timestamps on the activity.
        final String startDate = reader.readString(FIELDS[2]);
        final String endDate = reader.readString(FIELDS[3]);
        return new Medicine2(typename, name, startDate, endDate);
      }
    }

    public String name() {
      return this.name;
    }

    public String startDate() {
      return this.startDate;
    }

    public String endDate() {
      return this.endDate;
    }
  }

  /**
   * Cancel holds the cancel object of an activity. Two nested name holders come from their own
   * mappers, and canceledAt, canceledRemarks and approvedAt are kept as plain strings.
   */
  public static class Cancel {
    /**
     * Indices 1 and 5 are objects read through cancelCanceledByMapper and cancelApprovedByMapper.
     * The string entries between them are read in order at indices 2 to 4.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forObject("canceledBy", "canceledBy", null, true, Collections.emptyList()),

      ResponseField.forString("canceledAt", "canceledAt", null, true, Collections.emptyList()),

      ResponseField.forString("canceledRemarks", "canceledRemarks", null, true, Collections.emptyList()),

      ResponseField.forString("approvedAt", "approvedAt", null, true, Collections.emptyList()),

      ResponseField.forObject("approvedBy", "approvedBy", null, true, Collections.emptyList())
    };

    public final String typename;

    public final CancelCanceledBy canceledBy;

    /**
     * canceledAt and approvedAt are strings and not LocalDateTime values, since their FIELDS
     * entries are forString and no scalar adapter runs for them.
     */
    public final String canceledAt;

    public final String canceledRemarks;

    public final String approvedAt;

    public final CancelApprovedBy approvedBy;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Cancel(String typename, CancelCanceledBy canceledBy, String canceledAt, String canceledRemarks, String approvedAt, CancelApprovedBy approvedBy) {
      this.typename = Utils.checkNotNull(typename, "__typename == null") ;
      this.canceledBy = canceledBy ;
      this.canceledAt = canceledAt ;
      this.canceledRemarks = canceledRemarks ;
      this.approvedAt = approvedAt ;
      this.approvedBy = approvedBy ;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Cancel{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("canceledBy=").append(canceledBy).append(", ");
        builder.append("canceledAt=").append(canceledAt) .append(", ") ;
        builder.append("canceledRemarks=").append(canceledRemarks).append(", ");
        builder.append("approvedAt=").append(approvedAt).append(", ") ;
        builder.append("approvedBy=").append(approvedBy);
        builder.append("}");
        toStringCache = builder.toString();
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
        return this.typename.equals(that.typename)
          && ((this.canceledBy == null) ? (that.canceledBy == null) : this.canceledBy.equals(that.canceledBy))
          && ((this.canceledAt == null) ? (that.canceledAt == null) : this.canceledAt.equals(that.canceledAt))
          && ((this.canceledRemarks == null) ? (that.canceledRemarks == null): this.canceledRemarks.equals(that.canceledRemarks))
          && ((this.approvedAt == null) ? (that.approvedAt == null) : this.approvedAt.equals(that.approvedAt))
          && ((this.approvedBy == null) ? (that.approvedBy == null) : this.approvedBy.equals(that.approvedBy)) ;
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
        h ^= (canceledBy == null) ? 0 : canceledBy.hashCode();
        h *= 1000003 ;
        h ^= (canceledAt == null) ? 0 : canceledAt.hashCode() ;
        h *= 1000003 ;
        h ^= (canceledRemarks == null) ? 0 : canceledRemarks.hashCode() ;
        h *= 1000003;
        h ^= (approvedAt == null) ? 0 : approvedAt.hashCode() ;
        h *= 1000003;
        h ^= (approvedBy == null) ? 0 : approvedBy.hashCode() ;
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CancelMapper implements ResponseFieldMapper<Cancel> {
      /**
       * Both child mappers are made once per CancelMapper, and each CancelMapper is itself made
       * once per ActivitiesByClassMapper.
       */
      public final CancelCanceledBy.CancelCanceledByMapper cancelCanceledByMapper = new CancelCanceledBy.CancelCanceledByMapper() ;
      public final CancelApprovedBy.CancelApprovedByMapper cancelApprovedByMapper = new CancelApprovedBy.CancelApprovedByMapper() ;

      @Override
      public Cancel map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final CancelCanceledBy canceledBy = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CancelCanceledBy>() {
          @Override
          public CancelCanceledBy read(ResponseReader reader) {
            return cancelCanceledByMapper.map(reader);
          }
        });
        final String canceledAt = reader.readString(FIELDS[2]);
        final String canceledRemarks = reader.readString(FIELDS[3]);
        final String approvedAt = reader.readString(FIELDS[4]);
       // approvedBy here is read into CancelApprovedBy, a different class from the activity-level
       // ActivityApprovedBy, even though both come from a key named approvedBy.
       final CancelApprovedBy approvedBy = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<CancelApprovedBy>() {
          @Override
          public CancelApprovedBy read(ResponseReader reader) {
            return cancelApprovedByMapper.map(reader);
          }
        }) ;
        return new Cancel(typename, canceledBy, canceledAt, canceledRemarks, approvedAt, approvedBy);
      }
    }

    public CancelCanceledBy canceledBy() {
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

    public CancelApprovedBy approvedBy() {
      return this.approvedBy;
    }
  }

  /**
   * CancelCanceledBy holds the name of whoever appears under canceledBy in the cancel object. Only
   * __typename is required.
   */
  public static class CancelCanceledBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CancelCanceledBy(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null") ;
      this.name = name ;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("CanceledBy{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelCanceledBy) {
        CancelCanceledBy that = (CancelCanceledBy) o;
        return this.typename.equals(that.typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CancelCanceledByMapper implements ResponseFieldMapper<CancelCanceledBy> {
      @Override
      public CancelCanceledBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new CancelCanceledBy(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }

  /**
   * CancelApprovedBy holds the approvedBy name inside the cancel object. Its toString label is
   * ApprovedBy1, which tells it apart from ActivityApprovedBy in logged output.
   */
  public static class CancelApprovedBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public CancelApprovedBy(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null") ;
      this.name = name ;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("ApprovedBy1{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        toStringCache = builder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelApprovedBy) {
        CancelApprovedBy that = (CancelApprovedBy) o;
        // Because equals checks the class with instanceof, a CancelApprovedBy never equals an
        // ActivityApprovedBy, even with the same typename and name.
        return this.typename.equals(that.typename)
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (name == null) ? 0 : name.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class CancelApprovedByMapper implements ResponseFieldMapper<CancelApprovedBy> {
      @Override
      public CancelApprovedBy map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new CancelApprovedBy(typename, name);
      }
    }

    public String name() {
      return this.name;
    }
  }
}
