/*
 * Common type for BroadcastListItem and SearchBroadcastItem, so one adapter list can hold either
 * kind.
 */
package app.broadcasts;

public interface ListItem {
}
