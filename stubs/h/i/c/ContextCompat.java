// androidx.core.content.ContextCompat under its real name in the obfuscated package.
package h.i.c;

public class ContextCompat extends a {
}
