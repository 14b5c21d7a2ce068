/*
 * Stores the data of each emitted Resource as the access token in the app preferences, but only
 * when the status ordinal is 1. Every other status is ignored, and the stored token is kept.
 */
package app.main.coroutines;

import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.privivio.ui.main.MainActivity;

public final class PoopAccessTokenObserver implements Observer {
    public final MainActivity activity;

    public PoopAccessTokenObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Resource resource = (Resource) obj;
        if (resource.status.ordinal() != 1) {
            return;
        }
        mainActivity.getAppPreferences().setPoopAccessToken((String) resource.data);
    }
}
