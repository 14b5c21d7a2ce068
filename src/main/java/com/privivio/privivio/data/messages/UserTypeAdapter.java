/*
 * Accepts either a single User object or an array of them and always returns a List. Each object
 * is handed back to the Gson context as User, so that class's usual field mapping still applies.
 */
package com.privivio.privivio.data.messages;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import m.h.c0.a;

import q.v.c.j_2;

public final class UserTypeAdapter implements JsonDeserializer<List<? extends User>> {

  /**
   * Deserialize either a JsonArray containing JsonObjects which represent a [User] or deserialize
   * a single JsonObject which represents a [User]
   */
  @Override
  public List<User> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    j_2.e(json, "json");
    j_2.e(context, "context");
    List<User> users = new ArrayList<>();
    if (json.isJsonArray()) {
      JsonArray array = json.getAsJsonArray();
      j_2.d(array, "json.asJsonArray");
      Collection<User> deserialized = new ArrayList<>(a.v(array, 10));
      // One User per element, in array order; an empty array yields an empty list.
      for (JsonElement element : array) {
        deserialized.add((User) context.deserialize(element, User.class));
      }
      users.addAll(deserialized);
    } else if (json.isJsonObject()) {
      // A single object is wrapped as a one-element list.
      users.add(context.deserialize(json, User.class));
    } else {
      // A primitive, such as a number or string, throws with a message built from json.getClass().
      throw new RuntimeException(j_2.j("Unexpected JSON type: ", json.getClass()));
    }
    return users;
  }
}
