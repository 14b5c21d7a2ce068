/*
 * Keeps every followed link inside the same WebView; returning true stops the system from handing
 * the URL to another app.
 */
package com.privivio.privivio.ui.timeline;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PopupWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!(url == null || view == null)) {
            view.loadUrl(url);
        }
        return true;
    }
}
