// The device-name library's callback under the obfuscated name b.a0.a.a.c (stand-in): a = called
// with the device info, or with the failure.
package b.a0.a.a;

public interface c {
    void a(d deviceInfo, Exception error);
}
