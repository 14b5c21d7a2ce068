/*
 * Receives a Resource of SearchBroadcasts and fills the fragment's adapter with
 * SearchBroadcastItem rows, read from the result, then its hits, then the hit list. As in
 * BroadcastsResponseObserver, status value 1 replaces the list during a pull-to-refresh or appends
 * a page during load-more. Status value 2 shows a toast only when a message exists. Unlike that
 * observer, it leaves the refresh and load-more indicators unchanged.
 */
package app.broadcasts;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.searchbroadcasts.Hit;
import com.privivio.privivio.data.searchbroadcasts.Hits;
import com.privivio.privivio.data.searchbroadcasts.Result;
import com.privivio.privivio.data.searchbroadcasts.SearchBroadcasts;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.util.MessageFormatter;

public final class SearchBroadcastsObserver implements h.p.c0 {
  public final BroadcastsFragment fragment;

  @Override // h.p.c0
  public final void a(Object obj) {
    BroadcastsFragment broadcastsFragment = this.fragment;
    Resource response = (Resource) obj;
    int i2 = BroadcastsFragment.DEFAULT_FILTER_INDEX;
    Objects.requireNonNull(broadcastsFragment);
    Collection items = null;
    Status responseStatus = response == null ? null : response.status;
    // A null response or status gives -1, and the value is ignored.
    int i3 = responseStatus == null ? -1 : BroadcastsFragment.StatusSwitchMap.statusMap[responseStatus.ordinal()];
    if (i3 == 1) {
      View view = broadcastsFragment.H;
      // The refresh state decides between replacing and appending. When the layout is not
      // refreshing and no load-more is active, the results are dropped.
      if (((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeRefreshLayout))).isRefreshing()) {
        View view2 = broadcastsFragment.H;
        ((SwipeRefreshLayout) (view2 == null ? null : view2.findViewById(R.id.swipeRefreshLayout))).setRefreshing(false);
        ArrayList arrayList2 = new ArrayList();
        SearchBroadcasts searchBroadcasts = (SearchBroadcasts) response.data;
        // A null at any step of the chain (data, result, hits, hit list) leaves items null, which
        // then becomes an empty list. A refresh then clears the adapter, and a load-more adds
        // nothing.
        if (searchBroadcasts != null) {
          Result result = searchBroadcasts.getResult();
          if (result != null) {
            Hits hits = result.getHits();
            if (hits != null) {
              Iterable<Hit> hits2 = hits.getHits();
              if (hits2 != null) {
                ArrayList arrayList3 = new ArrayList(m.h.c0.a.v(hits2, 10));
                items = arrayList3;
                for (Hit hit : hits2) {
                  arrayList3.add(new SearchBroadcastItem(hit));
                }
              }
            }
          }
        }
        arrayList2.addAll(items == null ? EmptyList.INSTANCE : items);
        broadcastsFragment.getAdapter().setItems(arrayList2);
      } else if (broadcastsFragment.getAdapter().isLoadingMore) {
        // Load-more is cleared before the rows are appended. The new rows go after the current
        // last item: with 15 items shown, they are inserted at index 15.
        broadcastsFragment.getAdapter().setLoadingMore(false);
        ArrayList arrayList4 = new ArrayList();
        SearchBroadcasts searchBroadcasts2 = (SearchBroadcasts) response.data;
        if (searchBroadcasts2 != null) {
          Result result2 = searchBroadcasts2.getResult();
          if (result2 != null) {
            Hits hits3 = result2.getHits();
            if (hits3 != null) {
              Iterable<Hit> hits4 = hits3.getHits();
              if (hits4 != null) {
                ArrayList arrayList5 = new ArrayList(m.h.c0.a.v(hits4, 10));
                items = arrayList5;
                for (Hit hit2 : hits4) {
                  arrayList5.add(new SearchBroadcastItem(hit2));
                }
              }
            }
          }
        }
        arrayList4.addAll(items == null ? EmptyList.INSTANCE : items);
        broadcastsFragment.getAdapter().addItems(arrayList4, broadcastsFragment.getAdapter().items.size());
      }
    } else if (i3 == 2) {
      String message = response.message;
      // Without a message, or without a context, no toast is shown and nothing else changes.
      if (message == null) {
        return;
      }
      Context context = broadcastsFragment.O();
      if (context == null) {
        return;
      }
      MessageFormatter.showToast(context, message, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
    }
  }

  public SearchBroadcastsObserver(BroadcastsFragment fragment) {
    this.fragment = fragment;
  }
}
