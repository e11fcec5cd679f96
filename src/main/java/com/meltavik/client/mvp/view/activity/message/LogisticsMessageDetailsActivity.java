/*
 * Shows the tracking details for one order: the waybill number, a status label, the carrier name
 * and a vertical list of tracking entries. onCreate binds the views, pads the top container by the
 * status bar height, sets up the pull container and the list, then requests data. The order id
 * comes from the launching Intent's "orderId" extra and is read in initView, which must run before
 * getData because the request sends it. The first load and both pull gestures go through getData,
 * whose Retrofit callback writes the shared datas list and the header text views.
 */
package com.meltavik.client.mvp.view.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.OrderLogisticsInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.LogisticsMessageDetailsAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are assigned by the binding class during ButterKnife.bind and set back to null
 * by its unbind.
 */
public class LogisticsMessageDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.activity_logistics_message_details_code)
    TextView activityLogisticsMessageDetailsCode;
    @BindView(R.id.activity_logistics_message_details_status)
    TextView activityLogisticsMessageDetailsStatus;
    @BindView(R.id.company_name)
    TextView companyName;
    /**
     * Null until initView reads the Intent extra, and stays null if the launching Intent carries
     * no "orderId".
     */
    private String orderId;

    /**
     * Backing list for the adapter; each successful response with entries replaces this reference
     * with the list from the body.
     */
    private List<OrderLogisticsInfoEntity.DataBeanX.DataBean> datas = new ArrayList<>();
    private LogisticsMessageDetailsAdapter logisticsMessageDetailsAdapter;

    private Unbinder unbinder;
    /**
     * Kept as a field so the refresh listener can reset the footer text.
     */
    private DefaultFooter defaultFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_message_details);
        // Must run after setContentView and before any view field is used; the returned Unbinder
        // is kept in unbinder.
        unbinder = ButterKnife.bind(this);
        int stateBar = MyApplication.getStateBar(this);
        // Shifts the page content down by the status bar height so the title row is not drawn
        // beneath it.
        flLayout.setPadding(0, stateBar, 0, 0);
        initSpringView();

        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("物流信息");
        orderId = getIntent().getStringExtra("orderId");
        LinearLayoutManager manager = new LinearLayoutManager(LogisticsMessageDetailsActivity.this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        logisticsMessageDetailsAdapter = new LogisticsMessageDetailsAdapter(datas);
        mRecyclerView.setAdapter(logisticsMessageDetailsAdapter);
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(LogisticsMessageDetailsActivity.this));
        defaultFooter = new DefaultFooter(LogisticsMessageDetailsActivity.this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once, before the request below has answered.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");

                // Empties the list before reloading; the adapter only gets new rows when the
                // response arrives.
                logisticsMessageDetailsAdapter.setNewData(null);
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Sends the same request with no page argument, so a load-more fetches the full
                // record again, and a response with entries replaces the list instead of
                // appending.
                getData();
            }
        });
    }

    private void getData() {
        // Runs asynchronously with the saved token and orderId; Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the callback may touch views directly.
        ApiUtil.getApiService().orderLogisticsInfo(MyApplication.getToken(), orderId).enqueue(new Callback<OrderLogisticsInfoEntity>() {
            @Override
            public void onResponse(Call<OrderLogisticsInfoEntity> call, Response<OrderLogisticsInfoEntity> response) {
                // Only HTTP 200 is read further; any other status shows the HTTP reason phrase in
                // a toast.
                if (response.code() == 200) {
                    OrderLogisticsInfoEntity body = response.body();
                    // An application code of 0 means success; any other code shows the server's
                    // msg field instead.
                    if (body.getCode()==0) {
                        activityLogisticsMessageDetailsCode.setText(body.getData().getNu());
                        // Maps the state string to a fixed label, for example "3" gives the
                        // signed-for label; values outside 0 to 7 and 10 to 14 leave the previous
                        // status text unchanged.
                        if ("0".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("在途");
                        }else if ("1".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("揽收");
                        }else if ("2".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("疑难");
                        }else if ("3".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("签收");
                        }else if ("4".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("退签");
                        }else if ("5".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("派件");
                        }else if ("6".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("退回");
                        }else if ("7".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("转单");
                        }else if ("10".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("待清关");
                        }else if ("11".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("清关中");
                        }else if ("12".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("已清关");
                        }else if ("13".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("清关异常");
                        }else if ("14".equals(body.getData().getState())){
                            activityLogisticsMessageDetailsStatus.setText("收件人拒签");
                        }
                        companyName.setText(body.getData().getCom());
                        // With no entry list the empty placeholder is shown and the adapter is
                        // left as it was.
                        if (body.getData().getData() == null) {
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            datas = body.getData().getData();
                            logisticsMessageDetailsAdapter.setNewData(datas);
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        showToast(body.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<OrderLogisticsInfoEntity> call, Throwable t) {
                if (logisticsMessageDetailsAdapter.getData().isEmpty()) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                showToast("加载失败");
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View v) {
        // Taps that DoubleClick reports as too fast after the previous one are dropped.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Only the back view is routed here, and it closes the page.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
