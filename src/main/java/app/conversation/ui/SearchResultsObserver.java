/*
 * Renders search results into the conversation list. Every emission first hides the progress bar.
 * Case 1 replaces the adapter rows with the returned list, without a status header. Case 2 stops
 * the refresh spinner and the load-more indicator and toasts the message, and case 3 shows the bar
 * again. Because of that first hide, the bar stays visible only while the latest emission is a
 * case-3 one.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;

import java.util.ArrayList;
import java.util.List;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class SearchResultsObserver implements h.p.c0 {
  public final ConversationsFragment fragment;

  @Override
  public final void a(Object value) {
    ConversationsFragment owner = this.fragment;
    Resource response = (Resource)value;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    y.a.a.d.d("observeSearchConversations() called with: response = " + (response == null ? null : response.status), new Object[0]);
    View rootView = owner.H;
    View progressBar;
    if (rootView == null) {
      progressBar = null;
    } else {
      progressBar = rootView.findViewById(R.id.progressBar);
    }

    q.v.c.j_2.d(progressBar, "progressBar");
    // Hidden up front so each non-loading outcome leaves it gone without repeating the call in
    // every branch.
    progressBar.setVisibility(View.GONE);
    Status status;
    if (response == null) {
      status = null;
    } else {
      status = response.status;
    }

    if (status != null) {
      switch(ConversationsFragment.WhenMappings.$SwitchMap$b$c$c$g$d[status.ordinal()]) {
        case 1:
          List results = new ArrayList();
          List data = (List)response.data;
          // Null data leaves results empty, so the adapter is given an empty list.
          if (data != null) {
            results.addAll(data);
          }

          owner.getConversationAdapter().setItems(results);
          // StatusFilterAction reruns searchConversations while this stays true;
          // ConversationsObserver resets it to false after its own loads.
          owner.getConversationViewModel().isLoading = true;
          owner.getConversationViewModel().getHitsLiveData().setValue(null);

          break;
        case 2:
          View errorRootView = owner.H;
          View swipeRefreshLayout;
          if (errorRootView == null) {
            swipeRefreshLayout = null;
          } else {
            swipeRefreshLayout = errorRootView.findViewById(R.id.swipeRefreshLayout);
          }

          ((SwipeRefreshLayout)swipeRefreshLayout).setRefreshing(false);
          // Both indicators are stopped, matching the error path in ConversationsObserver.
          owner.getConversationAdapter().setLoading(false);
          Context context = owner.O();
          if (context != null) {
            String message = response.message;
            if (message == null) {
              message = "Unknown Error";
            }
            Toast.makeText(context, message, 0).show();
          }
          break;
        case 3:
          View loadingRootView = owner.H;
          View loadingProgressBar;
          if (loadingRootView == null) {
            loadingProgressBar = null;
          } else {
            loadingProgressBar = loadingRootView.findViewById(R.id.progressBar);
          }

          q.v.c.j_2.d(loadingProgressBar, "progressBar");
          // Shown only here, after the hide above, so a loading emission ends with the bar
          // visible.
          loadingProgressBar.setVisibility(View.VISIBLE);
      }
    }

  }

  public SearchResultsObserver(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
