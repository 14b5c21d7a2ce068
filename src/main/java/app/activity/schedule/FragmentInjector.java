package app.activity.schedule;

/**
 * HiltFragment casts its component to this type to inject a NowFragment.
 */
public interface FragmentInjector {
	void injectFragment(NowFragment nowFragment);
}
