/*
 * Pairs a fixed value with a mutable enabled flag that starts false.
 */
package app.model;

public class Holder<T> {
    public final T value;
    public boolean enabled;

    public Holder(T value) {
        this.value = value;
    }
}
