/*
 * Reacts to each navigation destination change by showing or hiding three views of the held
 * activity: the logo image, the bottom navigation bar and the floating action layout. On the
 * all-conversations screen it also titles the toolbar from the arguments bundle. It then picks a
 * display label for the destination, preferring a string resource for known ids over the graph
 * label, and passes a message built from that label to y.a.a.d.d. All views are looked up on the
 * activity at every call, so the activity's layout must contain each of them.
 */
package app.main.coroutines;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.main.MainActivity;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Three visibility cases apply. The all-conversations id hides all three views. The
     * communications, journey and poop fragment ids show them, since 0 is View.VISIBLE. Every
     * other id hides them, since 8 is View.GONE.
     */
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        int i = destination.getId();
        // The all-conversations check comes first, so that id never reaches the show-or-hide test
        // below.
        if (i != R.id.allConversations) {
            if (i == R.id.communicationsFragment || i == R.id.journeyFragment || i == R.id.poopFragment) {
                ImageView imageView = (ImageView) mainActivity.findViewById(R.id.imageviewPriviVioLogo);
                imageView.setVisibility(0);
                BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity.findViewById(R.id.bottomNavigationView);
                bottomNavigationView.setVisibility(0);
                RapidFloatingActionLayout rapidFloatingActionLayout = (RapidFloatingActionLayout) mainActivity.findViewById(R.id.rfaLayout);
                rapidFloatingActionLayout.setVisibility(0);
            } else {
                ImageView imageView2 = (ImageView) mainActivity.findViewById(R.id.imageviewPriviVioLogo);
                imageView2.setVisibility(8);
                BottomNavigationView bottomNavigationView2 = (BottomNavigationView) mainActivity.findViewById(R.id.bottomNavigationView);
                bottomNavigationView2.setVisibility(8);
                RapidFloatingActionLayout rapidFloatingActionLayout2 = (RapidFloatingActionLayout) mainActivity.findViewById(R.id.rfaLayout);
                rapidFloatingActionLayout2.setVisibility(8);
            }
        } else {
            ImageView imageView3 = (ImageView) mainActivity.findViewById(R.id.imageviewPriviVioLogo);
            imageView3.setVisibility(8);
            BottomNavigationView bottomNavigationView3 = (BottomNavigationView) mainActivity.findViewById(R.id.bottomNavigationView);
            bottomNavigationView3.setVisibility(8);
            RapidFloatingActionLayout rapidFloatingActionLayout3 = (RapidFloatingActionLayout) mainActivity.findViewById(R.id.rfaLayout);
            rapidFloatingActionLayout3.setVisibility(8);
            // Without a bundle the toolbar title is left untouched. Missing keys fall back to the
            // Bundle defaults false and 0, so a bundle lacking both keys gives the closed string
            // followed by " (0)".
            if (bundle != null) {
                boolean z = bundle.getBoolean("is_open_conversation");
                int i2 = bundle.getInt("conversation_count");
                if (z) {
                    Toolbar toolbar = (Toolbar) mainActivity.findViewById(R.id.toolbar);
                    // For example, is_open_conversation true with conversation_count 4 yields the
                    // opened string followed by " (4)".
                    toolbar.setTitle(mainActivity.getString(R.string.opened) + " (" + i2 + ")");
                } else {
                    Toolbar toolbar2 = (Toolbar) mainActivity.findViewById(R.id.toolbar);
                    toolbar2.setTitle(mainActivity.getString(R.string.closed) + " (" + i2 + ")");
                }
            }
        }
        // String.valueOf turns a null label into the text "null". The branches below replace it
        // for each listed id, and any other id keeps the graph label. The resolved text is used
        // only to build the message below, not the toolbar title.
        String str = String.valueOf(destination.getLabel());
        int i3 = destination.getId();
        // The id is read again here independently of the visibility branch above, so
        // communicationsFragment both has its views shown and gets its label replaced.
        if (i3 == R.id.assignConversation) {
            String string = mainActivity.getString(R.string.assign_conversation);
            str = string;
        } else if (i3 == R.id.broadcastSummary) {
            String string2 = mainActivity.getString(R.string.broadcast_summary);
            str = string2;
        } else if (i3 == R.id.communicationsFragment) {
            String string3 = mainActivity.getString(R.string.communications);
            str = string3;
        } else if (i3 == R.id.alnoTix) {
            String string4 = mainActivity.getString(R.string.compose_broadcast);
            str = string4;
        } else if (i3 == R.id.ixnoMex) {
            String string5 = mainActivity.getString(R.string.compose_conversation);
            str = string5;
        } else if (i3 == R.id.composeFragment) {
            String string6 = mainActivity.getString(R.string.compose);
            str = string6;
        } else if (i3 == R.id.conversationDetail) {
            String string7 = mainActivity.getString(R.string.conversation_detail);
            str = string7;
        } else if (i3 == R.id.conversationSummary) {
            String string8 = mainActivity.getString(R.string.conversation_summary);
            str = string8;
        } else if (i3 == R.id.editMultipleMediaFragment) {
            String string9 = mainActivity.getString(R.string.edit_multiple_media);
            str = string9;
        } else if (i3 == R.id.journeyFragment) {
            String string10 = mainActivity.getString(R.string.journey);
            str = string10;
        } else if (i3 == R.id.mediaDetailFragment) {
            String string11 = mainActivity.getString(R.string.media_detail);
            str = string11;
        } else if (i3 == R.id.pdfViewFragment) {
            String string12 = mainActivity.getString(R.string.pdf_view);
            str = string12;
        } else if (i3 == R.id.briroRelFragment) {
            String string13 = mainActivity.getString(R.string.timeline_album);
            str = string13;
        }
        String message = "destination label: " + str;
        Object[] objArr = new Object[0];
        y.a.a.d.d(message, objArr);
    }
}
