package com.drateza.foodpro.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;

/**
 * Shows a web page inside the app: ad links, link rows of the feeds and the banner. An empty or
 * null url shows a blank page. Back walks the page history before closing the screen.
 */
public class WebActivity extends BaseActivity {
    private WebView mWebView;

    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initEventAndData() {
        setTitleText("", "", 0);
        mWebView = findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open in this WebView rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page without a title reports its address, which is not shown.
                if (!TextUtils.isEmpty(title) && !URLUtil.isValidUrl(title)) {
                    setTitleText(title, "", 0);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
    }

    @Override
    public void onBackPressedSupport() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }
}
