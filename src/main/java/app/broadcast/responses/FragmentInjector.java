/*
 * Type of the object HiltBaseFragment.inject gets from k(), used to inject a
 * BroadcastResponsesFragment.
 */
package app.broadcast.responses;

public interface FragmentInjector {
    void injectBroadcastResponsesFragment(BroadcastResponsesFragment fragment);
}
