// Adapter for com.google.android.material.bottomsheet.BottomSheetDialogFragment (material 1.4.0)
// under its obfuscated name. Like the Fragment bridge h.n.c.m_2, the real callbacks call the
// obfuscated overridables (u0/t0 onAttach, F0 onGetLayoutInflater, O getContext,
// P getDefaultViewModelProviderFactory), whose defaults are the real implementations.
package b.v.a.d.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class e extends BottomSheetDialogFragment {
    @Override
    public void onAttach(Context context) {
        u0(context);
    }

    @Override
    public void onAttach(Activity activity) {
        t0(activity);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return F0(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return O();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return P();
    }

    public void u0(Context context) {
        super.onAttach(context);
    }

    public void t0(Activity activity) {
        super.onAttach(activity);
    }

    public LayoutInflater F0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public Context O() {
        return super.getContext();
    }

    public ViewModelProvider.Factory P() {
        return super.getDefaultViewModelProviderFactory();
    }
}
