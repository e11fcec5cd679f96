/*
 * Looks up one rule by the ruleKey extra through ruleByKey and renders it: the server's title goes
 * into the title bar and its HTML content into the WebView. The request starts in onCreate after
 * the views are bound. The back button closes the screen without walking web history.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A rule page (title and HTML content) looked up by its rule key, e.g. "userKnow" or "appRuleKey".
 */
public class KnowActivity extends BaseActivity {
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
        // A missing ruleKey extra is passed on as null.
        ApiUtil.getApiService().ruleByKey(getIntent().getStringExtra("ruleKey")).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // The code is a String here, so a null body or null code throws and is handled
                    // by the catch below.
                    if (body.getCode().equals("0")) {
                        tvTitle.setText(body.getData().getTitle());
                        // With a null base URL, relative links or images in the content have
                        // nothing to resolve against.
                        webView.loadDataWithBaseURL(null, body.getData().getContent(), "text/html", "utf-8", null);
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null body, gives the
                    // same toast as a network failure.
                    showToast("加载失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("加载失败");
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Closes outright; there is no canGoBack check on this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity, String ruleKey) {
        activity.startActivity(new Intent(activity, KnowActivity.class).putExtra("ruleKey", ruleKey));
    }
}
