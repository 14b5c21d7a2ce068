// Adapter for androidx.fragment.app.Fragment (fragment 1.3.6) under its obfuscated name. It bridges
// both ways: the real callbacks call the obfuscated overridables (x0 onCreate, B0 onCreateView,
// V0 onViewCreated, ...), whose defaults call the real super implementation. The field H mirrors
// the fragment's view; F is the "super was called" flag that overrides set instead of calling super.
package h.n.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

public class m_2 extends Fragment {
    /** The fragment's view (mView). */
    public View H;
    /** The lifecycle "super called" flag (mCalled). */
    public boolean F;

    public m_2() {
        super();
        followView();
    }

    public m_2(int contentLayoutId) {
        super(contentLayoutId);
        followView();
    }

    /**
     * H is the view from its creation on, before onViewCreated runs: also for an onCreateView or
     * onViewCreated overridden by its real name that doesn't call super.
     */
    private void followView() {
        getViewLifecycleOwnerLiveData().observeForever(owner -> H = getView());
    }

    private void begin() {
        F = false;
        H = getView();
    }

    // ---- real callbacks -> obfuscated overridables ----

    @Override
    public void onAttach(Context context) {
        begin();
        u0(context);
        if (F && getActivity() != null) {
            // onAttach(Activity), overridden by its real name, set F instead of calling super.
            super.onAttach(getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        begin();
        t0(activity);
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onAttach(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        begin();
        x0(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B0(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        H = view;
        V0(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        begin();
        r0(savedInstanceState);
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        begin();
        R0();
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        begin();
        M0();
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        begin();
        D0();
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onDestroyView();
        }
        H = null;
    }

    @Override
    public void onDestroy() {
        begin();
        C0();
        if (F) {
            // An override that set F instead of calling super: mark the callback as called.
            super.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        s0(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        A0(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        O0(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return K0(item);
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

    // ---- obfuscated overridables; the defaults are the real implementations ----

    public void u0(Context context) {
        super.onAttach(context);
    }

    public void t0(Activity activity) {
        super.onAttach(activity);
    }

    public void x0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void V0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void r0(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void R0() {
        super.onResume();
    }

    public void M0() {
        super.onPause();
    }

    public void D0() {
        super.onDestroyView();
    }

    public void C0() {
        super.onDestroy();
    }

    public void s0(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void A0(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void O0(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public boolean K0(MenuItem item) {
        return super.onOptionsItemSelected(item);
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

    // ---- obfuscated names of final members ----

    /** The host's layout inflater, as the real onGetLayoutInflater makes it. */
    public final LayoutInflater Y() {
        return super.onGetLayoutInflater(null);
    }

    public final LayoutInflater X() {
        return getLayoutInflater();
    }

    public final LifecycleOwner l0() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity c1() {
        return requireActivity();
    }

    public final Context d1() {
        return requireContext();
    }

    public final FragmentActivity L() {
        return getActivity();
    }

    public final String j0(int resId) {
        return getString(resId);
    }

    public final String k0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final void l1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public final Fragment e1() {
        return requireParentFragment();
    }
}
