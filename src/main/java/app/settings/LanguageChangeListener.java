/*
 * Applies a language chosen in the settings spinner once the user confirms the restart dialog. It
 * stores the language code in the app preferences and passes a LOADING Resource to the object
 * behind changeLanguageResultDelegate. It then starts launchChangeLanguage with the three-letter
 * code and hands a language-country Locale to the locale manager. Finally it restarts MainActivity
 * in a fresh task.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import com.privivio.privivio.ui.main.MainActivity;
import com.privivio.privivio.ui.settings.SettingsFragment;
import com.privivio.privivio.ui.settings.SettingsViewModel;

import h.p.b0;

import java.util.Locale;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class LanguageChangeListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final LanguageItem item;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String language = item.language;
        String country = item.country;
        fragment.getAppPreferences().setSelectedLanguage(language);
        Timber.d("Selected language " + language);

        SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModelDelegate.getValue();
        ((b0) viewModel.changeLanguageResultDelegate.getValue())
                .k(new Resource<>(Status.LOADING, null, null));
        // getISO3Language turns a two-letter code into three letters, for example "de" becomes
        // "deu". It throws MissingResourceException when no three-letter code exists.
        viewModel.launchChangeLanguage(new Locale(language).getISO3Language());

        b.m0.a.a localeManager = b.m0.a.a.c.a();
        Context context = fragment.requireContext();
        // The variant is empty, so the locale comes only from the item's codes, for example ("pt",
        // "BR") gives pt_BR.
        Locale locale = new Locale(language, country, "");
        localeManager.e.b(false);
        localeManager.e.c(locale);
        localeManager.f.a(context, locale);

        // Restart the app so the new locale takes effect
        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public LanguageChangeListener(SettingsFragment fragment, LanguageItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
