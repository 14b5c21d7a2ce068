/*
 * Opens the broadcast detail screen for a tapped search result row. It gathers the row's adapter
 * position, the source id and the source's user info as JSON. It builds a Bundle from these three
 * pairs and navigates to the same destination that BroadcastItemClickListener uses.
 */
package app.broadcasts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.searchbroadcasts.Source;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.Pair;
import q.v.c.Intrinsics;

import app.util.MessageFormatter;

public final class SearchBroadcastClickListener implements View.OnClickListener {
  public final BroadcastAdapter adapter;
  public final BroadcastAdapter.BroadcastItemView holder;
  public final Source source;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    BroadcastAdapter broadcastAdapter = this.adapter;
    BroadcastAdapter.BroadcastItemView broadcastItemView = this.holder;
    Source source = this.source;
    Intrinsics.e(broadcastAdapter, "this$0");
    Intrinsics.e(broadcastItemView, "this$1");
    Intrinsics.e(source, "$source");
    RecyclerView recyclerView = broadcastAdapter.recyclerView;
    // The position is null when the adapter holds no RecyclerView, and RecyclerView.NO_POSITION
    // (-1) when the row is not currently bound.
    Integer valueOf = recyclerView == null ? null : Integer.valueOf(recyclerView.getChildAdapterPosition(broadcastItemView));
    Pair[] pairArr = new Pair[3];
    pairArr[0] = new Pair("position", valueOf);
    // The source id goes under the broadcast_id key, so the detail screen receives the same key
    // whichever list the row came from.
    String id = source.getId();
    pairArr[1] = new Pair("broadcast_id", id);
    Gson gson = MessageFormatter.newGson();
    UserInfo userInfo = source.getUserInfo();
    // User info travels as a JSON string, in the same way as in BroadcastItemClickListener.
    String json = !(gson instanceof Gson) ? gson.toJson(userInfo) : GsonInstrumentation.toJson(gson, userInfo);
    pairArr[2] = new Pair("user_info", json);
    Bundle bundle = h.i.b.e.d(pairArr);
    Intrinsics.f(broadcastItemView, "$this$findNavController");
    NavController findNavController = h.n.a.e(broadcastItemView);
    Intrinsics.b(findNavController, "Navigation.findNavController(this)");
    // Unlike BroadcastItemClickListener, no recipient or response counts are included in the
    // arguments.
    findNavController.navigate(R.id.action_communications_to_broadcast_detail, bundle, null);
  }

  public SearchBroadcastClickListener(BroadcastAdapter adapter, BroadcastAdapter.BroadcastItemView holder, Source source) {
    this.adapter = adapter;
    this.holder = holder;
    this.source = source;
  }
}
