/*
 * Receives a Resource of BroadcastsResponse and feeds the fragment's adapter, wrapping each
 * Broadcast in a BroadcastListItem. For status value 1 it replaces the whole list while a
 * pull-to-refresh is running, or appends a page while the adapter is loading more. For status
 * value 2 it turns off both the refresh spinner and the load-more state, then shows the message or
 * "Unknown Error" in a toast.
 */
package app.broadcasts;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcasts.Broadcast;
import com.privivio.privivio.data.broadcasts.BroadcastsResponse;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.collections.EmptyList;
import q.v.c.Intrinsics;

import app.util.MessageFormatter;

public final class BroadcastsResponseObserver implements h.p.c0 {
  public final BroadcastsFragment fragment;

  @Override // h.p.c0
  public final void a(Object obj) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    Resource response = (Resource) obj;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Objects.requireNonNull(broadcastsFragment);
    y.a.a.d.d(Intrinsics.j("observeBroadcastsResponse() called with response = ", response), new Object[0]);
    Status responseStatus = response == null ? null : response.status;
    // A null response or status gives -1, and nothing happens apart from the log line above.
    int i3 = responseStatus == null ? -1 : BroadcastsFragment.StatusSwitchMap.statusMap[responseStatus.ordinal()];
    Collection items = null;
    if (i3 == 1) {
      // The refresh state decides between replacing and appending. A refreshing layout means a
      // fresh list, so the items are replaced; otherwise only an active load-more appends. If
      // neither holds, the data is dropped.
      View view = broadcastsFragment.H;
      if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).isRefreshing()) {
        View view2 = broadcastsFragment.H;
        ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
        ArrayList<ListItem> arrayList = new ArrayList<>();
        BroadcastsResponse broadcastsResponse = (BroadcastsResponse) response.data;
        Iterable<Broadcast> broadcastData = broadcastsResponse == null ? null : broadcastsResponse.getBroadcastData();
        if (broadcastData != null) {
          ArrayList mapped = new ArrayList(m.h.c0.a.v(broadcastData, 10));
          items = mapped;
          for (Broadcast broadcast : broadcastData) {
            mapped.add(new BroadcastListItem(broadcast));
          }
        }
        // items stays null when the response data or its broadcast list is null. Using the empty
        // list instead means a refresh clears the adapter and a load-more appends nothing.
        if (items == null) {
          items = EmptyList.INSTANCE;
        }
        arrayList.addAll(items);
        broadcastsFragment.getAdapter().setItems(arrayList);
      } else if (broadcastsFragment.getAdapter().isLoadingMore) {
        // Load-more is turned off before the page is appended. The new page goes at the current
        // end: with 20 items shown, it is inserted at index 20.
        broadcastsFragment.getAdapter().setLoadingMore(false);
        ArrayList<ListItem> arrayList2 = new ArrayList<>();
        BroadcastsResponse broadcastsResponse2 = (BroadcastsResponse) response.data;
        Iterable<Broadcast> broadcastData2 = broadcastsResponse2 == null ? null : broadcastsResponse2.getBroadcastData();
        if (broadcastData2 != null) {
          ArrayList mapped2 = new ArrayList(m.h.c0.a.v(broadcastData2, 10));
          items = mapped2;
          for (Broadcast broadcast2 : broadcastData2) {
            mapped2.add(new BroadcastListItem(broadcast2));
          }
        }
        if (items == null) {
          items = EmptyList.INSTANCE;
        }
        arrayList2.addAll(items);
        broadcastsFragment.getAdapter().addItems(arrayList2, broadcastsFragment.getAdapter().items.size());
      }
    } else if (i3 == 2) {
      View view3 = broadcastsFragment.H;
      ((SwipeRefreshLayout) (view3 == null ? null : view3.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
      broadcastsFragment.getAdapter().setLoadingMore(false);
      String str2 = response.message;
      // Without a context the toast is skipped, but the indicators have already been reset.
      Context context = broadcastsFragment.O();
      if (context == null) {
        return;
      }
      MessageFormatter.showToast(context, str2 != null ? str2 : "Unknown Error", 0,
          "makeText(this, message, \u2026ly {\n        show()\n    }");
    }
  }

  public BroadcastsResponseObserver(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
