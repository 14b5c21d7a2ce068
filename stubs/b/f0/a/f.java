// Stands in for PowerSpinner's PowerSpinnerInterface (obfuscated name), the contract of a spinner's
// item adapter (a RecyclerView adapter): d() = notifyItemSelected(index), e() =
// setOnSpinnerItemSelectedListener, f() = setItems.
package b.f0.a;

import java.util.List;

public interface f<T> {
    void d(int index);

    void e(d<T> listener);

    void f(List<? extends T> items);
}
