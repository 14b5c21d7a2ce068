/*
 * Opens the detail screen for a tapped broadcast row. On click it gathers five named pairs: the
 * row's adapter position, the broadcast id, the broadcast's user info as JSON, and the delivery
 * and response counts. It builds a Bundle from these pairs and navigates to the broadcast detail
 * destination with it.
 */
package app.broadcasts;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcasts.Broadcast;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.Pair;
import q.v.c.Intrinsics;

import app.util.MessageFormatter;

public final class BroadcastItemClickListener implements View.OnClickListener {
  public final BroadcastAdapter adapter;
  public final BroadcastAdapter.BroadcastItemView holder;
  public final Broadcast broadcast;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    BroadcastAdapter broadcastAdapter = this.adapter;
    BroadcastAdapter.BroadcastItemView broadcastItemView = this.holder;
    Broadcast broadcast = this.broadcast;
    Intrinsics.e(broadcastAdapter, "this$0");
    Intrinsics.e(broadcastItemView, "this$1");
    Intrinsics.e(broadcast, "$item");
    RecyclerView recyclerView = broadcastAdapter.recyclerView;
    // The position is null when the adapter holds no RecyclerView reference. It is
    // RecyclerView.NO_POSITION (-1) when the row is not currently bound to an adapter position.
    Integer valueOf = recyclerView == null ? null : Integer.valueOf(recyclerView.getChildAdapterPosition(broadcastItemView));
    Pair[] pairArr = new Pair[5];
    pairArr[0] = new Pair("position", valueOf);
    String id = broadcast.getId();
    pairArr[1] = new Pair("broadcast_id", id);
    // UserInfo is serialized to a JSON string so that it can be passed as a plain string argument.
    Gson gson = MessageFormatter.newGson();
    UserInfo userInfo = broadcast.getUserInfo();
    String json = !(gson instanceof Gson) ? gson.toJson(userInfo) : GsonInstrumentation.toJson(gson, userInfo);
    pairArr[2] = new Pair("user_info", json);
    // Both counts are boxed Integers and are passed unchanged under recipient_count and
    // responses_count.
    Integer deliveryCount = broadcast.getDeliveryCount();
    pairArr[3] = new Pair("recipient_count", deliveryCount);
    Integer responseCount = broadcast.getResponseCount();
    pairArr[4] = new Pair("responses_count", responseCount);
    Bundle bundle = h.i.b.e.d(pairArr);
    Intrinsics.f(broadcastItemView, "$this$findNavController");
    NavController findNavController = h.n.a.e(broadcastItemView);
    Intrinsics.b(findNavController, "Navigation.findNavController(this)");
    // SearchBroadcastClickListener uses the same destination and the same keys position,
    // broadcast_id and user_info, but leaves out the two counts.
    findNavController.navigate(R.id.action_communications_to_broadcast_detail, bundle, null);
  }

  public BroadcastItemClickListener(BroadcastAdapter adapter, BroadcastAdapter.BroadcastItemView holder, Broadcast broadcast) {
    this.adapter = adapter;
    this.holder = holder;
    this.broadcast = broadcast;
  }
}
