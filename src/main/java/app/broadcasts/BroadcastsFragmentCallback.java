/*
 * Declares one method that receives a BroadcastsFragment for injection.
 */
package app.broadcasts;

public interface BroadcastsFragmentCallback {
    void injectBroadcastsFragment(BroadcastsFragment fragment);
}
