/*
 * Keeps the communications tab's badge in the bottom navigation bar, and App.badgeCount, in step
 * with the unread conversation count. Only a Resource with status ordinal 1 is used.
 */
package app.main.coroutines;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privivio.privivio.App;
import com.privivio.privivio.R;
import com.privivio.privivio.data.unreadconversationcount.UnreadConversationCountResponse;
import com.privivio.privivio.ui.main.MainActivity;

public final class UnreadConversationObserver implements Observer {
    public final MainActivity activity;

    public UnreadConversationObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        Resource resource = (Resource) obj;
        String str = "observeUnreadConversationResponse = " + resource;
        Object[] objArr = new Object[0];
        y.a.a.d.d(str, objArr);
        if (resource.status.ordinal() != 1) {
            return;
        }
        UnreadConversationCountResponse unreadConversationCountResponse = (UnreadConversationCountResponse) resource.data;
        Integer unreadCount = unreadConversationCountResponse != null ? unreadConversationCountResponse.getUnreadCount() : null;
        // A null response or a null count leaves both the badge and App.badgeCount unchanged.
        if (unreadCount != null) {
            int intValue = unreadCount.intValue();
            // A count below one, zero or negative, removes the badge. Otherwise the badge is
            // removed first so that getOrCreateBadge builds a new one, which is then given the
            // count, for example 7.
            if (intValue < 1) {
                ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).removeBadge(R.id.communicationsFragment);
            } else {
                ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).removeBadge(R.id.communicationsFragment);
                // Get or create the badge of the communications tab and show the unread count on it
                BadgeDrawable badge = ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).getOrCreateBadge(R.id.communicationsFragment);
                badge.setNumber(intValue);
            }
            // App.badgeCount takes the raw count in both branches, so a count of 0 or -1 is stored
            // as is even though no badge is shown.
            App.badgeCount = intValue;
        }
    }
}
