package app.broadcast.detail;

/**
 * The fragment component injects a BroadcastMessageFragment through this.
 */
public interface BroadcastFragmentInjector {
    void injectBroadcastMessageFragment(BroadcastMessageFragment fragment);
}
