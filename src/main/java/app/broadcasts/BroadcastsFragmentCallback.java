package app.broadcasts;

/**
 * Single hook that acts on a BroadcastsFragment instance.
 */
public interface BroadcastsFragmentCallback {
    void apply(BroadcastsFragment fragment);
}
