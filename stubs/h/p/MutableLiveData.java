// androidx.lifecycle.MutableLiveData under its real name in the obfuscated package (same as h.p.b0).
package h.p;

public class MutableLiveData<T> extends b0<T> {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
