// Adapter for androidx.appcompat.app.AppCompatActivity (appcompat 1.3.1) under its obfuscated name.
// The real getDefaultViewModelProviderFactory reaches the obfuscated overridable y (whose default is
// the real one); A = getSupportFragmentManager, G = getSupportActionBar, q = getViewModelStore.
package h.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class h extends AppCompatActivity {
    public h() {
        super();
    }

    public h(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y();
    }

    public ViewModelProvider.Factory y() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final FragmentManager A() {
        return getSupportFragmentManager();
    }

    public final ActionBar G() {
        return getSupportActionBar();
    }

    public final ViewModelStore q() {
        return getViewModelStore();
    }
}
