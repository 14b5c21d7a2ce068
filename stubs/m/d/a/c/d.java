// Notify's Payload.Header under the obfuscated name m.d.a.c.d (stand-in): a_4 = small icon, b_4 =
// colour (0 = none).
package m.d.a.c;

public final class d {
    public int a_4;
    public int b_4;

    public d(int icon) {
        this.a_4 = icon;
    }
}
