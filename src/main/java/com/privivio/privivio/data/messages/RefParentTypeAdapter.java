/*
 * Lets Gson read a value that arrives either as one RefParent object or as an array of them,
 * giving a List in both cases. Each object goes back to the context as RefParent, so that class's
 * usual field mapping still applies.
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

public final class RefParentTypeAdapter implements JsonDeserializer<List<? extends RefParent>> {

  /**
   * Deserialize either a JsonArray containing JsonObjects which represent a [RefParent]
   * or deserialize a single JsonObject which represents a [RefParent]
   */
  @Override
  public List<RefParent> deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    j_2.e(json, "json");
    j_2.e(context, "context");
    List<RefParent> refParents = new ArrayList<>();
    if (json.isJsonArray()) {
      JsonArray array = json.getAsJsonArray();
      j_2.d(array, "json.asJsonArray");
      Collection<RefParent> deserialized = new ArrayList<>(a.v(array, 10));
      // Elements map one to one, in array order; an empty array gives an empty list.
      for (JsonElement element : array) {
        deserialized.add((RefParent) context.deserialize(element, RefParent.class));
      }
      refParents.addAll(deserialized);
    } else if (json.isJsonObject()) {
      // A lone object becomes a one-element list.
      refParents.add(context.deserialize(json, RefParent.class));
    } else {
      // Any other shape, such as a bare string or number, throws with a message built from
      // json.getClass().
      throw new RuntimeException(j_2.j("Unexpected JSON type: ", json.getClass()));
    }
    return refParents;
  }
}
