/*
 * Shows one prize record fetched by activityLogId and lets the user act on it according to its
 * status. initData fills every view from activitydetail and stores status, which decides whether
 * the address row responds and whether the confirm button shows. An AddressEvent posted on the
 * default EventBus while this screen is registered is sent to settingReceivingAddress for this
 * record. The confirm button calls activityreceipt. After either write succeeds, initData runs
 * again so the screen shows the server's new state.
 */
package com.meltavik.client.mvp.view.activity.mine.myaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.event.AddressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动奖品详情：奖品、发货状态、收货地址（未填写时选择）、物流；已发货时确认收货
 * 状态 status：0 待填写地址，1 待发货，2 已发货，3 已收货
 */
public class MyActionDetails extends BaseActivity {
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_activityName)
    TextView tvActivityName;
    @BindView(R.id.tv_prizeName)
    TextView tvPrizeName;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_address_add)
    LinearLayout llAddressAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_logisticsNo)
    TextView tvLogisticsNo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    Unbinder unbinder;
    /**
     * Read from the intent once; all three requests use it.
     */
    String activityLogId;
    /**
     * Last status received from the server. It is null until the first load succeeds, so until
     * then the address row does nothing.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_action_details);
        unbinder = ButterKnife.bind(this);
        // Registration lets address() receive events. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("奖品详情");
        activityLogId = getIntent().getStringExtra("activityLogId");
        initData();
    }

    private void initData() {
        ApiUtil.getApiService().activitydetail(MyApplication.getToken(), activityLogId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        EntityForSimple data = body.getData();
                        // Glide is tied to this activity, so the image load follows the activity's
                        // lifecycle.
                        Glide.with(MyActionDetails.this).load(data.getImageUrl()).into(ivLogo);
                        tvActivityName.setText(data.getActivityName());
                        tvPrizeName.setText(data.getPrizeName());
                        status = data.getStatus();
                        // The comparisons are null-safe. Any value other than "0", "1" or "2",
                        // including null, falls through to the received text.
                        if ("0".equals(status)) {
                            tvStates.setText("待填写地址");
                        } else if ("1".equals(status)) {
                            tvStates.setText("待发货");
                        } else if ("2".equals(status)) {
                            tvStates.setText("已发货");
                        } else {
                            tvStates.setText("已收货");
                        }
                        // Whether the address block or the add-address row shows depends only on
                        // whether a consignee is set, not on status.
                        if (TextUtils.isEmpty(data.getConsignee())) {
                            llEdit.setVisibility(View.GONE);
                            llAddressAdd.setVisibility(View.VISIBLE);
                        } else {
                            llEdit.setVisibility(View.VISIBLE);
                            llAddressAdd.setVisibility(View.GONE);
                            tvName.setText(data.getConsignee());
                            tvPhone.setText(data.getMobile());
                            tvAddress.setText("地址：" + data.getProvinceText() + data.getCityText() + data.getDistrictText() + data.getAddress());
                        }
                        // The logistics block appears only once a waybill number exists.
                        if (TextUtils.isEmpty(data.getLogisticsNo())) {
                            llLogistics.setVisibility(View.GONE);
                        } else {
                            llLogistics.setVisibility(View.VISIBLE);
                            tvCompany.setText("物流公司：" + data.getLogisticsName());
                            tvLogisticsNo.setText("运单号：" + data.getLogisticsNo());
                        }
                        // The confirm button shows only in status "2", so receipt can only be
                        // triggered from a shipped record.
                        tvSubmit.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body or null data,
                    // leaves the views as they were and shows the load-failed text.
                    showToast("加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // One handler serves the three bound ids, after the shared fast-tap check.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_address:
                //发货前可选择收货地址
                if ("0".equals(status)) {
                    // Opens the address list with "1" as its second argument. Outside status "0"
                    // the tap is ignored.
                    MyAddressActivity.startActivityInstance(this, "1");
                }
                break;
            case R.id.tv_submit:
                receipt();
                break;
        }
    }

    /**
     * 选好地址后设为奖品的收货地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        // A null event sends no request.
        if (addressEvent == null) {
            return;
        }
        // Uses the event's addressId for this screen's activityLogId, whatever the current status.
        ApiUtil.getApiService().settingReceivingAddress(MyApplication.getToken(), activityLogId, addressEvent.getAddressId()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Reloads so that the address block, the state text and the button reflect
                        // the saved address.
                        initData();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("设置收货地址失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，设置收货地址失败");
            }
        });
    }

    /**
     * Confirms receipt for this record. On success it shows a toast and reloads, which hides the
     * button once status is no longer "2".
     */
    private void receipt() {
        ApiUtil.getApiService().activityreceipt(MyApplication.getToken(), activityLogId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        showToast("确认收货成功");
                        initData();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("确认收货失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，确认收货失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered before unbind, so no event reaches address() after this point.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * The extra key must match the one read in onCreate; the id passes through unchanged.
     */
    public static void startActivityInstance(Activity activity, String activityLogId) {
        Intent intent = new Intent(activity, MyActionDetails.class);
        intent.putExtra("activityLogId", activityLogId);
        activity.startActivity(intent);
    }
}
