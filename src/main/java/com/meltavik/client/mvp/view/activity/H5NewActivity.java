/*
 * Shows one web page whose title and address come from the launching intent. JavaScript is
 * enabled, and a plain WebViewClient keeps followed links inside this WebView instead of handing
 * them to another app.
 */
package com.meltavik.client.mvp.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;

/**
 * 协议等 H5 页面：标题与链接由启动方通过 "title"、"url" 传入（链接来自 getAgreement）
 */
public class H5NewActivity extends BaseActivity {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_new);
        setStateColor(false);
        // Pads the header by the status bar height because setStateColor just above lets the
        // layout draw under the bar.
        findViewById(R.id.linear).setPadding(0, MyApplication.getStateBar(this), 0, 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        mWebView = findViewById(R.id.webView);
        WebSettings websetting = mWebView.getSettings();
        websetting.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * The back key first steps back through the page history; only when the WebView has no earlier
     * page does the default handling run and close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
