/*
 * Shows a web page full screen under the app's own title bar. startActivityInstance passes the
 * address in the "url" extra, and onCreate loads it with JavaScript enabled. When a page finishes
 * loading and has a non-empty title, that title replaces the bar's text. Both the bar's back
 * button and the hardware back key walk back through the WebView history first, and the activity
 * is left only when there is no history.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;

/**
 * 活动 H5 页面：加载启动方拼好的链接（链接地址 + token），标题取网页标题
 */
public class ActionH5Web extends BaseActivity {

    WebView mWebView;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_new);
        setStateColor(false);
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        findViewById(R.id.linear).setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle = findViewById(R.id.tv_title);
        // The lambda reads mWebView only when it is clicked, so assigning mWebView a few lines
        // later is enough.
        findViewById(R.id.back).setOnClickListener(v -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        mWebView = findViewById(R.id.webView);
        WebSettings websetting = mWebView.getSettings();
        websetting.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //获取webView加载页面的标题
                if (!TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while there is history; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startActivityInstance(Context context, String url) {
        Intent intent = new Intent(context, ActionH5Web.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
