/*
 * Callback that HiltFragment.injectOnce invokes, passing itself cast to NowFragment.
 */
package app.activity.schedule;

public interface FragmentInjector {
	void injectNowFragment(NowFragment nowFragment);
}
