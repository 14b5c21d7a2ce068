package app.webview;

import com.privivio.privivio.ui.webview.DealWebViewFragment;

public interface WebViewFragmentInjector {
    void inject(DealWebViewFragment dealWebViewFragment);
}
