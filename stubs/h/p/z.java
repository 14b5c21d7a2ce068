// Adapter for androidx.lifecycle.MediatorLiveData under its obfuscated name: m = addSource,
// k = setValue, l = postValue, d = getValue.
package h.p;

public class z<T> extends androidx.lifecycle.MediatorLiveData<T> {
    public <S> void m(androidx.lifecycle.LiveData<S> source, androidx.lifecycle.Observer<? super S> onChanged) {
        addSource(source, onChanged);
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
