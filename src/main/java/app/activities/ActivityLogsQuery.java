/*
 * Defines the ActivityLogs GraphQL operation: a schoolId and two optional filters, actionType and
 * activityIds, go in, and a list of activity log entries comes back. The constructor packs the
 * arguments into Variables, which decides which of them reach the variable map and the writer.
 * Parsing starts at Data.Mapper, which reads the activityLogs list through ActivityLogListReader
 * and ActivityLogReader into one shared ActivityLog.Mapper. That mapper reads the nested user and
 * activity objects with User.Mapper and Activity.Mapper. Each of the four value classes caches its
 * toString and hashCode lazily in transient volatile fields.
 */
package app.activities;

import com.privivio.poop.type.ActionType;
import com.privivio.poop.type.ActivitySubtype;
import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivityLogsQuery implements b.d.a.a.p_2<ActivityLogsQuery.Data, ActivityLogsQuery.Data, ActivityLogsQuery.Variables> {
  /**
   * The selections here mirror the FIELDS arrays of Data, ActivityLog, User and Activity. Each
   * mapper reads only what its FIELDS array lists, so a field added to this text but not to the
   * matching FIELDS array and Mapper never reaches the built objects.
   */
  public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a(
    "query ActivityLogs($actionType: ActionType, $activityIds: [ID!], $schoolId: ID!) {\n"
        + "  activityLogs(actionType: $actionType, activityIds: $activityIds, schoolId: $schoolId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    actionType\n"
        + "    created\n"
        + "    count\n"
        + "    user {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      profileImage\n"
        + "    }\n"
        + "    activity {\n"
        + "      __typename\n"
        + "      activitySubtype\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  /**
   * Returns the same name that the query text declares after the query keyword.
   */
  public static final b.d.a.a.o_2 OPERATION_NAME = new b.d.a.a.o_2() {
    @Override
    public String name() {
      return "ActivityLogs";
    }
  };
  public final Variables variables;

  /**
   * schoolId is a plain String, while the two filters arrive wrapped in k_2. All three pass
   * through o_2.a, each with its own message, before Variables is built from them.
   */
  public ActivityLogsQuery(b.d.a.a.k_2<ActionType> actionType,
      b.d.a.a.k_2<List<String>> activityIds, String schoolId) {
    b.d.a.a.v.o_2.a(actionType, "actionType == null");
    b.d.a.a.v.o_2.a(activityIds, "activityIds == null");
    b.d.a.a.v.o_2.a(schoolId, "schoolId == null");
    this.variables = new Variables(actionType, activityIds, schoolId);
  }

  @Override
  public okio.ByteString a(boolean firstFlag, boolean secondFlag, com.apollographql.apollo.api.ScalarTypeAdapters options) {
    return b.d.a.a.v.h_2.a(this, firstFlag, secondFlag, options);
  }

  @Override
  public String b() {
    return "ace1cfab0a6ce9dc3bd0c89f6de34d6c2b75b506d95c5aa88a01d90faea739c9";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ActivityLogsQuery.Data e(b.d.a.a.n_2.a data) {
    // Cast without a check: any object passed here that is not a Data fails with a
    // ClassCastException.
    return (ActivityLogsQuery.Data) data;
  }

  @Override
  public ActivityLogsQuery.Variables f() {
    return variables;
  }

  @Override
  public b.d.a.a.v.m_2<ActivityLogsQuery.Data> c() {
    // Returns a new Data.Mapper on each call, so each parse gets fresh ActivityLog, User and
    // Activity mapper instances.
    return new Data.Mapper();
  }

  @Override
  public b.d.a.a.o_2 name() {
    return OPERATION_NAME;
  }

  public static class Data implements b.d.a.a.n_2.a {
    /**
     * Built in a static block rather than inline because the single activityLogs field needs an
     * argument map assembled step by step.
     */
    public static final b.d.a.a.r_2[] FIELDS;

    static {
      b.d.a.a.r_2[] fields = new b.d.a.a.r_2[1];
      // Each of the three arguments maps to {kind: Variable, variableName: <same name>}, so the
      // field refers to the operation variables rather than to literal values. LinkedHashMap keeps
      // insertion order, and every map is wrapped unmodifiable before it is stored.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> actionTypeArgument = new LinkedHashMap<>(2);
      actionTypeArgument.put("kind", "Variable");
      actionTypeArgument.put("variableName", "actionType");
      arguments.put("actionType", Collections.unmodifiableMap(actionTypeArgument));
      Map<String, Object> activityIdsArgument = new LinkedHashMap<>(2);
      activityIdsArgument.put("kind", "Variable");
      activityIdsArgument.put("variableName", "activityIds");
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      // Stored at index 0 because Data.Mapper reads FIELDS[0] to get the activityLogs list.
      fields[0] = b.d.a.a.r_2.e("activityLogs", "activityLogs", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      FIELDS = fields;
    }

    public final List<ActivityLog> activityLogs;

    /**
     * Filled on the first toString call and reused afterwards. Two threads may both build it at
     * once, but they produce equal strings, so the race is harmless. transient keeps it out of
     * Java serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value, so $hashCode == 0 cannot mean
     * "not computed yet".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ActivityLog> activityLogs) {
      this.activityLogs = activityLogs;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("activityLogs=").append(activityLogs);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.activityLogs == null) ? (that.activityLogs == null) : this.activityLogs.equals(that.activityLogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with activityLogs null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached
        // from then on.
        int h = 1;
        h *= 1000003;
        h ^= (activityLogs == null) ? 0 : activityLogs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.d.a.a.v.m_2<Data> {
      /**
       * One instance per Data.Mapper. ActivityLogReader reaches it through
       * ActivityLogListReader.dataMapper, so every list item reuses it.
       */
      public final ActivityLog.Mapper activityLogFieldMapper = new ActivityLog.Mapper();

      @Override
      public Data a(b.d.a.a.v.n_2 reader) {
        // Each list element flows from ActivityLogListReader to ActivityLogReader to
        // activityLogFieldMapper.
        final List<ActivityLog> activityLogs = reader.a(FIELDS[0], new ActivityLogListReader(this));
        return new Data(activityLogs);
      }
    }
  }

  public static class ActivityLog {
    /**
     * The order matters: Mapper reads these entries by index 0 to 6, and it casts indexes 1 and 3
     * to r_2.c for the ID and NAIVEDATETIME custom scalars. __typename is the only entry with
     * false as its fourth argument.
     */
    public static final b.d.a.a.r_2[] FIELDS = {
      b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      b.d.a.a.r_2.g("actionType", "actionType", null, true, Collections.emptyList()),
      b.d.a.a.r_2.b("created", "created", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
      b.d.a.a.r_2.d("count", "count", null, true, Collections.emptyList()),
      b.d.a.a.r_2.f("user", "user", null, true, Collections.emptyList()),
      b.d.a.a.r_2.f("activity", "activity", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String actionType;

    public final org.threeten.bp.LocalDateTime created;

    public final Integer count;

    public final User user;

    public final Activity activity;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityLog(String __typename, String id, String actionType,
        org.threeten.bp.LocalDateTime created, Integer count, User user,
        Activity activity) {
      // Only __typename goes through o_2.a. Every other field is stored as given and may be null,
      // which equals and hashCode handle explicitly.
      this.__typename = b.d.a.a.v.o_2.a(__typename, "__typename == null");
      this.id = id;
      this.actionType = actionType;
      this.created = created;
      this.count = count;
      this.user = user;
      this.activity = activity;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("ActivityLog{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("actionType=").append(actionType).append(", ");
        builder.append("created=").append(created).append(", ");
        builder.append("count=").append(count).append(", ");
        builder.append("user=").append(user).append(", ");
        builder.append("activity=").append(activity);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityLog) {
        ActivityLog that = (ActivityLog) o;
        // __typename is the one field compared without a null test. Each other field counts as
        // equal when both sides are null, and otherwise through equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.actionType == null) ? (that.actionType == null) : this.actionType.equals(that.actionType))
         && ((this.created == null) ? (that.created == null) : this.created.equals(that.created))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
         && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with a
        // null field contributing 0. This keeps the result consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (actionType == null) ? 0 : actionType.hashCode();
        h *= 1000003;
        h ^= (created == null) ? 0 : created.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (activity == null) ? 0 : activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.d.a.a.v.m_2<ActivityLog> {
      /**
       * Created once per ActivityLog.Mapper and reused, through the anonymous callbacks below, for
       * every log entry's user and activity.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      public final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      @Override
      public ActivityLog a(b.d.a.a.v.n_2 reader) {
        // Reads follow the FIELDS indexes. id and created go through the custom-scalar read, which
        // gives a String for ID and an org.threeten.bp LocalDateTime for NAIVEDATETIME.
        final String __typename = reader.g(FIELDS[0]);
        final String id = reader.b((b.d.a.a.r_2.c) FIELDS[1]);
        final String actionType = reader.g(FIELDS[2]);
        final org.threeten.bp.LocalDateTime created = reader.b((b.d.a.a.r_2.c) FIELDS[3]);
        final Integer count = reader.c(FIELDS[4]);
        // Nested objects are read through anonymous callbacks that forward the nested reader to
        // the mapper fields above.
        final User user = reader.d(FIELDS[5], new b.d.a.a.v.n_2.c<User>() {
          @Override
          public User a(b.d.a.a.v.n_2 reader) {
            return userFieldMapper.a(reader);
          }
        });
        final Activity activity = reader.d(FIELDS[6], new b.d.a.a.v.n_2.c<Activity>() {
          @Override
          public Activity a(b.d.a.a.v.n_2 reader) {
            return activityFieldMapper.a(reader);
          }
        });
        return new ActivityLog(__typename, id, actionType, created, count, user, activity);
      }
    }
  }

  public static class User {
    /**
     * Index 1 is read as an ID custom scalar. name and profileImage are read as plain strings at
     * indexes 2 and 3.
     */
    public static final b.d.a.a.r_2[] FIELDS = {
      b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      b.d.a.a.r_2.g("name", "name", null, true, Collections.emptyList()),
      b.d.a.a.r_2.g("profileImage", "profileImage", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String id, String name,
        String profileImage) {
      this.__typename = b.d.a.a.v.o_2.a(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImage = profileImage;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("User{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("profileImage=").append(profileImage);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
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

    public static final class Mapper implements b.d.a.a.v.m_2<User> {
      @Override
      public User a(b.d.a.a.v.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        final String id = reader.b((b.d.a.a.r_2.c) FIELDS[1]);
        final String name = reader.g(FIELDS[2]);
        final String profileImage = reader.g(FIELDS[3]);
        return new User(__typename, id, name, profileImage);
      }
    }
  }

  public static class Activity {
    /**
     * activitySubtype is declared like a string field and only becomes an enum in Mapper.
     */
    public static final b.d.a.a.r_2[] FIELDS = {
      b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      b.d.a.a.r_2.g("activitySubtype", "activitySubtype", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final ActivitySubtype activitySubtype;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Activity(String __typename, ActivitySubtype activitySubtype) {
      this.__typename = b.d.a.a.v.o_2.a(__typename, "__typename == null");
      this.activitySubtype = activitySubtype;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Activity{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("activitySubtype=").append(activitySubtype);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity) {
        Activity that = (Activity) o;
        return this.__typename.equals(that.__typename)
         && ((this.activitySubtype == null) ? (that.activitySubtype == null) : this.activitySubtype.equals(that.activitySubtype));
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
        h ^= (activitySubtype == null) ? 0 : activitySubtype.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements b.d.a.a.v.m_2<Activity> {
      @Override
      public Activity a(b.d.a.a.v.n_2 reader) {
        final String __typename = reader.g(FIELDS[0]);
        // The subtype arrives as raw text. safeValueOf is called only when that text is non-null,
        // so a missing subtype stays null.
        final String rawActivitySubtype = reader.g(FIELDS[1]);
        final ActivitySubtype activitySubtype = rawActivitySubtype != null ? ActivitySubtype.safeValueOf(rawActivitySubtype) : null;
        return new Activity(__typename, activitySubtype);
      }
    }
  }

  /**
   * Holds the operation's inputs in two forms: valueMap for c(), and the writer callback from b()
   * for serialization. Both apply the same inclusion rules.
   */
  public static final class Variables extends b.d.a.a.n_2.b_2 {
    public final b.d.a.a.k_2<ActionType> actionType;

    public final b.d.a.a.k_2<List<String>> activityIds;

    public final String schoolId;

    /**
     * Filled only in the constructor. LinkedHashMap keeps the order actionType, activityIds,
     * schoolId, and transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(b.d.a.a.k_2<ActionType> actionType,
        b.d.a.a.k_2<List<String>> activityIds, String schoolId) {
      this.actionType = actionType;
      this.activityIds = activityIds;
      this.schoolId = schoolId;
      // Example: if actionType.b is false, the key is absent here and b() writes nothing for it.
      // If it is true and actionType.a is null, the key maps to null and null is written.
      if (actionType.b) {
        this.valueMap.put("actionType", actionType.a);
      }
      if (activityIds.b) {
        this.valueMap.put("activityIds", activityIds.a);
      }
      this.valueMap.put("schoolId", schoolId);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of valueMap and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public b.d.a.a.v.f b() {
      // Each call returns a new callback that reads the final fields when run, so it writes the
      // same values as valueMap holds.
      return new b.d.a.a.v.f() {
        @Override
        public void a(b.d.a.a.v.g_2 writer) throws IOException {
          if (actionType.b) {
            // The enum goes out as its rawValue() string, or as null when the wrapped value is
            // null.
            writer.f("actionType", actionType.a != null ? actionType.a.rawValue() : null);
          }
          if (activityIds.b) {
            writer.d("activityIds", activityIds.a != null ? new b.d.a.a.v.g_2.b_2() {
              @Override
              public void a(b.d.a.a.v.g_2.a listItemWriter) throws IOException {
                // Each id is written as an ID custom scalar. An empty list writes an empty list,
                // and a null activityIds.a writes null instead of a list callback.
                for (final String $item : activityIds.a) {
                  listItemWriter.b(CustomType.ID, $item);
                }
              }
            } : null);
          }
          // schoolId is written on every call, whatever the state of the two filters.
          writer.b("schoolId", CustomType.ID, schoolId);
        }
      };
    }
  }
}
