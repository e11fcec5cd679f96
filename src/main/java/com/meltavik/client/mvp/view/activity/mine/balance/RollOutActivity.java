/*
 * Shows how much an invest order can transfer out, lets the user type an amount or fill in the
 * full one, and posts it to the withdrawal endpoint with the stored token. The order id and amount
 * arrive as Intent extras written by startActivityInstance and read once in onCreate.
 * onViewClicked then uses amount for the fill-all button and sends auctionInvestOrderId with the
 * request. A successful response closes the screen; any other outcome shows a toast and leaves it
 * open.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.meltavik.client.network.bean.WithdrawalEntity;
import com.meltavik.client.utils.DoubleClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Transfers an invest order's earnings (up to the amount handed in) to the balance.
 */
public class RollOutActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Holds the binding made in onCreate; onDestroy uses it to clear the views and listeners.
     */
    private Unbinder unbinder;
    private String auctionInvestOrderId;
    /**
     * Kept as the raw extra string; it is shown and copied into the input verbatim, never parsed.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_out);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("转出");
        auctionInvestOrderId = getIntent().getStringExtra("auctionInvestOrderId");
        amount = getIntent().getStringExtra("amount");
        tvAmount.setText("可转出收益：￥" + amount);
    }

    @OnClick({R.id.back, R.id.tv_all, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Returns early when DoubleClick reports a repeat tap, on top of the binding's own
        // debouncing.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_all:
                // Fills in the full transferable amount; submit still sends whatever text is in
                // the field at that moment.
                etPrice.setText(amount);
                break;
            case R.id.tv_submit:
                String money = etPrice.getText().toString().trim();
                // Only emptiness is checked here. The amount goes out as trimmed text and the
                // server judges whether it is valid or too large.
                if (money.isEmpty()) {
                    showToast("请输入转出金额");
                    return;
                }
                ApiUtil.getApiService().getWithdrawal(MyApplication.getToken(), auctionInvestOrderId, money)
                        .enqueue(new Callback<WithdrawalEntity>() {
                            @Override
                            public void onResponse(Call<WithdrawalEntity> call, Response<WithdrawalEntity> response) {
                                WithdrawalEntity body = response.body();
                                try {
                                    // The code is compared as a number here. A null body, as with
                                    // a non-2xx response, throws inside the try and ends in the
                                    // generic failure toast.
                                    if (body.getCode() == 0) {
                                        showToast("转出成功");
                                        finish();
                                    } else {
                                        showToast(body.getMsg());
                                    }
                                } catch (Exception e) {
                                    showToast("转出失败，请稍后重试");

                                }
                            }

                            @Override
                            public void onFailure(Call<WithdrawalEntity> call, Throwable t) {
                                // A network or conversion failure keeps the screen open, so the
                                // user can submit again.
                                showToast("网络异常，转出失败");

                            }
                        });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The response callbacks only call showToast and finish, so none of them reads a view
        // field after unbind has nulled it.
        unbinder.unbind();
    }

    /**
     * Pass the order id and the transferable amount as strings; the extra keys must match the ones
     * read in onCreate.
     */
    public static void startActivityInstance(Activity activity, String auctionInvestOrderId, String amount) {
        activity.startActivity(new Intent(activity, RollOutActivity.class)
                .putExtra("auctionInvestOrderId", auctionInvestOrderId)
                .putExtra("amount", amount));
    }
}
