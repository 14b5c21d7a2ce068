/*
 * Turns each conversation-list response into adapter rows. In case 1 it picks one of three paths.
 * While a swipe refresh is running, it rebuilds the whole list as a status header followed by the
 * conversations. While the adapter is loading more, it appends the new conversations at the end.
 * Otherwise it serves a pending refresh by starting a fresh load. Every conversation datum is
 * wrapped with the response's children list. After any case-1 path, isLoading is cleared and the
 * hits LiveData is reset to null. In case 2 it stops both the refresh spinner and the load-more
 * indicator and toasts the message.
 */
package app.conversation.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privivio.privivio.R;
import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

public final class ConversationsObserver implements h.p.c0 {
  public final ConversationsFragment fragment;

  @Override
  public final void a(Object value) {
    ConversationsFragment owner = this.fragment;
    Resource response = (Resource)value;
    boolean pendingRefresh = ConversationsFragment.isPendingRefresh;
    y.a.a.d.d("observeConversationsResponse() called with: response = " + (response == null ? null : response.status), new Object[0]);
    Status status;
    if (response == null) {
      status = null;
    } else {
      status = response.status;
    }

    if (status != null) {
      switch(ConversationsFragment.WhenMappings.$SwitchMap$b$c$c$g$d[status.ordinal()]) {
        case 1: {
          View rootView = owner.H;
          SwipeRefreshLayout swipeRefreshLayout;
          if (rootView == null) {
            swipeRefreshLayout = null;
          } else {
            swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);
          }

          // The refresh spinner state is what tells a full rebuild from a page append.
          if (swipeRefreshLayout.isRefreshing()) {
            // A full rebuild answers any pending refresh request, so the flag is cleared here.
            ConversationsFragment.isPendingRefresh = false;
            rootView = owner.H;

            SwipeRefreshLayout refreshingLayout;
            if (rootView == null) {
              refreshingLayout = null;
            } else {
              refreshingLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);
            }

            refreshingLayout.setRefreshing(false);

            List<ConversationItemMarker> items = new ArrayList();
            ConversationsDto dto = (ConversationsDto)response.data;
            Iterable<ConversationDatum> conversationData;
            Collection mapped;
            if (dto != null && (conversationData = dto.conversationData) != null) {
              // One ConversationItem is built per datum, and each is given the children list read
              // from response.data.
              List<ConversationItem> converted = new ArrayList(m.h.c0.a.v(conversationData, 10));

              for (ConversationDatum datum : conversationData) {
                Object current = response.data;
                q.v.c.j_2.c(current);
                List<UserInfo> children = ((ConversationsDto)current).children;
                converted.add(new ConversationItem(datum, children));
              }

              mapped = converted;
            } else {
              mapped = null;
            }

            if (mapped == null) {
              // Missing data is replaced by a_4 so that mapped is non-null for the isEmpty check
              // and the addAll below.
              mapped = q.q.i_2.a_4;
            }

            // The header is added only when there are conversations: 3 conversations give the
            // adapter 4 rows, and none gives it an empty list.
            if (!mapped.isEmpty()) {
              // The status row heads the list; its tap opens all conversations of that status.
              StatusAndCount statusAndCount = new StatusAndCount();
              statusAndCount.status = owner.getConversationViewModel().conversationType;
              items.add(statusAndCount);
            }
            items.addAll(mapped);
            owner.getConversationAdapter().setItems(items);
          } else {
            ConversationsAdapter adapter = owner.getConversationAdapter();
            // LoadMoreAction calls setLoading(true) before calling load(false); this branch turns
            // it back off before appending.
            if (adapter.isLoadingMore) {
              owner.getConversationAdapter().setLoading(false);
              List<ConversationItem> moreItems = new ArrayList();
              ConversationsDto moreDto = (ConversationsDto)response.data;
              Iterable<ConversationDatum> moreData;
              Collection moreMapped;
              if (moreDto != null && (moreData = moreDto.conversationData) != null) {
                List<ConversationItem> converted = new ArrayList(m.h.c0.a.v(moreData, 10));

                for (ConversationDatum datum : moreData) {
                  Object current = response.data;
                  q.v.c.j_2.c(current);
                  List<UserInfo> children = ((ConversationsDto)current).children;
                  converted.add(new ConversationItem(datum, children));
                }

                moreMapped = converted;
              } else {
                moreMapped = null;
              }

              if (moreMapped == null) {
                moreMapped = q.q.i_2.a_4;
              }

              // Appended pages get no header. They are inserted at items.size(), so with 20 rows
              // present the first new row lands at position 20.
              moreItems.addAll(moreMapped);
              owner.getConversationAdapter().addItems(moreItems, owner.getConversationAdapter().items.size());
            } else if (ConversationsFragment.isPendingRefresh) {
              owner.loadConversations();
              ConversationsFragment.isPendingRefresh = false;
            }
          }

          // Cleared on every case-1 path. SearchResultsObserver sets it true, and
          // StatusFilterAction reads it to choose between search and load.
          owner.getConversationViewModel().isLoading = false;
          // Resets hits to null, clearing any ERROR resource that ConversationsExceptionHandler
          // posted there.
          owner.getConversationViewModel().getHitsLiveData().setValue(null);
          break;
        }
        case 2: {
          View rootView = owner.H;
          View swipeRefreshLayout;
          if (rootView == null) {
            swipeRefreshLayout = null;
          } else {
            swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
          }

          ((SwipeRefreshLayout)swipeRefreshLayout).setRefreshing(false);
          // Both indicators are stopped, since the failed request may have been either a refresh
          // or a page load.
          owner.getConversationAdapter().setLoading(false);
          Context context = owner.O();
          if (context != null) {
            String message = response.message;
            if (message == null) {
              message = "Unknown Error";
            }
            Toast.makeText(context, message, 0).show();
          }
        }
      }
    }

  }

  public ConversationsObserver(ConversationsFragment fragment) {
    this.fragment = fragment;
  }
}
