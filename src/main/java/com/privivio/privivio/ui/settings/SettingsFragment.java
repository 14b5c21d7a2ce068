/*
 * Fills the language spinner with two fixed entries, selects the stored language in it, and wires
 * the log-out button. SpinnerSelectionHandler and LogOutDialogListener each receive this fragment.
 * selectCurrentLanguage reads appPreferences and needs the view, so appPreferences has to be
 * assigned before the view is created. The view model comes from this fragment's own store.
 */
package com.privivio.privivio.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.settings.InjectableFragment;
import app.settings.LanguageItem;
import app.settings.LogOutDialogListener;
import app.settings.SpinnerAdapter;
import app.settings.SpinnerSelectionHandler;

import com.privivio.privivio.R;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Settings reached from the drawer: the app language (a change asks first, then restarts the
 * main screen) and logging out.
 */
public final class SettingsFragment extends InjectableFragment {
    public AppPreferences appPreferences;

    public PreferenceSubscription preferenceSubscription;

    /**
     * Built on the first getValue; with no factory producer, the fragment's default factory
     * creates the view model.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class), () -> getViewModelStore(), null);

    /** False while the spinner is set from the stored language, so no change is asked for. */
    public boolean selectionEnabled;

    /**
     * Spinner positions follow the order of this list.
     */
    public final List<LanguageItem> languages = new ArrayList<>();

    public final AppPreferences getAppPreferences() {
        return appPreferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cleared first, so a view that is created again does not list each language twice.
        languages.clear();
        languages.add(new LanguageItem("en", "", getString(R.string.language_english)));
        languages.add(new LanguageItem("zh", "CN", getString(R.string.language_chinese)));
        PowerSpinnerView spinner = view.findViewById(R.id.powerSpinnerLanguage);
        spinner.setSpinnerAdapter(new SpinnerAdapter(spinner, languages, 0));
        spinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionHandler(this, spinner));
        // The spinner follows the view's lifecycle, which ends before the fragment's does.
        spinner.setLifecycleOwner(getViewLifecycleOwner());
        // Runs after the listener is set, so this first selection passes through the listener
        // while the flag is false.
        selectCurrentLanguage(true);
        view.findViewById(R.id.buttonLogOut).setOnClickListener(new LogOutDialogListener(this));
    }

    /** Shows the stored language in the spinner; selection is enabled afterwards when asked. */
    public final void selectCurrentLanguage(boolean enableSelection) {
        selectionEnabled = false;
        String current = appPreferences.getSelectedLanguage();
        // With no match, index stays 0, the first entry; the loop has no break, so when several
        // entries match, the last one wins.
        int index = 0;
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).language.equals(current)) {
                index = i;
            }
        }
        // requireView throws when there is no view, so this method works only while the view
        // exists.
        PowerSpinnerView spinner = requireView().findViewById(R.id.powerSpinnerLanguage);
        spinner.selectItemByIndex(index);
        // The flag is set only after selectItemByIndex, so a selection event raised during that
        // call still sees false.
        selectionEnabled = enableSelection;
    }
}
