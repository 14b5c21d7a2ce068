/*
 * Wraps one search Hit as a ListItem, so search results can share the adapter's list with plain
 * broadcasts.
 */
package app.broadcasts;

import com.privivio.privivio.data.searchbroadcasts.Hit;

import q.v.c.Intrinsics;

import app.util.MessageFormatter;

public final class SearchBroadcastItem implements ListItem {
  public final Hit hit;

  public SearchBroadcastItem(Hit hit) {
    Intrinsics.e(hit, "hit");
    this.hit = hit;
  }

  /**
   * Equality and hashing depend only on the wrapped hit, so equal hits make equal items.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchBroadcastItem)) {
      return false;
    }
    SearchBroadcastItem searchBroadcastItem = (SearchBroadcastItem) obj;
    if (!Intrinsics.a(this.hit, searchBroadcastItem.hit)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.hit.hashCode();
  }

  @Override
  public String toString() {
    // Produces text of the form SearchBroadcastDTO(hit=<hit>).
    StringBuilder sb = MessageFormatter.newBuilder("SearchBroadcastDTO(hit=");
    sb.append(this.hit);
    sb.append(')');
    return sb.toString();
  }
}
