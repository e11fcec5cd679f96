/*
 * Shows shipment tracking for one order. Everything except the tracking steps comes from Intent
 * extras written by startActivityInstance, and the steps are fetched once in onCreate. initData
 * picks one of two query endpoints by the type extra, parses the JSON string in the response data
 * into EntityForSimple, and fills datas, which KdAdapter displays. An empty step list hides the
 * list and shows the noData view instead. There is no paging or refresh, so the screen has to be
 * reopened to load again.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.utils.adapter.KdAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查看物流
 */
public class PhysicalActivity extends BaseActivity {
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_logisticsNo)
    TextView tvLogisticsNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noData)
    TextView noData;
    Unbinder unbinder;
    KdAdapter mAdapter;
    /**
     * Tracking steps shown by KdAdapter; cleared and refilled on each successful load.
     */
    List<EntityForSimple> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("查看物流");
        Intent intent = getIntent();
        // Glide loads the logo URL from the extras into the header image, tied to this activity's
        // lifecycle.
        Glide.with(this).load(intent.getStringExtra("logo")).into(ivLogo);
        // Extras are strings, so the caller converts the count; MyOrder passes item.getNum() + "".
        tvNum.setText("共" + intent.getStringExtra("num") + "件商品");
        tvCompany.setText("物流公司：" + intent.getStringExtra("logisticsName"));
        tvLogisticsNo.setText("运单号：" + intent.getStringExtra("logisticsNo"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KdAdapter(datas);
        recyclerView.setAdapter(mAdapter);
        // The keys read here must match those written in startActivityInstance.
        initData(intent.getStringExtra("orderId"), intent.getStringExtra("type"));
    }

    /**
     * type "1" 拍卖订单，其它为积分商城订单
     */
    private void initData(String orderId, String type) {
        // Only "1" selects orderkuaiDiQuery; MyOrder passes "2", so its orders go to kuaiDiQuery,
        // and a missing type extra also goes there because "1".equals(null) is false.
        Call<EntityForSimpleString> call = "1".equals(type)
                ? ApiUtil.getApiService().orderkuaiDiQuery(MyApplication.getToken(), orderId)
                : ApiUtil.getApiService().kuaiDiQuery(MyApplication.getToken(), orderId);
        call.enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        // data arrives as a JSON string rather than an object, so it is parsed a
                        // second time with Gson; a null or malformed string throws into the catch.
                        EntityForSimple entityForSimple = new Gson().fromJson(entity.getData(), EntityForSimple.class);
                        // Clearing before either branch means an empty result leaves nothing from
                        // an earlier load.
                        datas.clear();
                        // A null list from getData() throws here and ends in the failure toast.
                        if (entityForSimple.getData().size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            datas.addAll(entityForSimple.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    // Every exception, including a null body, ends in the same generic tracking
                    // failure toast.
                    showToast("物流信息获取失败");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Each argument is stored as a string extra under the key onCreate reads back; type picks the
     * query endpoint.
     */
    public static void startActivityInstance(Context context, String orderId, String type, String logo, String logisticsNo, String logisticsName, String num) {
        Intent intent = new Intent(context, PhysicalActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("logo", logo);
        intent.putExtra("logisticsNo", logisticsNo);
        intent.putExtra("logisticsName", logisticsName);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
