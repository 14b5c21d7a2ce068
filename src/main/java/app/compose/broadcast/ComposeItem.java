/*
 * Marker type for recipient list entries, implemented by RecipientItem and NoRecipient.
 */
package app.compose.broadcast;

public interface ComposeItem {
}
