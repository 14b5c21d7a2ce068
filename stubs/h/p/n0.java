// Adapter for androidx.lifecycle.ViewModelProvider under its obfuscated name; b_2 = Factory.
// b_2.wrap hands a real factory on under the obfuscated type.
package h.p;

public class n0 extends androidx.lifecycle.ViewModelProvider {
    public n0(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(owner);
    }

    public n0(androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public n0(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    public interface b_2 extends ViewModelProvider.Factory {
        default <T extends androidx.lifecycle.ViewModel> T a(Class<T> modelClass) {
            return create(modelClass);
        }

        /**
         * Not part of the library's Factory: null or a b_2 comes back unchanged, and any other
         * factory is wrapped in a lambda that forwards create.
         */
        static b_2 wrap(androidx.lifecycle.ViewModelProvider.Factory factory) {
            if (factory == null || factory instanceof b_2) {
                return (b_2) factory;
            }
            return factory::create;
        }
    }
}
