// Stand-in for RxUI (com.vondear.rxui), which is not served: only what this app uses.
package com.vondear.rxui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A screen showing the web page named by the "URL" extra; links open in the same view. */
public class ActivityWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // JavaScript stays off here, unlike RxUI's web page screen, which turns it on.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("URL");
        if (url != null) webView.loadUrl(url);
    }
}
