// The device-name library's DeviceInfo (jaredrummler DeviceName) under the obfuscated name
// b.a0.a.a.d (stand-in): a = manufacturer, b = market name, c = code name, d = model; a() = the
// name to show (market name, else model).
package b.a0.a.a;

public final class d {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public d(String manufacturer, String marketName, String codename, String model) {
        this.a = manufacturer;
        this.b = marketName;
        this.c = codename;
        this.d = model;
    }

    public String a() {
        return b != null && !b.isEmpty() ? b : d;
    }
}
