/*
 * Shows the user's consignment-auction records in a paged list with pull-to-refresh and load-more.
 * current holds the page number, and initData reads it to fetch and then replace or append data in
 * datas, which CheckOrderAdapter renders. Row buttons either open AuctionParticularsActivity or
 * send an undo or re-auction request through handle, which reloads from page 1 on success. onStart
 * reloads page 1 each time the screen becomes visible.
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
import com.meltavik.client.network.bean.UndoAuctionEntity;
import com.meltavik.client.network.bean.pingan.AuctionParticularsAdapterEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CheckOrderAdapter;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城寄拍记录
 */
public class MyCheck extends BaseActivity {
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
    Unbinder unbinder;
    /**
     * Kept so the footer text can switch between loading and no-more states.
     */
    DefaultFooter defaultFooter;
    CheckOrderAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed only in initData and always followed by
     * notifyDataSetChanged.
     */
    List<AuctionParticularsAdapterEntity.DataBean.RecordsBean> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1; load-more increments it and a failed load-more rolls it
     * back.
     */
    int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreshop_list);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("寄拍记录");
        initSpringView();
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the list after returning from the detail screen or from
        // another activity.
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
                // The spring animation is ended at once; the list updates later, when the request
                // returns.
                springview.onFinishFreshAndLoad();
                // The footer text is reset so load-more is offered again after an earlier "no
                // more" state.
                defaultFooter.setTest("加载中...");
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CheckOrderAdapter(datas);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The order id is read before the switch, so all three branches act on the tapped
                // row.
                String orderId = datas.get(position).getOrderId();
                switch (view.getId()) {
                    case R.id.tv_submit://查看详情
                    case R.id.auctionLinearLayout:
                    case R.id.tv_share://分享在详情页
                        AuctionParticularsActivity.startActivityInstance(MyCheck.this, orderId);
                        break;
                    case R.id.tv_CancelTheAuction://取消寄拍
                        // Undo asks for confirmation first, while re-auction below is sent at
                        // once.
                        new MiddleDialogWithoutTitle(MyCheck.this).setSureListener(() -> handle(ApiUtil.getApiService().undoAuction(MyApplication.getToken(), orderId)))
                                .show("确定撤销寄拍？", "取消", "确定", true);
                        break;
                    case R.id.tv_anew://重新寄拍
                        handle(ApiUtil.getApiService().anewAuction(MyApplication.getToken(), orderId));
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // The page is copied so the callback uses the page it asked for, even if current changes
        // before the reply.
        final int page = current;
        ApiUtil.getApiService().mallOrderNumberList(MyApplication.getToken(), null, page + "").enqueue(new Callback<AuctionParticularsAdapterEntity>() {
            @Override
            public void onResponse(Call<AuctionParticularsAdapterEntity> call, Response<AuctionParticularsAdapterEntity> response) {
                AuctionParticularsAdapterEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        // Page 1 replaces the list and shows the empty view only when it has no
                        // records; later pages append.
                        if (page == 1) {
                            datas.clear();
                            llDefault.setVisibility(entity.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty page sets the footer to "no more", for example when page 3
                        // returns zero records.
                        defaultFooter.setTest(entity.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(entity.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    // Rollback happens only if nothing moved current meanwhile: load-more from 3
                    // to 4 that fails puts it back to 3, but a refresh that already reset it to 1
                    // is left alone.
                    if (page > 1 && current == page) {
                        current--;
                    }
                    showToast("加载失败");
                }
            }

            @Override
            public void onFailure(Call<AuctionParticularsAdapterEntity> call, Throwable t) {
                if (page > 1 && current == page) {
                    current--;
                }
                showToast("加载失败");
            }
        });
    }

    /**
     * 撤销 / 重新寄拍后刷新列表
     */
    private void handle(Call<UndoAuctionEntity> call) {
        // The server message is shown whatever the code; only code 0 reloads from page 1 so the
        // changed record is shown.
        call.enqueue(new Callback<UndoAuctionEntity>() {
            @Override
            public void onResponse(Call<UndoAuctionEntity> call, Response<UndoAuctionEntity> response) {
                UndoAuctionEntity entity = response.body();
                try {
                    showToast(entity.getMsg());
                    if (entity.getCode() == 0) {
                        current = 1;
                        initData();
                    }
                } catch (Exception e) {
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(Call<UndoAuctionEntity> call, Throwable t) {
                showToast("操作失败");
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, MyCheck.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
