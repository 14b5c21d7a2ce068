// Stands in for PowerSpinner's OnSpinnerItemSelectedListener (obfuscated name): a(position, item).
package b.f0.a;

public interface d<T> {
    void a(int position, T item);
}
