/*
 * Key listener that sends the hardware back key into a DealWebViewFragment's WebView history
 * instead of leaving the screen, but only when that WebView can go back.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.privivio.privivio.ui.webview.DealWebViewFragment;

import q.v.c.Intrinsics;

public final class BackKeyListener implements View.OnKeyListener {
    public final DealWebViewFragment fragment;

    public BackKeyListener(DealWebViewFragment dealWebViewFragment) {
        this.fragment = dealWebViewFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        DealWebViewFragment dealWebViewFragment = this.fragment;
        int flags = DealWebViewFragment.defaultFlags;
        Intrinsics.e(dealWebViewFragment, "this$0");
        WebView currentWebView = dealWebViewFragment.webView;
        // only the back key is handled, and only while the page history allows going back
        if (keyCode != 4 || !(currentWebView != null ? currentWebView.canGoBack() : false)) {
            return false;
        }
        // Returning true consumes both the press and the release, but goBack runs only on
        // ACTION_UP. One back press therefore moves exactly one page back.
        WebView webView = dealWebViewFragment.webView;
        if (webView != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            webView.goBack();
        }
        return true;
    }
}
