/*
 * Gives Gson the full generic type of a list of Integer values.
 */
package app.selbetra;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<? extends Integer>> {
}
