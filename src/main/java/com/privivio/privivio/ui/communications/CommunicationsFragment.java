/*
 * Shows the communications screen in a ViewPager2 with swiping turned off, or a no-content layout
 * when two-way communication is not activated. onCreate fills the fragment and title lists and
 * starts observing the refresh state of the activity-scoped MainViewModel. onViewCreated then sets
 * the visibility of the two layouts, gives the pager a CommunicationsPagerAdapter, and passes the
 * tabs, the pager and a CommunicationsTabConfigurator to a helper. Its last step reads an optional
 * tab request from the arguments and may switch pages without animation.
 */
package com.privivio.privivio.ui.communications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.main.MainViewModel;

import h.n.a;
import h.n.c.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.broadcasts.BroadcastsFragment;
import app.communications.CommunicationsFragmentHiltBase;
import app.communications.CommunicationsObserver;
import app.communications.CommunicationsPagerAdapter;
import app.communications.CommunicationsTabConfigurator;
import app.conversation.ui.ConversationsFragment;

import kotlin.Lazy;
import q.v.c.Reflection;

public final class CommunicationsFragment extends CommunicationsFragmentHiltBase {
    public static final int FIRST_TAB_POSITION = 0;
    public StaffProfileRepository staffProfileRepository;
    /**
     * Appended to in onCreate with a ConversationsFragment first and a BroadcastsFragment second.
     */
    public final List<m_2> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Resolved on first getValue; both lambdas call requireActivity(), so it must only be read
     * while the fragment is attached, as it is in onCreate.
     */
    public final Lazy mainViewModel = a.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y.a.a.d.d("onCreateView() called with: inflater = " + inflater + ", container = " + container
                + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_communications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y.a.a.d.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState,
                new Object[0]);

        // getView() returns the view made by onCreateView, so each lookup searches the inflated
        // fragment_communications layout.
        View root = getView();
        View linearLayout = root == null ? null : root.findViewById(R.id.linearLayout);
        // Exactly one of the two layouts is visible: the tab area when two-way communication is
        // activated, the no-content layout otherwise.
        linearLayout.setVisibility(staffProfileRepository.isTwoWayCommActivated() ? View.VISIBLE : View.GONE);
        root = getView();
        View linearLayoutNoContent = root == null ? null : root.findViewById(R.id.linearLayoutNoContent);
        linearLayoutNoContent.setVisibility(!staffProfileRepository.isTwoWayCommActivated() ? View.VISIBLE : View.GONE);

        root = getView();
        ((ViewPager2) (root == null ? null : root.findViewById(R.id.viewpager2)))
                .setAdapter(new CommunicationsPagerAdapter(this));
        // With user input disabled, swiping cannot change pages; setCurrentItem calls such as
        // those in checkTabNavigation still can.
        root = getView();
        ((ViewPager2) (root == null ? null : root.findViewById(R.id.viewpager2))).setUserInputEnabled(false);

        View tabsRoot = getView();
        View pagerRoot = getView();
        new b.v.a.d.a0.d((TabLayout) (tabsRoot == null ? null : tabsRoot.findViewById(R.id.tabs)),
                (ViewPager2) (pagerRoot == null ? null : pagerRoot.findViewById(R.id.viewpager2)),
                new CommunicationsTabConfigurator(this)).a();

        Bundle arguments = getArguments();
        // Asked once the pager has its adapter, which a page change needs. 99 means no tab
        // request and is used when there are no arguments; a bundle without the key yields 0,
        // which also selects no tab.
        checkTabNavigation(arguments == null ? 99 : arguments.getInt("viewpager_position"));
    }

    /**
     * Example: 21 selects index FIRST_TAB_POSITION (0) and 22 selects index 1, both with
     * smoothScroll false so the switch is not animated; 99 and every other value leave the current
     * page as it is.
     */
    public final void checkTabNavigation(int position) {
        y.a.a.d.d("checkTabNavigation() called with: position = " + position, new Object[0]);
        if (position != 99) {
            if (position == 21) {
                View root = getView();
                ((ViewPager2) (root == null ? null : root.findViewById(R.id.viewpager2)))
                        .setCurrentItem(FIRST_TAB_POSITION, false);
            } else if (position == 22) {
                View root = getView();
                ((ViewPager2) (root == null ? null : root.findViewById(R.id.viewpager2)))
                        .setCurrentItem(FIRST_TAB_POSITION + 1, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        y.a.a.d.d("onCreate() called with: savedInstanceState = " + savedInstanceState, new Object[0]);
        super.onCreate(savedInstanceState);

        fragments.addAll(Arrays.asList(new m_2[]{new ConversationsFragment(), new BroadcastsFragment()}));

        // Titles follow the order of the communications_titles array; the next statement registers
        // a CommunicationsObserver with this fragment as lifecycle owner.
        Collections.addAll(titles, getResources().getStringArray(R.array.communications_titles));

        ((MainViewModel) mainViewModel.getValue()).getRefreshState().observe(this, new CommunicationsObserver(this));
    }
}
