/*
 * Single-method contract that BaseHiltFragment casts its generated component to when injecting a
 * BroadcastRecipientsFragment.
 */
package broadcast.detail;

public interface BroadcastRecipientsInjector {
    void injectBroadcastRecipientsFragment(BroadcastRecipientsFragment broadcastRecipientsFragment);
}
