// Adapter for androidx.lifecycle.ViewModel under its obfuscated name: b = onCleared.
package h.p;

public abstract class l0 extends androidx.lifecycle.ViewModel {
    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
