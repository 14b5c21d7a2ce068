// Stands in for kotlin.jvm.internal.Lambda under its R8 name: the base of a hand-written lambda,
// keeping its arity. It does not itself implement kotlin.Function, so that a subclass may
// implement a parameterized Function0..Function4 (javac refuses kotlin.Function inherited both
// raw and parameterized).
package q.v.c;

import java.io.Serializable;

public abstract class k_2<R> implements Serializable {
    private final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
