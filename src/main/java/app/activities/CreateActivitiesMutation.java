/*
 * Describes the CreateActivities GraphQL mutation: it carries the operation text and id, wraps the
 * one required ActivityInput as its variables, and turns the response into CreateActivitiesData.
 * Reading the response goes from CreateActivitiesDataMapper to CreateActivityObjectReader for the
 * createActivities list, then to one CreateActivityFieldReader per element, which calls the data
 * mapper's single CreateActivity.Mapper. Sending goes through CreateActivitiesVariables, which
 * exposes the input both as a name-to-value map and as a writer that hands it to ActivityWriter.
 * The data and element objects cache their toString and hashCode after the first call.
 */
package app.activities;

import app.activity.ActivityInput;
import app.activity.ActivityWriter;
import app.util.StringHelper;
import com.privivio.poop.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateActivitiesMutation implements b.d.a.a.m_2 {
  public static final String OPERATION_ID = "6b82f6785f866a3018fb42364e2c5b62096bfd0a41125ffc0b397d96685614c2";

  /**
   * Built once at class load from the literal text through v.k_2.a, and returned by every call to
   * d().
   */
  public static final String QUERY_DOCUMENT = b.d.a.a.v.k_2.a("mutation CreateActivities($input: ActivityInput!) {\n"
      + "  createActivities(input: $input) {\n"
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
      return "CreateActivities";
    }
  };

  public final CreateActivitiesMutation.CreateActivitiesVariables variables;

  public CreateActivitiesMutation(ActivityInput input) {
    // The check is given the input itself; the variables object is then built once here and, being
    // final, never replaced.
    b.d.a.a.v.o_2.a(input, "input == null");
    variables = new CreateActivitiesMutation.CreateActivitiesVariables(input);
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
    // Casts without a check, so data must be a CreateActivitiesData or null; any other n_2.a type
    // makes the cast throw ClassCastException.
    return (CreateActivitiesMutation.CreateActivitiesData) data;
  }

  @Override
  public okio.ByteString a(boolean withDataFieldName, boolean caching,
      com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
    return b.d.a.a.v.h_2.a(this, withDataFieldName, caching, cacheHeaders);
  }

  @Override
  public b.d.a.a.n_2.b_2 f() {
    return variables;
  }

  @Override
  public b.d.a.a.v.m_2<CreateActivitiesMutation.CreateActivitiesData> c() {
    // Each call returns a new mapper with its own CreateActivity.Mapper, which the list readers
    // reach through it.
    return new CreateActivitiesMutation.CreateActivitiesData.CreateActivitiesDataMapper();
  }

  public static class CreateActivitiesData implements b.d.a.a.n_2.a {
    public static final b.d.a.a.r_2[] RESPONSE_FIELDS;

    static {
      // The field's "input" argument is bound to the operation variable of the same name
      b.d.a.a.r_2[] fields = new b.d.a.a.r_2[1];
      // LinkedHashMap keeps argument order, and both maps are wrapped unmodifiable so this shared
      // static description cannot be changed by code that reads it.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      fields[0] = b.d.a.a.r_2.e("createActivities", "createActivities", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final List<CreateActivitiesMutation.CreateActivity> createActivities;

    /**
     * Null until toString first runs; transient keeps it out of Java serialization and volatile
     * makes the written value visible to other threads.
     */
    public transient volatile String toString;

    public transient volatile int hashCode;

    /**
     * A separate flag lets a computed hash of 0 still count as cached; the hash is stored before
     * the flag and both are volatile, so a thread that sees true also sees the stored hash.
     */
    public transient volatile boolean hashCodeMemoized;

    public CreateActivitiesData(List<CreateActivitiesMutation.CreateActivity> createActivities) {
      this.createActivities = createActivities;
    }

    @Override
    public String toString() {
      // Built once and not refreshed, so later changes inside the list do not show in the cached
      // text.
      if (this.toString == null) {
        this.toString = StringHelper.finishWithObject(StringHelper.newBuilder("Data{createActivities="),
            this.createActivities, '}');
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateActivitiesMutation.CreateActivitiesData) {
        CreateActivitiesData that = (CreateActivitiesData) o;
        return ((this.createActivities == null) ? (that.createActivities == null) : this.createActivities.equals(that.createActivities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        // Multiply by 1000003, then XOR in the list's hash; with a null list the result is 1 *
        // 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (this.createActivities == null) ? 0 : this.createActivities.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class CreateActivitiesDataMapper implements b.d.a.a.v.m_2<CreateActivitiesMutation.CreateActivitiesData> {
      public final CreateActivitiesMutation.CreateActivity.Mapper createActivityFieldMapper = new CreateActivitiesMutation.CreateActivity.Mapper();

      @Override
      public CreateActivitiesMutation.CreateActivitiesData a(b.d.a.a.v.n_2 reader) {
        // RESPONSE_FIELDS[0] names the list field, and the object reader gets this mapper so every
        // element is built by the same createActivityFieldMapper.
        final List<CreateActivitiesMutation.CreateActivity> createActivities = reader.a(RESPONSE_FIELDS[0], new CreateActivityObjectReader(this));
        return new CreateActivitiesMutation.CreateActivitiesData(createActivities);
      }
    }
  }

  public static class CreateActivity {
    public static final b.d.a.a.r_2[] RESPONSE_FIELDS = {
      b.d.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      b.d.a.a.r_2.b("id", "id", null, true, CustomType.ID, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String toString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CreateActivity(String __typename, String id) {
      // __typename must be non-null because equals and hashCode call methods on it without a null
      // test; id has no check and those methods handle it being null.
      b.d.a.a.v.o_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
    }

    @Override
    public String toString() {
      if (this.toString == null) {
        this.toString = StringHelper.finishWithString(StringHelper.newBuilder("CreateActivity{__typename=")
            .append(this.__typename).append(", id="), this.id, '}');
      }
      return this.toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateActivity) {
        CreateActivity that = (CreateActivity) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by a multiply and an XOR, wrapping on int overflow; a null id
        // adds 0, giving (1000003 ^ __typename.hashCode()) * 1000003.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        this.hashCode = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    public static final class Mapper implements b.d.a.a.v.m_2<CreateActivitiesMutation.CreateActivity> {
      @Override
      public CreateActivitiesMutation.CreateActivity a(b.d.a.a.v.n_2 reader) {
        // Entries are read by index, so RESPONSE_FIELDS must keep __typename first and id second.
        final String __typename = reader.g(RESPONSE_FIELDS[0]);
        final String id = reader.b((b.d.a.a.r_2.c) RESPONSE_FIELDS[1]);
        return new CreateActivitiesMutation.CreateActivity(__typename, id);
      }
    }
  }

  public static final class CreateActivitiesVariables extends b.d.a.a.n_2.b_2 {
    public final ActivityInput input;

    /**
     * Holds the single input entry put by the constructor; transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public CreateActivitiesVariables(ActivityInput input) {
      this.input = input;
      this.valueMap.put("input", input);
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
          // Writes the input under the same name QUERY_DOCUMENT declares, handing its contents to
          // an ActivityWriter built around it.
          writer.c("input", new ActivityWriter(input));
        }
      };
    }
  }
}
