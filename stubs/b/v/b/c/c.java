// Guava's com.google.common.io.Files helpers under an obfuscated name: a = getNameWithoutExtension.
package b.v.b.c;

import com.google.common.io.Files;

public final class c {
    private c() {
    }

    public static String a(String fileName) {
        return Files.getNameWithoutExtension(fileName);
    }
}
