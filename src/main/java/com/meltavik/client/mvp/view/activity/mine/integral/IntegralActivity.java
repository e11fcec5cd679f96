/*
 * Shows a points total and places IntegralFragment below it in fl_content. The total first comes
 * from the amount extra given by the caller. It is then replaced by the value from myAllIntegrate,
 * requested with the user's token, when the server answers with code "0". Any other outcome leaves
 * the caller's figure on screen.
 */
package com.meltavik.client.mvp.view.activity.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.IntegralFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.utils.DoubleClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My points: the total (the mine tab's figure until the server's arrives) above the points
 * records.
 */
public class IntegralActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("我的积分");
        tvIntegral.setText(getIntent().getStringExtra("amount"));
        // replace rather than add: when the activity is recreated, onCreate runs again and swaps
        // out whatever fragment fl_content holds instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, IntegralFragment.newInstance()).commit();
        ApiUtil.getApiService().myAllIntegrate(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString body = response.body();
                try {
                    // A null body throws here and the catch drops it, leaving the caller's amount
                    // in place.
                    if (body.getCode().equals("0")) {
                        tvIntegral.setText(body.getData());
                    } else {
                        // A non-"0" code shows the server's message and keeps the old figure.
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            // A network failure is silent; the amount from the intent stays.
            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound views are null after this call, so a late response ends up in the catch block.
        unbinder.unbind();
    }

    /**
     * amount is shown as-is until the server value arrives.
     */
    public static void startActivityInstance(Activity activity, String amount) {
        activity.startActivity(new Intent(activity, IntegralActivity.class).putExtra("amount", amount));
    }
}
