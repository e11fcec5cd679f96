/*
 * Loads the contract page given as "OpenUrl" into a WebView that has JavaScript and DOM storage
 * enabled. The layout draws under the status bar, with a fixed title. Both the system back key and
 * the header back button go through onBackPressed, which walks back through the page history
 * before leaving the screen.
 */
package com.meltavik.client.mvp.view.activity.customerservice;

import android.os.Bundle;
import android.view.View;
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

/**
 * Opens the signing page of an invest contract ("OpenUrl", from api/auction/invest/order/sign)
 * in a web view, keeping the page's own navigation inside the screen.
 */
public class ContractWebCenter extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_web_center);
        unbinder = ButterKnife.bind(this);
        // Pads by the status bar height because setStateColor, called next, lets the layout draw
        // beneath the bar.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("合同签署");
        webView.getSettings().setJavaScriptEnabled(true);
        // Turns on localStorage and sessionStorage for the loaded page, along with the JavaScript
        // enabled above.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("OpenUrl"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Reusing onBackPressed makes the header button step back through pages exactly as the
        // system key does.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound by ButterKnife once the screen is gone.
        unbinder.unbind();
    }
}
