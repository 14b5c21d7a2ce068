/*
 * Injection entry point that WebViewFragmentBase.injectOnce calls for DealWebViewFragment.
 */
package app.webview;

import com.privivio.privivio.ui.webview.DealWebViewFragment;

public interface WebViewFragmentInjector {
    void injectDealWebViewFragment(DealWebViewFragment dealWebViewFragment);
}
