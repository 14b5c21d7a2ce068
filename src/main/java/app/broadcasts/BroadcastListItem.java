/*
 * Wraps one Broadcast as a ListItem. BroadcastsResponseObserver builds these to fill the adapter's
 * list, which can also hold search results.
 */
package app.broadcasts;

import com.privivio.privivio.data.broadcasts.Broadcast;

import q.v.c.Intrinsics;

import app.util.MessageFormatter;

public final class BroadcastListItem implements ListItem {
  public final Broadcast broadcast;

  public BroadcastListItem(Broadcast broadcast) {
    Intrinsics.e(broadcast, "broadcast");
    this.broadcast = broadcast;
  }

  /**
   * Equality and hashing depend only on the wrapped broadcast, so two items that wrap equal
   * broadcasts compare equal and hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BroadcastListItem)) {
      return false;
    }
    BroadcastListItem broadcastListItem = (BroadcastListItem) obj;
    if (!Intrinsics.a(this.broadcast, broadcastListItem.broadcast)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.broadcast.hashCode();
  }

  @Override
  public String toString() {
    // Produces text of the form BroadcastDTO(broadcast=<broadcast>).
    StringBuilder sb = MessageFormatter.newBuilder("BroadcastDTO(broadcast=");
    sb.append(this.broadcast);
    sb.append(')');
    return sb.toString();
  }
}
