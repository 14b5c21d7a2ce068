/*
 * Player event listener for the v2 player in MediaFullscreenActivity, registered with z in
 * initializePlayer and passed to q in releasePlayer. It holds no state and takes no action of its
 * own: every callback except M hands its arguments, unchanged and in the same order, to a static
 * method on k2 with this listener as the first argument, while M does nothing.
 */
package com.privivio.common.ui;

import b.v.a.b.a3;
import b.v.a.b.g2;
import b.v.a.b.h1;
import b.v.a.b.i2;
import b.v.a.b.j2;
import b.v.a.b.j3.a;
import b.v.a.b.k2;
import b.v.a.b.m3.d1;
import b.v.a.b.o3.v_2;
import b.v.a.b.s3.a0;
import b.v.a.b.x1;
import b.v.a.b.y1;
import b.v.a.b.z2;

import java.util.List;

/**
 * With no fields, one instance can serve successive players without carrying anything from one to
 * the next.
 */
public final class PlayerListener implements j2.d {

    /**
     * The only callback that does not forward to k2; its reason argument is ignored.
     */
    @Override // b.v.a.b.j2.d
    public void M(int reason) {
    }

    @Override // b.v.a.b.j2.d
    public void W(boolean playWhenReady, int reason) {
        k2.r(this, playWhenReady, reason);
    }

    @Override // b.v.a.b.j2.d
    public void H(g2 value) {
        k2.p(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void D(a3 value) {
        k2.C(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void Q(y1 value) {
        k2.j(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void m0(boolean value) {
        k2.g(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void F(boolean value) {
        k2.f(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void B(int value) {
        k2.s(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void R(boolean value) {
        k2.x(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void Y(int value) {
        k2.v(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void l() {
        k2.u(this);
    }

    @Override // b.v.a.b.j2.d
    public void m(boolean value) {
        k2.y(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void O(h1 value) {
        k2.c(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void c0(boolean value, int number) {
        k2.l(this, value, number);
    }

    @Override // b.v.a.b.j2.d
    public void e() {
        k2.w(this);
    }

    @Override // b.v.a.b.j2.d
    public void Z(x1 mediaItem, int value) {
        k2.i(this, mediaItem, value);
    }

    @Override // b.v.a.b.j2.d
    public void f0(int first, int second) {
        k2.z(this, first, second);
    }

    @Override // b.v.a.b.j2.d
    public void V(int number, boolean value) {
        k2.d(this, number, value);
    }

    @Override // b.v.a.b.j2.d
    public void I(j2.b_2 value) {
        k2.a(this, value);
    }

    /**
     * The list goes to k2.b as received, with no copy and no null or empty check here.
     */
    @Override // b.v.a.b.j2.d
    public void o(List list) {
        k2.b(this, list);
    }

    @Override // b.v.a.b.j2.d
    public void e0(d1 first, v_2 second) {
        k2.B(this, first, second);
    }

    @Override // b.v.a.b.j2.d
    public void y(j2.e first, j2.e second, int value) {
        k2.t(this, first, second, value);
    }

    @Override // b.v.a.b.j2.d
    public void h(a value) {
        k2.k(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void g0(i2 value) {
        k2.m(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void z(int value) {
        k2.o(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void S(j2 player, j2.c value) {
        // S forwards both the player and the second argument, so k2 sees the source player as well
        // as the event data.
        k2.e(this, player, value);
    }

    @Override // b.v.a.b.j2.d
    public void K(z2 timeline, int reason) {
        // K forwards the timeline and the reason pair exactly as received.
        k2.A(this, timeline, reason);
    }

    @Override // b.v.a.b.j2.d
    public void u(a0 value) {
        k2.D(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void j0(g2 value) {
        k2.q(this, value);
    }

    @Override // b.v.a.b.j2.d
    public void A(boolean value) {
        k2.h(this, value);
    }
}
