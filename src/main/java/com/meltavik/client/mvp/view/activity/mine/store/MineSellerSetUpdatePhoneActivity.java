/*
 * Reads the current phone number from the launching intent's "phone" extra into a read-only label
 * and sends a newly typed number to the server. A save passes three gates in order: the click
 * throttle, an 11-character length check, then the storeRevise call with the login token. Only a
 * response that is both HTTP 200 and body code 0 closes the screen. Views are bound in onCreate
 * and released in onDestroy through the same Unbinder, so nothing may touch them after onDestroy.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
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
 * 联系电话: shows the store's current "phone" and saves a new one for the store "id" through
 * storeRevise type "3".
 */
public class MineSellerSetUpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.et_update_phone)
    EditText etUpdatePhone;
    @BindView(R.id.tv_update_phone_old)
    TextView tvUpdatePhoneOld;
    /**
     * Handle returned by ButterKnife.bind; onDestroy unbinds it once, and a second unbind would
     * throw.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_seller_set_update_phone);
        unbinder = ButterKnife.bind(this);
        // Pushes the title frame down by using the value MyApplication.getStateBar(this) returns
        // as its top padding.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("联系电话");
        // Shows the number as passed; a missing extra leaves the label empty, because TextView
        // treats setText(null) as empty text.
        tvUpdatePhoneOld.setText(getIntent().getStringExtra("phone"));
    }

    @OnClick({R.id.back, R.id.tv_update_phone_save})
    public void onViewClicked(View view) {
        // Drops the click when DoubleClick.isFastDoubleClick() reports a fast repeat, before
        // either button is handled.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_update_phone_save:
                String phone = etUpdatePhone.getText().toString();
                // Only the length is checked: "1380013800" (10 characters) is rejected, while any
                // 11-character text is sent.
                if (phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("type", "3");
                // The store id is taken from the intent extra and put into the map as read.
                map.put("id", getIntent().getStringExtra("id"));
                map.put("phone", phone);
                // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main
                // thread, which is where showToast and finish are called.
                ApiUtil.getApiService().storeRevise(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        // Success needs both layers, HTTP 200 and then code 0 in the BaseEntity
                        // body. A 200 with another code shows the server's msg and keeps the
                        // screen open for another try.
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                showToast("保存成功");
                                finish();
                            } else {
                                showToast(entity.getMsg());
                            }
                        } else {
                            // For a non-200 status, the toast shows the HTTP reason phrase from
                            // response.message().
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        // Reached when the request could not complete, for example with no
                        // connection; the screen stays open with the typed number.
                        showToast("保存失败");

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners that the generated binding set up.
        unbinder.unbind();
    }
}
