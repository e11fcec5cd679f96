/*
 * Shows the user's orders as a paged list and lets each row start payment, open logistics
 * tracking, confirm receipt or request mailing. Paging state lives in current and size: onStart,
 * pull-to-refresh and every successful row action reset current to 1 and call initData, while
 * pull-up increments it. The response for page 1 replaces datas and toggles the empty placeholder,
 * and later pages append. Failed loads go through loadFailed, which steps the page counter back so
 * the next pull-up asks for the same page again.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.MyOrderAdapter;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城我的订单
 */
public class MyOrder extends BaseActivity {
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Set in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Kept in a field so refresh and load results can change its status text.
     */
    DefaultFooter defaultFooter;
    MyOrderAdapter mAdapter;
    /**
     * Passed to MyOrderAdapter and changed in place before each notifyDataSetChanged; row clicks
     * index into it by adapter position.
     */
    List<EntityForSimple> datas = new ArrayList<>();
    /**
     * 1-based page number sent to the server; page 1 means replace the list, any larger page means
     * append.
     */
    int current = 1;
    /**
     * Page size, sent as a string with each list request.
     */
    int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate loads no data; the first request comes from onStart, which runs after it.
        setContentView(R.layout.activity_scoreshop_list);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("我的订单");
        initSpringView();
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading page 1 on every start shows fresh order states after returning from payment or
        // logistics screens, and also drops any extra pages loaded earlier.
        current = 1;
        initData();
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is closed straight away, before the request finishes, so
                // the list does not wait on the network.
                springview.onFinishFreshAndLoad();
                // Restores the footer text that an earlier empty page may have switched to its
                // end-of-list text.
                defaultFooter.setTest("加载中...");
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advances to the next page before requesting it; loadFailed steps it back if the
                // request fails.
                current++;
                initData();
            }
        });
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyOrderAdapter(datas);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores the tap when DoubleClick.isFastDoubleClick reports true, so two quick
                // taps don't send two requests.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                EntityForSimple item = datas.get(position);
                switch (view.getId()) {
                    // Both pay views share one branch by falling through.
                    case R.id.tv_submit://去支付
                    case R.id.payment:
                        prePayOrder(item);
                        break;
                    case R.id.checkLogistics://查看物流
                        // Passes "2" as the type, which makes PhysicalActivity call kuaiDiQuery;
                        // num becomes a string by concatenation because extras are read back as
                        // strings.
                        PhysicalActivity.startActivityInstance(MyOrder.this, item.getOrderId(), "2",
                                item.getLogo(), item.getLogisticsNo(), item.getLogisticsName(), item.getNum() + "");
                        break;
                    case R.id.affirmCollect://确认收货
                        // The receipt request is sent only after the user confirms in the dialog;
                        // the lambda captures the item from this tap.
                        new MiddleDialogWithoutTitle(MyOrder.this).setSureListener(() -> receipt(item.getOrderId()))
                                .show("确认已收到商品？", "取消", "确认", true);
                        break;
                    case R.id.apply_for://申请邮寄
                        applyMailing(item.getOrderId());
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Two null arguments go ahead of page size and page number, and both numbers are sent as
        // strings.
        ApiUtil.getApiService().mallorderlist(MyApplication.getToken(), null, null, size + "", current + "").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // A null body throws inside the try below and ends in the catch branch.
                MessageForSimple simple = response.body();
                try {
                    // Only code "0" counts as success; any other code shows the server message
                    // through loadFailed.
                    if (simple.getCode().equals("0")) {
                        if (current == 1) {
                            datas.clear();
                            // The empty placeholder is set on page 1 only, so an empty later page
                            // leaves the list visible.
                            llDefault.setVisibility(simple.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // Example: page 3 returns 0 records, so the footer shows the end text,
                        // nothing is appended and current stays 3; the next pull-up asks for page
                        // 4.
                        defaultFooter.setTest(simple.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(simple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        loadFailed(simple.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a missing data object, is
                    // reported like a failed load and also steps the page back.
                    loadFailed("加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Network errors get the same page rollback as server errors.
                loadFailed("网络异常，请稍后重试");
            }
        });
    }

    private void loadFailed(String msg) {
        // Example: pull-up moved current from 2 to 3 and the request failed, so current returns to
        // 2 and the next pull-up requests 3 again; page 1 is never stepped below 1.
        if (current > 1) {
            current--;
        }
        showToast(msg);
    }

    private void prePayOrder(EntityForSimple item) {
        // Asks the server to prepare payment for this order; CommodityPay opens only on success,
        // with the response data passed through.
        ApiUtil.getApiService().prePayOrderByOrderId(MyApplication.getToken(), item.getOrderId()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    if (simple.getCode().equals("0")) {
                        // priceType "1" maps to "2" and every other value, null included, maps to
                        // "1"; calling equals on the literal keeps a null priceType from throwing.
                        CommodityPay.startActivityInstance(MyOrder.this, "1".equals(item.getPriceType()) ? "2" : "1",
                                item.getGoodsId(), item.getOrderId(), simple.getData());
                    } else {
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                    showToast("请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void receipt(String orderId) {
        ApiUtil.getApiService().orderreceipt(MyApplication.getToken(), orderId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    // The server message is shown whether the receipt succeeded or not; on success
                    // the list reloads from page 1 so the order's new state appears.
                    showToast(simple.getMsg());
                    if (simple.getCode().equals("0")) {
                        current = 1;
                        initData();
                    }
                } catch (Exception e) {
                    showToast("请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void applyMailing(String orderId) {
        ApiUtil.getApiService().applyMailing(MyApplication.getToken(), orderId).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    // Shown for both outcomes; on code "0" the list restarts from page 1.
                    showToast(entity.getMsg());
                    if (entity.getCode().equals("0")) {
                        current = 1;
                        initData();
                    }
                } catch (Exception e) {
                    showToast("请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the screen with no extras; all data is fetched once it starts.
     */
    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, MyOrder.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields set by ButterKnife.bind in onCreate.
        unbinder.unbind();
    }
}
