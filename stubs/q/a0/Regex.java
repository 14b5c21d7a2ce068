// Stands in for kotlin.text.Regex (real name, R8 package); see e.
package q.a0;

public class Regex extends e {
    public Regex(String pattern) {
        super(pattern);
    }
}
