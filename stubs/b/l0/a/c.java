// Stands in for the media picker library's picked file (obfuscated name; the app names it
// com.mediapicker.album.MediaFile, which extends this): a = path, c = display name, j = media type
// (1 photo, 2 video); Kotlin callers read them as path and mediaType.
package b.l0.a;

public class c {
    public String a;
    public String c;
    public int j;

    public String getPath() {
        return a;
    }

    public int getMediaType() {
        return j;
    }
}
