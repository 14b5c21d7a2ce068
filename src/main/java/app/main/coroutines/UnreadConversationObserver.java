package app.main.coroutines;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.privivio.poop.commons.vo.Resource;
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
        if (unreadCount != null) {
            int intValue = unreadCount.intValue();
            if (intValue < 1) {
                ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).a(R.id.communicationsFragment);
            } else {
                ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).a(R.id.communicationsFragment);
                // Get or create the badge of the communications tab and show the unread count on it
                b.v.a.d.g.e menuView = ((BottomNavigationView) appCompatActivity.findViewById(R.id.bottomNavigationView)).b_4;
                menuView.f(R.id.communicationsFragment);
                b.v.a.d.d.a badge = menuView.z.get(R.id.communicationsFragment);
                if (badge == null) {
                    badge = b.v.a.d.d.a.b(menuView.getContext());
                    menuView.z.put(R.id.communicationsFragment, badge);
                }
                b.v.a.d.g.b_2 itemView = menuView.d(R.id.communicationsFragment);
                if (itemView != null) {
                    itemView.setBadge(badge);
                }
                badge.l(intValue);
            }
            App.badgeCount = intValue;
        }
    }
}
