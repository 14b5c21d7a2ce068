package shared.json.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The app's one place that makes Gson instances; callers add their own adapters to builder(). */
public class GsonFactory {

    public static GsonBuilder builder() {
        return new GsonBuilder();
    }

    public static Gson create() {
        return builder().create();
    }
}
