// Adapter for androidx.lifecycle.MutableLiveData under its obfuscated name: k = setValue,
// l = postValue, d = getValue.
package h.p;

public class b0<T> extends androidx.lifecycle.MutableLiveData<T> {
    public b0() {
        super();
    }

    public b0(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void l(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }
}
