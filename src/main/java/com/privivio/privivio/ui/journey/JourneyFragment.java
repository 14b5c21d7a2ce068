package com.privivio.privivio.ui.journey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.journey.ui.JourneyBaseFragment;
import app.journey.ui.JourneyTab;
import app.journey.ui.JourneyTabListener;

import com.google.android.material.tabs.TabLayout;
import com.privivio.privivio.R;

import q.v.c.j_2;

/**
 * The journey tab: the class timeline and the albums, one shown at a time under a tab bar. The
 * choice outlives the fragment, so coming back shows the same pane.
 */
public final class JourneyFragment extends JourneyBaseFragment {
    public static boolean isTimelineVisible = true;

    @Override
    public View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_journey, container, false);
    }

    @Override
    public void V0(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        TabLayout tabs = view.findViewById(R.id.tabLayoutJourney);
        JourneyTabListener listener = new JourneyTabListener(this);
        tabs.addOnTabSelectedListener(listener);
        TabLayout.Tab tab = tabs.getTabAt(isTimelineVisible ? JourneyTab.TIMELINE.getPosition() : JourneyTab.ALBUMS.getPosition());
        tabs.selectTab(tab);
        listener.onTabSelected(tab);
    }
}
