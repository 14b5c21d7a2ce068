/*
 * Marker type for the rows ComposeAdapter lists; it declares no members.
 */
package app.editmedia;

public interface ComposeItem {
}
