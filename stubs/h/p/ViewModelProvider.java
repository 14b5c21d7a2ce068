// androidx.lifecycle.ViewModelProvider under its real name in the obfuscated package; its Factory
// is the real factory interface (h.p.n0.b_2 extends it).
package h.p;

public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModelProvider(androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    public interface Factory extends androidx.lifecycle.ViewModelProvider.Factory {
    }
}
