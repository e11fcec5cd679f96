/*
 * Sends the text typed into a single input to the server as the store introduction. A save passes
 * the click throttle, then rejects empty text, then calls storeRevise with the login token, the
 * store id from the intent and the text. Only HTTP 200 with body code 0 ends the screen. onCreate
 * puts nothing into the input.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.utils.DoubleClick;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 店铺简介: saves the store introduction (mallExplain) of the store "id" through storeRevise
 * type "1".
 */
public class StoreIntroduceActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.et_store_introduce)
    EditText etStoreIntroduce;
    /**
     * Set in onCreate and released in onDestroy; the bound views must not be used after unbind.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_introduce);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("店铺简介");
    }

    @OnClick({R.id.back, R.id.tv_store_introduce_save})
    public void onViewClicked(View view) {
        // A fast repeat tap is dropped before any case runs.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_store_introduce_save:
                String introduce = etStoreIntroduce.getText().toString();
                // Only empty text is refused. Spaces alone pass, because TextUtils.isEmpty tests
                // only for null or zero length.
                if (TextUtils.isEmpty(introduce)) {
                    showToast("请输入店铺简介");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("type", "1");
                // The id extra is not checked here; it goes into the map as read.
                map.put("id", getIntent().getStringExtra("id"));
                map.put("mallExplain", introduce);
                ApiUtil.getApiService().storeRevise(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            // Server-level success is code 0 in the body. Any other code shows its
                            // msg and leaves the input for editing.
                            if (entity.getCode() == 0) {
                                showToast("保存成功");
                                finish();
                            } else {
                                showToast(entity.getMsg());
                            }
                        } else {
                            // For an HTTP error, the toast shows the status reason phrase.
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        showToast("网络请求失败，请稍后重试");
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and listeners; it runs once for the bind in onCreate.
        unbinder.unbind();
    }
}
