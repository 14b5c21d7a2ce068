// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; Player.Listener's default methods (R8 companion), which do nothing.
package b.v.a.b;

public final class k2 {
    private k2() {
    }

    public static void r(j2.d listener, boolean playWhenReady, int reason) {
    }

    public static void p(j2.d listener, b.v.a.b.g2 value) {
    }

    public static void C(j2.d listener, b.v.a.b.a3 value) {
    }

    public static void j(j2.d listener, b.v.a.b.y1 value) {
    }

    public static void g(j2.d listener, boolean value) {
    }

    public static void f(j2.d listener, boolean value) {
    }

    public static void s(j2.d listener, int value) {
    }

    public static void x(j2.d listener, boolean value) {
    }

    public static void v(j2.d listener, int value) {
    }

    public static void u(j2.d listener) {
    }

    public static void y(j2.d listener, boolean value) {
    }

    public static void c(j2.d listener, b.v.a.b.h1 value) {
    }

    public static void l(j2.d listener, boolean value, int number) {
    }

    public static void w(j2.d listener) {
    }

    public static void i(j2.d listener, b.v.a.b.x1 mediaItem, int value) {
    }

    public static void z(j2.d listener, int first, int second) {
    }

    public static void d(j2.d listener, int number, boolean value) {
    }

    public static void a(j2.d listener, b.v.a.b.j2.b_2 value) {
    }

    public static void b(j2.d listener, java.util.List list) {
    }

    public static void B(j2.d listener, b.v.a.b.m3.d1 first, b.v.a.b.o3.v_2 second) {
    }

    public static void t(j2.d listener, b.v.a.b.j2.e first, b.v.a.b.j2.e second, int value) {
    }

    public static void k(j2.d listener, b.v.a.b.j3.a value) {
    }

    public static void m(j2.d listener, b.v.a.b.i2 value) {
    }

    public static void o(j2.d listener, int value) {
    }

    public static void e(j2.d listener, b.v.a.b.j2 player, b.v.a.b.j2.c value) {
    }

    public static void A(j2.d listener, b.v.a.b.z2 timeline, int reason) {
    }

    public static void D(j2.d listener, b.v.a.b.s3.a0 value) {
    }

    public static void q(j2.d listener, b.v.a.b.g2 value) {
    }

    public static void h(j2.d listener, boolean value) {
    }
}
