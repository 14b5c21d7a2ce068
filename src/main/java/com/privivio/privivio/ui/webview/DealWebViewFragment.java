/*
 * Shows, in a WebView built in code, the page whose address arrives in the fragment arguments
 * under "url". onCreate reads that address, and onCreateView, which depends on it, builds the
 * WebView, attaches a BackKeyListener and a SuccessPageClient, loads the page and turns on
 * JavaScript and DOM storage. All lifecycle methods share the webView field: onPause and onResume
 * forward to it, and onDestroy destroys and clears it. onResume hides the host's support action
 * bar and onStop shows it again. When a finished page's URL passes the check in SuccessPageClient,
 * a LogOutRunnable is posted to run one second later.
 */
package com.privivio.privivio.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privivio.privivio.data.preferences.PreferenceSubscription;

import app.webview.BackKeyListener;
import app.webview.LogOutRunnable;
import app.webview.WebViewFragmentBase;

public final class DealWebViewFragment extends WebViewFragmentBase {

  /**
   * Null when the fragment has no arguments or no "url" entry.
   */
  public String url;
  /**
   * Set in onCreateView; onDestroyView leaves it alone, so a second onCreateView finds the old
   * view and destroys it first.
   */
  public WebView webView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    url = getArguments() == null ? null : getArguments().getString("url");
  }

  @Override

  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
    if (webView != null) {
      if (webView!=null)
      {
        webView.destroy();
      }
    }

    webView = new WebView(c1());
    if (webView!=null) {
      webView.setOnKeyListener(new BackKeyListener(this));
    }
    if (webView!=null) {
      webView.setWebViewClient(new SuccessPageClient());
    }
    if (webView != null) {
      // The page URL is required here
      q.v.c.j.c(url);
      webView.loadUrl(url);
    }

    WebSettings webSettings = webView==null?null:webView.getSettings();
    if (webSettings!=null)
    {
      webSettings.setJavaScriptEnabled(true);
    }
    if (webSettings!=null)
    {
      webSettings.setDomStorageEnabled(true);
    }
    if (webSettings!=null)
    {
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    return  webView;
  }

  @Override
  public void onDestroy() {
    // Clearing the field makes the null checks elsewhere skip the destroyed view and keeps a later
    // onCreateView from destroying it a second time.
    if (webView != null) {
      if (webView!=null)
      {
        webView.destroy();
      }
      webView = null;
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (webView!=null)
    {
      webView.onPause();
    }
  }

  @Override
  public void onResume() {
    if (webView!=null)
    {
      webView .onResume();
    }
    super.onResume();
    androidx.fragment.app.FragmentActivity hostActivity = L();
    androidx.appcompat.app.AppCompatActivity actionBarActivity = hostActivity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) hostActivity : null;
    // A host that is not an AppCompatActivity, or one without a support action bar, is left
    // unchanged.
    if (actionBarActivity!=null)
    {
      androidx.appcompat.app.ActionBar supportActionBar = actionBarActivity.getSupportActionBar();
      if (supportActionBar!=null)
      {
        supportActionBar.hide();
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    androidx.fragment.app.FragmentActivity hostActivity = L();
    androidx.appcompat.app.AppCompatActivity actionBarActivity = hostActivity instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) hostActivity : null;
    if (actionBarActivity!=null)
    {
      androidx.appcompat.app.ActionBar supportActionBar = actionBarActivity.getSupportActionBar();
      if (supportActionBar!=null)
      {
        // Undoes the hide done in onResume.
        supportActionBar.show();
      }
    }

  }

  public final class SuccessPageClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      y.a.a.b("bbb").d(q.v.c.j.j("url = ", url));
      // React to a success page after a short delay
      if (q.a0.h.d(url, "success",false,2)) {
        // A runnable is posted on each matching page finish, so two such loads within a second
        // queue two runnables; each runs on the UI thread after 1000 ms.
        view.postDelayed(new LogOutRunnable(DealWebViewFragment.this), 1000L);
      }
    }
  }

  public static final int defaultFlags = 0;

  /**
   * Fragments need a public no-argument constructor so the framework can recreate them.
   */
  public DealWebViewFragment() {
  }

  public PreferenceSubscription preferenceSubscription;
}
