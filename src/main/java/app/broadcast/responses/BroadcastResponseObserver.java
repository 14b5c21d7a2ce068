/*
 * Reacts to each broadcast-response Resource by setting the fragment's loading state and choosing
 * which of three views show: the no-response text, the scroll area and the pie chart. It reaches
 * the Broadcast through resource.data and BroadcastData, and it uses only the Broadcast's
 * allowTextResponse flag and its fixed response list. LOADING turns the loading UI on. SUCCESS
 * turns it off and sets the visibilities. ERROR, a null resource or any other status leaves every
 * view untouched. On each call the views are looked up through fragment.H, and setVisibility is
 * then called on the lookup results.
 */
package app.broadcast.responses;

import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.Broadcast;
import com.privivio.privivio.data.broadcast.BroadcastData;
import com.privivio.privivio.data.broadcast.BroadcastResponse;
import com.privivio.privivio.data.broadcast.FixedResponse;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import h.p.Observer;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import q.v.c.Intrinsics;

public final class BroadcastResponseObserver implements Observer {
    public final BroadcastResponsesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BroadcastResponsesFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int index = BroadcastResponsesFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        View pieChart = null;
        BroadcastResponse response;
        BroadcastData broadcastData;
        Broadcast broadcast;
        // A missing link anywhere in resource, data or broadcast data leaves broadcast null. Later
        // checks then treat it as text responses not allowed and no fixed responses.
        if (resource != null && (response = (BroadcastResponse) resource.data) != null
                && (broadcastData = response.getBroadcastData()) != null) {
            broadcast = broadcastData.getBroadcast();
        } else {
            broadcast = null;
        }
        if ((resource == null ? null : resource.status) != Status.ERROR) {
            Status status = resource == null ? null : resource.status;
            Status loading = Status.LOADING;
            int showChart = 1;
            if (status == loading) {
                fragment.updateLoadingUI(true);
            } else if ((resource == null ? null : resource.status) == Status.SUCCESS) {
                int visible = 0;
                fragment.updateLoadingUI(false);
                Boolean allowTextResponse;
                boolean noTextResponse;
                // A null flag counts the same as false.
                if (broadcast != null && (allowTextResponse = broadcast.getAllowTextResponse()) != null) {
                    noTextResponse = !allowTextResponse;
                } else {
                    noTextResponse = true;
                }
                int noResponse;
                // noResponse is 1 only when text replies are off and the fixed list is null or
                // empty. For example, allowTextResponse false with two fixed responses gives 0, so
                // the scroll area shows and the message is hidden.
                if (noTextResponse) {
                    List<FixedResponse> fixedResponses;
                    boolean empty;
                    if (broadcast != null && (fixedResponses = broadcast.getFixedResponses()) != null) {
                        empty = fixedResponses.isEmpty();
                    } else {
                        empty = true;
                    }
                    if (empty) {
                        noResponse = 1;
                    } else {
                        noResponse = 0;
                    }
                } else {
                    noResponse = 0;
                }
                View root = fragment.H;
                View textViewNoResponse;
                if (root == null) {
                    textViewNoResponse = null;
                } else {
                    textViewNoResponse = root.findViewById(R.id.textViewNoResponse);
                }
                Intrinsics.d(textViewNoResponse, "textViewNoResponse");
                // 0 and 8 are View.VISIBLE and View.GONE. The message and the scroll area always
                // take opposite states.
                textViewNoResponse.setVisibility(noResponse != 0 ? 0 : 8);
                View scrollRoot = fragment.H;
                View nestedScrollView;
                if (scrollRoot == null) {
                    nestedScrollView = null;
                } else {
                    nestedScrollView = scrollRoot.findViewById(R.id.nestedScrollView);
                }
                Intrinsics.d(nestedScrollView, "nestedScrollView");
                nestedScrollView.setVisibility((noResponse ^ 1) != 0 ? 0 : 8);
                View chartRoot = fragment.H;
                if (chartRoot != null) {
                    pieChart = chartRoot.findViewById(R.id.pieChart);
                }
                Intrinsics.d(pieChart, "pieChart");
                Boolean allowTextResponseForChart;
                boolean noTextResponseForChart;
                if (broadcast != null && (allowTextResponseForChart = broadcast.getAllowTextResponse()) != null) {
                    noTextResponseForChart = !allowTextResponseForChart;
                } else {
                    noTextResponseForChart = true;
                }
                // The chart is hidden in one case only: text responses explicitly allowed and a
                // fixed list that is non-null but empty. With text responses off, or with a null
                // list, showChart stays 1 and the chart stays visible.
                if (!noTextResponseForChart) {
                    Collection fixedResponses;
                    boolean hasFixedResponses;
                    if (broadcast != null && (fixedResponses = broadcast.getFixedResponses()) != null) {
                        hasFixedResponses = !fixedResponses.isEmpty();
                    } else {
                        hasFixedResponses = true;
                    }
                    if (!hasFixedResponses) {
                        showChart = 0;
                    }
                }
                pieChart.setVisibility(showChart == 0 ? 8 : visible);
            }
        }
    }

    public BroadcastResponseObserver(BroadcastResponsesFragment fragment) {
        this.fragment = fragment;
    }
}
