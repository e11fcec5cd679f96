/*
 * Shows the meals offered for one auction and handles the user's choice. Type "1" opens OrderPay
 * with the chosen meal id. Any other type returns the meal's list position and a Gson JSON copy of
 * the meal to the caller. The screen is always started for a result with REQUEST_MEAL and finishes
 * after any choice.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.GiftbagOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择套餐：列出拍品的套餐，点选一个。type "1"（订单列表去支付）选后进入支付，
 * "2"（订单详情更换套餐）把所选套餐带回详情页
 */
public class SelectMealActivity extends BaseActivity {
    /**
     * Request code passed by startActivityInstance; the caller should match it in
     * onActivityResult.
     */
    public static final int REQUEST_MEAL = 101;

    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    GiftbagOrderAdapter mAdapter;
    /**
     * The same list object is given to the adapter, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the list.
     */
    List<EntityForSimple> datas = new ArrayList<>();
    /**
     * "1" means open payment after the choice; any other value means return the choice as a
     * result.
     */
    String type;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_meal);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("选择套餐");
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GiftbagOrderAdapter(datas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        mRecyclerView.setAdapter(mAdapter);
        // A missing position extra reads as -1, which skips the scroll in initData.
        initData(getIntent().getStringExtra("auctionId"), getIntent().getIntExtra("position", -1));
    }

    private void initData(String auctionId, int position) {
        ApiUtil.getApiService().listByAuctionId(MyApplication.getToken(), auctionId).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The old entries are dropped before the new ones are added, so a reload
                        // does not duplicate meals.
                        datas.clear();
                        datas.addAll(body.getData());
                        mAdapter.notifyDataSetChanged();
                        // 从详情页更换套餐时停在当前所选套餐处
                        if (position >= 0 && position < datas.size()) {
                            mRecyclerView.scrollToPosition(position);
                        }
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("套餐加载失败，请返回重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {
                showToast("套餐加载失败，请返回重试");
            }
        });
    }

    private void select(int position) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // The adapter position indexes datas directly, since the adapter shows this same list.
        EntityForSimple meal = datas.get(position);
        if ("1".equals(type)) {
            OrderPay.startActivityInstance(this, orderId, meal.getAuctionMealId(), null);
        } else {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // The caller gets both the row index and the whole meal as a JSON string to rebuild
            // with Gson.
            intent.putExtra("meal", new Gson().toJson(meal));
            setResult(RESULT_OK, intent);
        }
        // The screen closes in both branches; for type "1" no result is set, so the caller
        // receives RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * position is the currently chosen row to scroll to, or -1 for none.
     */
    public static void startActivityInstance(Activity activity, String type, String orderId, String auctionId, int position) {
        Intent intent = new Intent(activity, SelectMealActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_MEAL);
    }
}
