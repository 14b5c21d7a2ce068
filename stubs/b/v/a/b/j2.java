// Stands in for ExoPlayer 2.17 (not served) under its obfuscated names, written from the app's
// player code; Player, with its nested Listener (d), Commands (b_2) and PositionInfo (e).
package b.v.a.b;

public interface j2 {
    /** Player.Commands */
    final class b_2 {
    }

    /** Player.Events */
    final class c {
    }

    /** Player.PositionInfo */
    final class e {
    }

    /** Player.Listener */
    interface d {
        void M(int reason);
        void W(boolean playWhenReady, int reason);
        void H(b.v.a.b.g2 value);
        void D(b.v.a.b.a3 value);
        void Q(b.v.a.b.y1 value);
        void m0(boolean value);
        void F(boolean value);
        void B(int value);
        void R(boolean value);
        void Y(int value);
        void l();
        void m(boolean value);
        void O(b.v.a.b.h1 value);
        void c0(boolean value, int number);
        void e();
        void Z(b.v.a.b.x1 mediaItem, int value);
        void f0(int first, int second);
        void V(int number, boolean value);
        void I(b.v.a.b.j2.b_2 value);
        void o(java.util.List list);
        void e0(b.v.a.b.m3.d1 first, b.v.a.b.o3.v_2 second);
        void y(b.v.a.b.j2.e first, b.v.a.b.j2.e second, int value);
        void h(b.v.a.b.j3.a value);
        void g0(b.v.a.b.i2 value);
        void z(int value);
        void S(b.v.a.b.j2 player, b.v.a.b.j2.c value);
        void K(b.v.a.b.z2 timeline, int reason);
        void u(b.v.a.b.s3.a0 value);
        void j0(b.v.a.b.g2 value);
        void A(boolean value);
    }
}
