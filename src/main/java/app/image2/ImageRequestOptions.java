package app.image2;

import b.m.a.g_2;
import b.m.a.n.m_2;
import b.m.a.n.r_2;
import b.m.a.n.t.k_2;
import b.m.a.n.v.c.l_2;
import b.m.a.r.e;

// Request options whose overrides all return this type.
public final class ImageRequestOptions extends e implements Cloneable {
    /**
     * Works like a() but takes a generic options argument, so callers need no raw-type cast.
     */
    public ImageRequestOptions applyOptions(b.m.a.r.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    /**
     * Each override casts the parent's result to this class. The cast throws if the parent returns
     * an object of another class.
     */
    @Override
    public b.m.a.r.a a(b.m.a.r.a options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public b.m.a.r.a b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to d_4(), so a clone keeps this subtype and the override chain.
        return (ImageRequestOptions) super.d_4();
    }

    @Override
    public b.m.a.r.a d_4() {
        return (ImageRequestOptions) super.d_4();
    }

    @Override
    public b.m.a.r.a e(Class resourceClass) {
        return (ImageRequestOptions) super.e(resourceClass);
    }

    @Override
    public b.m.a.r.a f(k_2 strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    @Override
    public b.m.a.r.a g(l_2 strategy) {
        return (ImageRequestOptions) super.g(strategy);
    }

    /**
     * Unlike the other overrides, this sets field t directly and returns this without calling
     * super.
     */
    @Override
    public b.m.a.r.a j() {
        t = true;
        return this;
    }

    @Override
    public b.m.a.r.a k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public b.m.a.r.a l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    public b.m.a.r.a m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    public b.m.a.r.a o(int width, int height) {
        return (ImageRequestOptions) super.o(width, height);
    }

    @Override
    public b.m.a.r.a p(int resourceId) {
        return (ImageRequestOptions) super.p(resourceId);
    }

    @Override
    public b.m.a.r.a q(g_2 priority) {
        return (ImageRequestOptions) super.q(priority);
    }

    @Override
    public b.m.a.r.a s(m_2 option, Object value) {
        return (ImageRequestOptions) super.s(option, value);
    }

    @Override
    public b.m.a.r.a t(b.m.a.n.k_2 key) {
        return (ImageRequestOptions) super.t(key);
    }

    @Override
    public b.m.a.r.a u(boolean flag) {
        return (ImageRequestOptions) super.u(flag);
    }

    @Override
    public b.m.a.r.a v(r_2 transformation) {
        // Calls w with true instead of super.v.
        return (ImageRequestOptions) w(transformation, true);
    }

    @Override
    public b.m.a.r.a z(boolean flag) {
        return (ImageRequestOptions) super.z(flag);
    }
}
