/*
 * Opens the url extra in an in-app WebView with the params extra as the POST body, both set by
 * startActivityInstance. The system back key and the title back button step back through the
 * WebView's history before the screen closes.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;

/**
 * The feedback forum: a web page of the given URL, opened by posting the user's parameters
 * (openid, nickname, avatar) to it.
 */
public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("意见反馈");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient the WebView hands link navigation to another app; an empty one
        // keeps every page inside this view, so the back history below can be used.
        webView.setWebViewClient(new WebViewClient());
        // The params extra is required: getBytes on a missing extra throws here. It is encoded
        // with the platform default charset.
        webView.postUrl(getIntent().getStringExtra("url"), getIntent().getStringExtra("params").getBytes());
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // The title back button goes through onBackPressed, so it also walks web history first.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity, String url, String params) {
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class)
                .putExtra("url", url).putExtra("params", params));
    }
}
