/*
 * Describes the UpdateActivities GraphQL mutation, which sends a list of activity ids and a school
 * id together with optional changes, and reads back the type name and id of each updated activity.
 * Callers build it through Builder or the eleven-argument constructor; either way the values end
 * up in UpdateActivitiesVariables, which keeps activityIds and schoolId as plain values and the
 * other nine in k_2 wrappers whose b flag decides whether they are sent. The variables object
 * exposes them both as a name-to-value map and as a writer, both in the mutation's variable order.
 * The response is read by UpdateActivitiesDataMapper, and the data and element objects cache their
 * toString and hashCode.
 */
package app.activities;

import app.activity.ActivityInfo;
import app.activity.ActivityInfoWriter;
import app.activity.MediaInput;
import app.activity.MediaWriter;
import app.util.StringHelper;
import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.ActivityType;
import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateActivitiesMutation implements b.d.a.a.m_2 {
  public static final String OPERATION_ID = "d0f2002cc244a70ea7bbd5ab419b56405fcbc65a890fa96cf662c399936ff606";

  /**
   * Declares activityIds as [ID]! and schoolId as ID!, the only required variables; the
   * constructor mirrors this by taking those two as plain types and the other nine wrapped. Built
   * once at class load through v.k_2.a.
   */
  public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("mutation UpdateActivities($activityIds: [ID]!, $activityInfo: ActivityInfoInput, $activitySubtype: ActivitySubtype, $activityType: ActivityType, $details: String, $endTime: String, $executedBy: ID, $medias: [MediaInput], $schoolId: ID!, $startTime: String, $pinned:Boolean) {\n"
      + "  updateActivities(activityIds: $activityIds, activityInfo: $activityInfo, activitySubtype: $activitySubtype, activityType: $activityType, details: $details, endTime: $endTime, executedBy: $executedBy, medias: $medias, schoolId: $schoolId, startTime: $startTime, pinned:$pinned) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name that QUERY_DOCUMENT gives the mutation.
   */
  public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
    @Override
    public String name() {
      return "UpdateActivities";
    }
  };

  public final UpdateActivitiesMutation.UpdateActivitiesVariables variables;

  public UpdateActivitiesMutation(List<String> activityIds, b.d.a.a.k_2<ActivityInfo> activityInfo,
      b.d.a.a.k_2<ActivitySubtype> activitySubtype, b.d.a.a.k_2<ActivityType> activityType,
       b.d.a.a.k_2<String> details,  b.d.a.a.k_2<String> endTime,
       b.d.a.a.k_2<String> executedBy,  b.d.a.a.k_2<List<MediaInput>> medias,
      String schoolId,  b.d.a.a.k_2<String> startTime,
      b.d.a.a.k_2<Boolean> pinned) {
    // Each argument gets its own check and message; for the nine wrapped ones the check receives
    // the wrapper, not the value inside it.
    b.d.a.a.v.o_2.a(activityIds, "activityIds == null");
    b.d.a.a.v.o_2.a(activityInfo, "activityInfo == null");
    b.d.a.a.v.o_2.a(activitySubtype, "activitySubtype == null");
    b.d.a.a.v.o_2.a(activityType, "activityType == null");
    b.d.a.a.v.o_2.a(details, "details == null");
    b.d.a.a.v.o_2.a(endTime, "endTime == null");
    b.d.a.a.v.o_2.a(executedBy, "executedBy == null");
    b.d.a.a.v.o_2.a(medias, "medias == null");
    b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
    b.d.a.a.v.o_2.a(startTime, "startTime == null");
    b.d.a.a.v.o_2.a(pinned, "pinned == null");
    // Values are handed on as given; the variables constructor stores the same list and wrappers,
    // not copies of them.
    variables = new UpdateActivitiesMutation.UpdateActivitiesVariables(activityIds, activityInfo, activitySubtype, activityType, details, endTime, executedBy, medias, schoolId, startTime, pinned);
  }

  @Override
  public String b() {
    return OPERATION_ID;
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
  public Object e(b.d.a.a.n_2.a data) {
    // Casts without a check, so data must be a Data or null; any other n_2.a type makes the cast
    // throw ClassCastException.
    return (Data) data;
  }

  @Override
  public okio.ByteString a(boolean withDataFieldName, boolean caching, com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
    return b.d.a.a.v.h_2.a(this, withDataFieldName, caching, cacheHeaders);
  }

  @Override
  public b.d.a.a.n_2.b_2 f() {
    return variables;
  }

  @Override
  public b.d.a.a.v.m_2<Data> c() {
    // Each call returns a new mapper with its own UpdateActivityMapper.
    return new UpdateActivitiesMutation.Data.UpdateActivitiesDataMapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Sets the variables by name; each one left unset is sent as absent. */
  public static final class Builder {
    /**
     * The two required values have no default: they stay null until activityIds and schoolId are
     * called, and build passes them on as they are.
     */
    private List<String> activityIds;
    /**
     * Each optional starts as k_2.a() and becomes k_2.b(value) once its setter runs; calling a
     * setter again replaces the earlier value.
     */
    private b.d.a.a.k_2<ActivityInfo> activityInfo = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<ActivitySubtype> activitySubtype = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<ActivityType> activityType = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<String> details = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<String> endTime = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<String> executedBy = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<List<MediaInput>> medias = b.d.a.a.k_2.a();
    private String schoolId;
    private b.d.a.a.k_2<String> startTime = b.d.a.a.k_2.a();
    private b.d.a.a.k_2<Boolean> pinned = b.d.a.a.k_2.a();

    /**
     * Package-private, so code outside the package starts from UpdateActivitiesMutation.builder().
     */
    Builder() {
    }

    /**
     * Stored without a wrapper because the variables object always includes activityIds, whether
     * set or not.
     */
    public Builder activityIds(List<String> activityIds) {
      this.activityIds = activityIds;
      return this;
    }

    public Builder activityInfo(ActivityInfo activityInfo) {
      this.activityInfo = b.d.a.a.k_2.b(activityInfo);
      return this;
    }

    public Builder activitySubtype(ActivitySubtype activitySubtype) {
      this.activitySubtype = b.d.a.a.k_2.b(activitySubtype);
      return this;
    }

    public Builder activityType(ActivityType activityType) {
      this.activityType = b.d.a.a.k_2.b(activityType);
      return this;
    }

    public Builder details(String details) {
      this.details = b.d.a.a.k_2.b(details);
      return this;
    }

    public Builder endTime(String endTime) {
      this.endTime = b.d.a.a.k_2.b(endTime);
      return this;
    }

    public Builder executedBy(String executedBy) {
      this.executedBy = b.d.a.a.k_2.b(executedBy);
      return this;
    }

    public Builder medias(List<MediaInput> medias) {
      this.medias = b.d.a.a.k_2.b(medias);
      return this;
    }

    /**
     * Stored without a wrapper, like activityIds, because schoolId is always included.
     */
    public Builder schoolId(String schoolId) {
      this.schoolId = schoolId;
      return this;
    }

    public Builder startTime(String startTime) {
      this.startTime = b.d.a.a.k_2.b(startTime);
      return this;
    }

    public Builder pinned(Boolean pinned) {
      this.pinned = b.d.a.a.k_2.b(pinned);
      return this;
    }

    public UpdateActivitiesMutation build() {
      // Arguments go in constructor order; nothing is checked here, so an unset activityIds or
      // schoolId reaches the constructor's checks as null.
      return new UpdateActivitiesMutation(activityIds, activityInfo, activitySubtype, activityType, details,
          endTime, executedBy, medias, schoolId, startTime, pinned);
    }
  }

  public static class Data implements b.d.a.a.n_2.a {
    public static final b.d.a.a.r_2[] RESPONSE_FIELDS;

    static {
      // Each argument of the field is bound to the operation variable of the same name
      b.d.a.a.r_2[] fields = new b.d.a.a.r_2[1];
      // Eleven arguments, one per operation variable, each a two-entry kind/variableName map;
      // insertion order follows the argument list of updateActivities in QUERY_DOCUMENT.
      Map<String, Object> arguments = new LinkedHashMap<>(11);
      Map<String, Object> activityIdsVariable = new LinkedHashMap<>(2);
      activityIdsVariable.put("kind", "Variable");
      activityIdsVariable.put("variableName", "activityIds");
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsVariable));
      Map<String, Object> activityInfoVariable = new LinkedHashMap<>(2);
      activityInfoVariable.put("kind", "Variable");
      activityInfoVariable.put("variableName", "activityInfo");
      arguments.put("activityInfo", Collections.unmodifiableMap(activityInfoVariable));
      Map<String, Object> activitySubtypeVariable = new LinkedHashMap<>(2);
      activitySubtypeVariable.put("kind", "Variable");
      activitySubtypeVariable.put("variableName", "activitySubtype");
      arguments.put("activitySubtype", Collections.unmodifiableMap(activitySubtypeVariable));
      Map<String, Object> activityTypeVariable = new LinkedHashMap<>(2);
      activityTypeVariable.put("kind", "Variable");
      activityTypeVariable.put("variableName", "activityType");
      arguments.put("activityType", Collections.unmodifiableMap(activityTypeVariable));
      Map<String, Object> detailsVariable = new LinkedHashMap<>(2);
      detailsVariable.put("kind", "Variable");
      detailsVariable.put("variableName", "details");
      arguments.put("details", Collections.unmodifiableMap(detailsVariable));
      Map<String, Object> endTimeVariable = new LinkedHashMap<>(2);
      endTimeVariable.put("kind", "Variable");
      endTimeVariable.put("variableName", "endTime");
      arguments.put("endTime", Collections.unmodifiableMap(endTimeVariable));
      Map<String, Object> executedByVariable = new LinkedHashMap<>(2);
      executedByVariable.put("kind", "Variable");
      executedByVariable.put("variableName", "executedBy");
      arguments.put("executedBy", Collections.unmodifiableMap(executedByVariable));
      Map<String, Object> mediasVariable = new LinkedHashMap<>(2);
      mediasVariable.put("kind", "Variable");
      mediasVariable.put("variableName", "medias");
      arguments.put("medias", Collections.unmodifiableMap(mediasVariable));
      Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
      schoolIdVariable.put("kind", "Variable");
      schoolIdVariable.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
      Map<String, Object> startTimeVariable = new LinkedHashMap<>(2);
      startTimeVariable.put("kind", "Variable");
      startTimeVariable.put("variableName", "startTime");
      arguments.put("startTime", Collections.unmodifiableMap(startTimeVariable));
      Map<String, Object> pinnedVariable = new LinkedHashMap<>(2);
      pinnedVariable.put("kind", "Variable");
      pinnedVariable.put("variableName", "pinned");
      arguments.put("pinned", Collections.unmodifiableMap(pinnedVariable));
      // Unmodifiable wrappers keep this shared static description from being changed by code that
      // reads it.
      fields[0] = b.d.a.a.r_2.e("updateActivities", "updateActivities", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final List<UpdateActivity> updateActivities;

    public transient volatile String toString;

    public transient volatile int hashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached; the hash is stored before
     * the flag and both are volatile, so a thread that sees true also sees the hash.
     */
    public transient volatile boolean hashCodeMemoized;

    public Data( List<UpdateActivity> updateActivities) {
      this.updateActivities = updateActivities;
    }

    @Override
    public String toString() {
      // Built once on the first call and not refreshed, so later changes inside the list do not
      // show in the cached text.
      if (this.toString == null) {
        this.toString = StringHelper.finishWithObject(StringHelper.newBuilder("Data{updateActivities="),
            this.updateActivities, '}');
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateActivities == null) ? (that.updateActivities == null) : this.updateActivities.equals(that.updateActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // With a null list the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (this.updateActivities == null) ? 0 : this.updateActivities.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class UpdateActivitiesDataMapper implements b.d.a.a.v.m_2<Data> {
      public final UpdateActivity.UpdateActivityMapper updateActivityFieldMapper = new UpdateActivity.UpdateActivityMapper();

      @Override
      public Data a(b.d.a.a.v.n_2 reader) {
        // The ActivityResultMapper is given this mapper, which owns updateActivityFieldMapper, to
        // read the updateActivities list.
        final List<UpdateActivity> updateActivities = reader.a(RESPONSE_FIELDS[0], new ActivityResultMapper(this));
        return new Data(updateActivities);
      }
    }
  }

  public static class UpdateActivity {
    public static final b.d.a.a.r_2[] RESPONSE_FIELDS = {
      b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public UpdateActivity( String __typename,  String id) {
      // __typename must be non-null because equals and hashCode call methods on it without a null
      // test; id may be null and both methods handle that.
      b.d.a.a.v.o_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = StringHelper.finishWithString(StringHelper.newBuilder("UpdateActivity{__typename=")
            .append(this.__typename).append(", id="), this.id, '}');
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateActivity) {
        UpdateActivity that = (UpdateActivity) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // Each field is folded in by a multiply by 1000003 and an XOR, wrapping on int overflow; a
        // null id adds 0, giving (1000003 ^ __typename.hashCode()) * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class UpdateActivityMapper implements b.d.a.a.v.m_2<UpdateActivity> {
      @Override
      public UpdateActivity a(b.d.a.a.v.n_2 reader) {
        // Entries are read by index, so RESPONSE_FIELDS must keep __typename first and id second.
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final  String id = reader.b((b.d.a.a.r_2.c) RESPONSE_FIELDS[1]);
        return new UpdateActivity(__typename, id);
      }
    }
  }

  public static final class UpdateActivitiesVariables extends b.d.a.a.n_2.b_2 {
    /**
     * Always included, in both the value map and the writer, with no flag test.
     */
    public final  List<String> activityIds;

    /**
     * For this and the other wrapped fields, the constructor and writer use a as the value and
     * include it only when b is true.
     */
    public final b.d.a.a.k_2<ActivityInfo> activityInfo;

    public final b.d.a.a.k_2<ActivitySubtype> activitySubtype;

    public final b.d.a.a.k_2<ActivityType> activityType;

    public final b.d.a.a.k_2<String> details;

    public final b.d.a.a.k_2<String> endTime;

    public final b.d.a.a.k_2<String> executedBy;

    public final b.d.a.a.k_2<List<MediaInput>> medias;

    public final String schoolId;

    public final b.d.a.a.k_2<String> startTime;

    public final b.d.a.a.k_2<Boolean> pinned;
    /**
     * Filled once by the constructor and read through c(); transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public UpdateActivitiesVariables( List<String> activityIds,
         b.d.a.a.k_2<ActivityInfo> activityInfo,  b.d.a.a.k_2<ActivitySubtype> activitySubtype,
         b.d.a.a.k_2<ActivityType> activityType,  b.d.a.a.k_2<String> details,
         b.d.a.a.k_2<String> endTime,  b.d.a.a.k_2<String> executedBy,
         b.d.a.a.k_2<List<MediaInput>> medias,  String schoolId,
         b.d.a.a.k_2<String> startTime,  b.d.a.a.k_2<Boolean> pinned){
      this.activityIds = activityIds;
      this.activityInfo = activityInfo;
      this.activitySubtype = activitySubtype;
      this.activityType = activityType;
      this.details = details;
      this.endTime = endTime;
      this.executedBy = executedBy;
      this.medias = medias;
      this.schoolId = schoolId;
      this.startTime = startTime;
      this.pinned = pinned;
      // Optional inputs go into the map only when their flag is set
      this.valueMap.put("activityIds", activityIds);
      if (activityInfo.b) {
        this.valueMap.put("activityInfo", activityInfo.a);
      }
      if (activitySubtype.b) {
        this.valueMap.put("activitySubtype", activitySubtype.a);
      }
      if (activityType.b) {
        this.valueMap.put("activityType", activityType.a);
      }
      if (details.b) {
        this.valueMap.put("details", details.a);
      }
      if (endTime.b) {
        this.valueMap.put("endTime", endTime.a);
      }
      if (executedBy.b) {
        this.valueMap.put("executedBy", executedBy.a);
      }
      if (medias.b) {
        this.valueMap.put("medias", medias.a);
      }
      // Placed between medias and startTime so the map's key order matches the mutation's variable
      // list.
      this.valueMap.put("schoolId", schoolId);
      if (startTime.b) {
        this.valueMap.put("startTime", startTime.a);
      }
      // Example: if only pinned's flag is set, the map ends up with keys activityIds, schoolId,
      // pinned in that order, because LinkedHashMap keeps insertion order.
      if (pinned.b) {
        this.valueMap.put("pinned", pinned.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // A read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b.d.a.a.v.f b() {
      return new b.d.a.a.v.f() {
        @Override
        public void a(b.d.a.a.v.g_2 writer) throws IOException {
          // activityIds is iterated directly, so it must be non-null when written; each id goes
          // out as a CustomType.ID list item in list order, with a null item passed on as is.
          writer.d("activityIds", new b.d.a.a.v.g_2.b_2() {
            @Override
            public void a(b.d.a.a.v.g_2.a listItemWriter) throws IOException {
              for ( String $item : activityIds) {
                listItemWriter.b(CustomType.ID, $item);
              }
            }
          });
          if (activityInfo.b) {
            // A flagged wrapper holding null still produces a call, with null instead of an
            // ActivityInfoWriter, while an unflagged one produces no call at all.
            writer.c("activityInfo", activityInfo.a != null ? new ActivityInfoWriter(activityInfo.a) : null);
          }
          if (activitySubtype.b) {
            // The value goes out as its rawValue() text; a null value stays null.
            writer.f("activitySubtype", activitySubtype.a != null ? activitySubtype.a.rawValue() : null);
          }
          if (activityType.b) {
            writer.f("activityType", activityType.a != null ? activityType.a.rawValue() : null);
          }
          if (details.b) {
            writer.f("details", (String) details.a);
          }
          if (endTime.b) {
            writer.f("endTime", (String) endTime.a);
          }
          if (executedBy.b) {
            // Written with CustomType.ID, like schoolId and the activityIds items, matching its ID
            // type in QUERY_DOCUMENT.
            writer.b("executedBy", CustomType.ID, (Object) executedBy.a);
          }
          if (medias.b) {
            // For a non-null list each MediaInput is wrapped in a MediaWriter and a null element
            // is written as null; a flagged null list passes null in place of a list writer.
            writer.d("medias", medias.a != null ? new b.d.a.a.v.g_2.b_2() {
              @Override
              public void a(b.d.a.a.v.g_2.a listItemWriter) throws IOException {
                for ( MediaInput $item : medias.a) {
                  listItemWriter.a($item != null ? new MediaWriter($item) : null);
                }
              }
            } : null);
          }
          // Always written, between medias and startTime, in the same order as the value map.
          writer.b("schoolId", CustomType.ID, schoolId);
          if (startTime.b) {
            writer.f("startTime", (String) startTime.a);
          }
          if (pinned.b) {
            writer.g("pinned", (Boolean) pinned.a);
          }
        }
      };
    }
  }
}
