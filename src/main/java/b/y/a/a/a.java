package b.y.a.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import shared.json.gson.factory.GsonFactory;

/** shared.json.gson.factory.GsonFactory under the name these callers use: a() = create(), b() = builder(). */
public final class a extends GsonFactory {

    public static Gson a() {
        return create();
    }

    public static GsonBuilder b() {
        return builder();
    }
}
