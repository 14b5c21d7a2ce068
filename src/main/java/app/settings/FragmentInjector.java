package app.settings;

import com.privivio.privivio.ui.settings.SettingsFragment;

/**
 * An injector for {@link SettingsFragment}.
 */
public interface FragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
