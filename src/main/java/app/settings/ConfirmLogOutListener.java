/*
 * Handles the positive button of the log-out confirmation dialog. It passes Boolean.TRUE to the
 * log-out preference from the fragment's PreferenceSubscription. It then starts the view model's
 * logout coroutine with the IO dispatcher and a LoggingExceptionHandler added to its context.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.privivio.privivio.data.preferences.PreferenceSubscription;
import com.privivio.privivio.ui.settings.SettingsFragment;
import com.privivio.privivio.ui.settings.SettingsViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class ConfirmLogOutListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PreferenceSubscription preferenceSubscription = fragment.preferenceSubscription;
        preferenceSubscription.getLogOut().c(Boolean.TRUE);
        SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModelDelegate.getValue();
        Timber.d("logout() called");
        // Adding to viewModelScope keeps that scope's Job, so the logout is cancelled when the
        // view model is cleared, and uncaught failures go to Timber.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Log out on the IO dispatcher, logging any failure
        LogoutCoroutineKt.logout(CoroutineScopeKt.plus(scope,
                Dispatchers.getIO().plus(new LoggingExceptionHandler(CoroutineExceptionHandler.Key))), viewModel);
    }

    public ConfirmLogOutListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
