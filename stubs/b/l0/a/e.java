// Stands in for the media picker library's image loader interface (obfuscated name): a() shows a
// picked file, b() an image from a URL.
package b.l0.a;

import android.widget.ImageView;

public interface e {
    void a(ImageView imageView, c image);

    void b(ImageView imageView, String url);
}
